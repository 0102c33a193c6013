// Stand-in for the host's DeployUtil.
package oracle.jdeveloper.deploy;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import oracle.jdeveloper.deploy.common.Interdependency;
import oracle.jdeveloper.deploy.dt.Profile;

public class DeployUtil {
  public static Profile getProfile(DeployShell shell) {
    return shell == null ? null : shell.getProfile();
  }

  public static Object[] getDependables(Profile profile, Class<?> type) {
    List<Interdependency> found = new ArrayList<Interdependency>();
    for (Interdependency dep : profile.getDependencies()) {
      if (type.isInstance(dep)) {
        found.add(dep);
      }
    }
    return found.toArray((Object[]) Array.newInstance(type, found.size()));
  }
}
