// Stand-in for the host runtime's ServicesFactory: finds service files on a class loader.
package oracle.adf.share.services;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServicesFactory {
  public static String getServiceFileName(String serviceName) {
    return "META-INF/services/" + serviceName;
  }

  public static List<ServiceRef> findServiceRefs(String serviceName, ClassLoader loader) throws IOException {
    List<ServiceRef> refs = new ArrayList<ServiceRef>();
    for (URL url : Collections.list(loader.getResources(getServiceFileName(serviceName)))) {
      refs.add(new ServiceRef(url));
    }
    return refs;
  }
}
