// Stand-in for the host's MAR plug-in interface.
package oracle.mds.dt.packaging;

import java.util.List;

import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

public interface MDSMarPlugIn {
  List<MarEntry> getAdditionalDocumentsToInclude(DeployShell dsh, List<MarEntry> marArchiveDocs) throws DeployException;
}
