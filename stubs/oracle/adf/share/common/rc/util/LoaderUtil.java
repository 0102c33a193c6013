// Stand-in for the host runtime's LoaderUtil: a class loader over the given URLs.
package oracle.adf.share.common.rc.util;

import java.net.URL;
import java.net.URLClassLoader;

public class LoaderUtil {
  public static ClassLoader getLoader(URL[] urls, ClassLoader parent) {
    return new URLClassLoader(urls, parent);
  }
}
