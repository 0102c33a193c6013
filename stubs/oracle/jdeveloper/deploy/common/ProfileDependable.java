// Stand-in for the host's ProfileDependable: a dependency on another profile and its data container.
package oracle.jdeveloper.deploy.common;

import oracle.ide.model.DataContainer;
import oracle.jdeveloper.deploy.dt.Profile;

public class ProfileDependable implements Interdependency {
  private final Profile profile;
  private final DataContainer dataContainer;

  public ProfileDependable(Profile profile, DataContainer dataContainer) {
    this.profile = profile;
    this.dataContainer = dataContainer;
  }

  public Profile getProfile() {
    return profile;
  }

  public DataContainer getDataContainer() {
    return dataContainer;
  }
}
