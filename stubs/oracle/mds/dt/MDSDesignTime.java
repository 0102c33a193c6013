// Stand-in for the host's metadata design time: holds the MAR packaging registry.
package oracle.mds.dt;

import oracle.mds.dt.packaging.MarPackagingRegistry;

public class MDSDesignTime {
  private static final MDSDesignTime INSTANCE = new MDSDesignTime();
  private final MarPackagingRegistry registry = new MarPackagingRegistry();

  public static MDSDesignTime getInstance() {
    return INSTANCE;
  }

  public MarPackagingRegistry getMarPackagingRegistry() {
    return registry;
  }
}
