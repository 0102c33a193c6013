package oracle.adfdt.common.deploy.impl.mar;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import oracle.adf.share.common.rc.util.LoaderUtil;
import oracle.adf.share.common.util.ADFJarUtil;
import oracle.adf.share.services.ServiceRef;
import oracle.adf.share.services.ServicesFactory;
import oracle.adfdtinternal.library.util.WorkspaceProject;
import oracle.ide.Addin;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.VetoableDeployException;
import oracle.jdeveloper.deploy.common.ProfileDependable;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.mds.dt.MDSDesignTime;
import oracle.mds.dt.packaging.MDSMarPlugIn;
import oracle.mds.dt.packaging.MarEntry;
import oracle.mds.naming.DocumentName;

public class ADFMarPlugin implements MDSMarPlugIn, Addin {
  private static final String RESOURCE_SERVICE_NAME = "oracle.adf.common.services.ResourceService";

  /**
   * Register the implementation of this class to the service interface of MDS MAR Plugin in MDS design time.
   */
  public void initialize() {

    MDSDesignTime.getInstance().getMarPackagingRegistry().registerMarPlugin(this);
  }

  /**
   * Implementation of MDSMarPlugIn. Get the ADF customizations that will be included in the MAR during a Deploy action.
   * 
   * @param dsh  The top level DeployShell (root for deploying artifacts)
   * @param marArchiveDocs  Entries already gathered for the MAR (not used here).
   * 
   * @return List of MAR entries to be added.
   * @throws DeployException
   */
  @SuppressWarnings("unchecked")
  public List<MarEntry> getAdditionalDocumentsToInclude(DeployShell dsh, List<MarEntry> marArchiveDocs) throws DeployException {

    // Retrieve the Profile (EarProfile, WarProfile, etc) of the parent Deploy Shell
    Profile profile = DeployUtil.getProfile(dsh.getParent());
    if (profile == null) {
      return Collections.emptyList();
    }

    // Get the set of Projects this deployment depends on. For an EAR Deployment this is the set of WarProfiles contained within the
    // EAR. By using a Map instead of a List we can be assured we will not process the same Project twice, even if it
    // is in the Ear more than once.
    IdentityHashMap<Project, Project> projects = new IdentityHashMap<Project, Project>();
    for (ProfileDependable dep : (ProfileDependable[]) DeployUtil.getDependables(profile, ProfileDependable.class)) {
      Profile p = dep.getProfile();
      DataContainer dc = dep.getDataContainer();
      if (p instanceof WarProfile && dc instanceof Project) {
        projects.put((Project) dc, (Project) dc);
      }
    }
    if (projects.size() == 0) {
      // Nothing to do
      return Collections.emptyList();
    }

    ArrayList<MarEntry> addedDocs = new ArrayList<MarEntry>();
    JarFile jar = null;
    try {
      // Iterate over all the JAR files included in the deployment.
      HashMap<String, URL> jarFileNames = getADFJars(projects.values());
      // Keys and values of one unchanged HashMap iterate in matching order, so this iterator stays
      // paired with the key loop below.
      Iterator<URL> jarUrls = jarFileNames.values().iterator();
      for (String jarFileName : jarFileNames.keySet()) {
        jar = new JarFile(jarFileName);
        URL jarUrl = jarUrls.next();
        Enumeration<JarEntry> jarEntries = jar.entries();
        while (jarEntries.hasMoreElements()) {
          JarEntry je = jarEntries.nextElement();
          if (!je.isDirectory()) {
            String name = je.getName();

            // Matches entries either rooted at the customization folder or nested under it at any
            // depth; -1 means the entry is not a customization.
            int idx = name.startsWith(CUSTOMIZATION_PREFIX_SIG) ? 0 : name.indexOf(CUSTOMIZATION_EMBEDDED_SIG);
            if (idx != -1) {
              DocumentName docName = DocumentName.create("/" + name);
              // Resolves the entry against the jar root URL, since the service file name was
              // stripped from it.
              URL url = new URL(jarUrl, name);

              addedDocs.add(MarEntry.createMarEntry(docName, url));
            }
          }
        }
        // Clear the reference first so the finally block does not close it a second time
        JarFile temp = jar;
        jar = null;
        temp.close();
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
      // Any failure vetoes the whole deployment, and entries gathered so far are dropped.
      throw new VetoableDeployException(ex);
    }
    finally {
      if (jar != null) {
        try {
          jar.close();
        }
        catch (IOException ioe) {
          ioe.printStackTrace();
        }
      }
    }
    return addedDocs;
  }

  private HashMap<String, URL> getADFJars(Collection<Project> projects) throws IOException {
    HashMap<String, URL> fileNames = new HashMap<String, URL>();

    for (Project project : projects) {
      URLPath path = WorkspaceProject.getRunLibraryPath(project);
      List<ServiceRef> refs =
          ServicesFactory.findServiceRefs(RESOURCE_SERVICE_NAME, LoaderUtil.getLoader(path.getEntries(), null));

      if (refs.size() == 0) {
        continue;
      }

      for (ServiceRef ref : refs) {
        String refStr = ref.getServiceURL().toString();
        // strip the service file name from the URL
        refStr = refStr.substring(0, refStr.length() - SIGNATURE_SUB_LEN);

        URL url = URLFactory.newURL(refStr);

        if (CODE_SOURCE_PROTO.equalsIgnoreCase(url.getProtocol())) {
          // in some cases the URL runs through a code-source proto;
          // Extract the path from the code-source and convert it to a jar scheme
          url = URLFactory.newURL(JAR_FILE_PROTO + url.toString().substring(CODE_SOURCE_LEN));
        }

        // Keyed by file path, so a jar shared by several projects is scanned once; the last URL
        // seen for it wins.
        fileNames.put(getFileOpenName(url), url);
      }
    }

    return fileNames;
  }

  /**
   * Gives the local file path for opening a jar URL, e.g. "jar:file:/x/a.jar!/" gives "/x/a.jar".
   * A non-jar URL returns its path unchanged.
   */
  private String getFileOpenName(URL jarUrl) {
    String fileStr = jarUrl.getPath();

    if (ADFJarUtil.isJarProtocol(jarUrl)) {

      int colonIndex = fileStr.indexOf(':');
      int separatorIndex = fileStr.lastIndexOf("!/");

      // With no "!/" separator, keep everything after the scheme colon.
      if (separatorIndex == -1) {
        separatorIndex = fileStr.length();
      }

      fileStr = fileStr.substring(colonIndex + 1, separatorIndex);
    }

    return fileStr;
  }

  private static final int SIGNATURE_SUB_LEN = ServicesFactory.getServiceFileName(RESOURCE_SERVICE_NAME).length();
  private static final String CODE_SOURCE_PROTO = "code-source";
  /**
   * Must stay declared after CODE_SOURCE_PROTO so the static initializer sees it set.
   */
  private static final int CODE_SOURCE_LEN = CODE_SOURCE_PROTO.length();
  private static final String JAR_PROTO = "jar";
  private static final String JAR_FILE_PROTO = JAR_PROTO + ":file";
  private static final String CUSTOMIZATION_PREFIX_SIG = "mdssys/cust/";
  private static final String CUSTOMIZATION_EMBEDDED_SIG = "/" + CUSTOMIZATION_PREFIX_SIG;
}
