// Stand-in for the host IDE's Project: a data container holding its run library path.
package oracle.ide.model;

import oracle.ide.net.URLPath;

public class Project implements DataContainer {
  private final URLPath libraryPath;

  public Project(URLPath libraryPath) {
    this.libraryPath = libraryPath;
  }

  public URLPath getLibraryPath() {
    return libraryPath;
  }
}
