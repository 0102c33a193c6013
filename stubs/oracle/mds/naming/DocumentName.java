// Stand-in for the host's DocumentName: a metadata document's absolute name.
package oracle.mds.naming;

public class DocumentName {
  private final String name;

  private DocumentName(String name) {
    this.name = name;
  }

  public static DocumentName create(String name) {
    return new DocumentName(name);
  }

  public String toString() {
    return name;
  }
}
