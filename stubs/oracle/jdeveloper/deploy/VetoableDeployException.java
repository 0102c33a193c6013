// Stand-in for the host's VetoableDeployException: stops the deployment.
package oracle.jdeveloper.deploy;

public class VetoableDeployException extends DeployException {
  public VetoableDeployException(Throwable cause) {
    super(cause);
  }
}
