// Stand-in for the host's MarEntry: one document of the MAR and where it is read from.
package oracle.mds.dt.packaging;

import java.net.URL;

import oracle.mds.naming.DocumentName;

public class MarEntry {
  private final String text;

  private MarEntry(String text) {
    this.text = text;
  }

  public static MarEntry createMarEntry(DocumentName name, URL url) {
    return new MarEntry(name + " " + url);
  }

  public String toString() {
    return text;
  }
}
