// Stand-in for the host runtime's ServiceRef: where one service file was found.
package oracle.adf.share.services;

import java.net.URL;

public class ServiceRef {
  private final URL serviceURL;

  public ServiceRef(URL serviceURL) {
    this.serviceURL = serviceURL;
  }

  public URL getServiceURL() {
    return serviceURL;
  }
}
