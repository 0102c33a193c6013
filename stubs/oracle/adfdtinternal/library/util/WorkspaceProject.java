// Stand-in for the host's WorkspaceProject library helper.
package oracle.adfdtinternal.library.util;

import oracle.ide.model.Project;
import oracle.ide.net.URLPath;

public class WorkspaceProject {
  public static URLPath getRunLibraryPath(Project project) {
    return project.getLibraryPath();
  }
}
