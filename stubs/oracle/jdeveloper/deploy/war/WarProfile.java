// Stand-in for the host's WarProfile: a web project's deployment profile.
package oracle.jdeveloper.deploy.war;

import oracle.jdeveloper.deploy.dt.Profile;

public class WarProfile extends Profile {
}
