// Stand-in for the host's Interdependency: one dependency of a deployment profile.
package oracle.jdeveloper.deploy.common;

public interface Interdependency {
}
