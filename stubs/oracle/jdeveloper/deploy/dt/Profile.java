// Stand-in for the host's deployment Profile: holds its dependencies.
package oracle.jdeveloper.deploy.dt;

import java.util.ArrayList;
import java.util.List;

import oracle.jdeveloper.deploy.common.Interdependency;

public class Profile {
  private final List<Interdependency> dependencies = new ArrayList<Interdependency>();

  public List<Interdependency> getDependencies() {
    return dependencies;
  }
}
