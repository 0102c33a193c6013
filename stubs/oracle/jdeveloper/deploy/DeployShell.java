// Stand-in for the host's DeployShell: one deployment step, under its parent step.
package oracle.jdeveloper.deploy;

import oracle.jdeveloper.deploy.dt.Profile;

public class DeployShell {
  private final DeployShell parent;
  private final Profile profile;

  public DeployShell(DeployShell parent, Profile profile) {
    this.parent = parent;
    this.profile = profile;
  }

  public DeployShell getParent() {
    return parent;
  }

  public Profile getProfile() {
    return profile;
  }
}
