// Stand-in for the host IDE's URLFactory.
package oracle.ide.net;

import java.net.MalformedURLException;
import java.net.URL;

public class URLFactory {
  public static URL newURL(String spec) throws MalformedURLException {
    return new URL(spec);
  }
}
