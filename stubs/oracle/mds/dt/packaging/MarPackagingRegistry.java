// Stand-in for the host's MAR packaging registry: the plug-ins the MAR packager asks.
package oracle.mds.dt.packaging;

import java.util.ArrayList;
import java.util.List;

public class MarPackagingRegistry {
  private final List<MDSMarPlugIn> plugins = new ArrayList<MDSMarPlugIn>();

  public void registerMarPlugin(MDSMarPlugIn plugin) {
    plugins.add(plugin);
  }

  public List<MDSMarPlugIn> getMarPlugins() {
    return plugins;
  }
}
