// Stand-in for the host IDE's URLPath: an ordered list of URLs.
package oracle.ide.net;

import java.net.URL;

public class URLPath {
  private final URL[] entries;

  public URLPath(URL... entries) {
    this.entries = entries;
  }

  public URL[] getEntries() {
    return entries;
  }
}
