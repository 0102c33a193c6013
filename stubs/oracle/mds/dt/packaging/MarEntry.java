// Stand-in for the host's MarEntry: one document of the MAR and where it is read from.
package oracle.mds.dt.packaging;

import java.net.URL;

import oracle.mds.naming.DocumentName;

public class MarEntry {
  private final DocumentName name;
  private final URL url;

  private MarEntry(DocumentName name, URL url) {
    this.name = name;
    this.url = url;
  }

  public static MarEntry createMarEntry(DocumentName name, URL url) {
    return new MarEntry(name, url);
  }

  public String toString() {
    return name + " " + url;
  }
}
