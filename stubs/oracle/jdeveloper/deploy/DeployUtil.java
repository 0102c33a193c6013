// Stand-in for the host's DeployUtil.
package oracle.jdeveloper.deploy;

import java.lang.reflect.Array;

import oracle.jdeveloper.deploy.dt.Profile;

public class DeployUtil {
  public static Profile getProfile(DeployShell shell) {
    return shell == null ? null : shell.getProfile();
  }

  public static Object[] getDependables(Profile profile, Class<?> type) {
    return profile.getDependencies().stream().filter(type::isInstance).toArray(n -> (Object[]) Array.newInstance(type, n));
  }
}
