// Stand-in for the host runtime's ADFJarUtil.
package oracle.adf.share.common.util;

import java.net.URL;

public class ADFJarUtil {
  public static boolean isJarProtocol(URL url) {
    return "jar".equalsIgnoreCase(url.getProtocol());
  }
}
