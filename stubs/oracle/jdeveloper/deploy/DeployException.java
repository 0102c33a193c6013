// Stand-in for the host's DeployException.
package oracle.jdeveloper.deploy;

public class DeployException extends Exception {
  public DeployException(Throwable cause) {
    super(cause);
  }
}
