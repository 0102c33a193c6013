/*
 * Tests the MAR plug-in by writing empty jars into a temporary folder, making each one the run
 * library path of a project, and adding the projects to an EAR profile as dependencies. The
 * registry is a process-wide singleton that keeps every plug-in ever registered, so each test
 * initializes a new plug-in before lastPlugin() picks it up. Results are compared as strings, each
 * a document name, a space and the URL the document is read from.
 */
package oracle.adfdt.common.deploy.impl.mar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import oracle.ide.model.Project;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.VetoableDeployException;
import oracle.jdeveloper.deploy.common.ProfileDependable;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.mds.dt.MDSDesignTime;
import oracle.mds.dt.packaging.MDSMarPlugIn;
import oracle.mds.dt.packaging.MarEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ADFMarPluginTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void initializeRegistersThePlugin() {
    ADFMarPlugin plugin = new ADFMarPlugin();
    plugin.initialize();
    // initialize() must add the plug-in itself to the shared registry as its last entry.
    assertSame(plugin, lastPlugin());
  }

  @Test
  public void gathersCustomizationsOfResourceLibrariesOnly() throws Exception {
    File plain = jar("plain.jar", "mdssys/cust/d.xml");
    // plain.jar has a customization entry but no service file, so only lib.jar contributes.
    assertEquals(expected(), deploy(new WarProfile(), project(lib()), project(plain)));
  }

  @Test
  public void scansAJarOnSeveralProjectsOnce() throws Exception {
    File lib = lib();
    // The same jar on two projects must yield each document once, not twice.
    assertEquals(expected(), deploy(new WarProfile(), project(lib), project(lib)));
  }

  @Test
  public void noProfileOrNoWebProjectGivesNothing() throws Exception {
    new ADFMarPlugin().initialize();
    // A shell with no parent has no EAR profile, so the result must be empty even when null is
    // passed for the existing documents.
    assertTrue(lastPlugin().getAdditionalDocumentsToInclude(new DeployShell(null, null), null).isEmpty());
    // A plain Profile is not a WarProfile, so its project is not scanned.
    assertTrue(deploy(new Profile(), project(lib())).isEmpty());
  }

  @Test(expected = VetoableDeployException.class)
  public void aLibraryThatIsNoJarVetoesTheDeployment() throws Exception {
    // substring(18) drops "META-INF/services/", so the service file lands in dir/META-INF/services
    // and the library is a folder rather than a jar.
    new File(tmp.newFolder("dir", "META-INF", "services"), SERVICE.substring(18)).createNewFile();
    deploy(new WarProfile(), project(new File(tmp.getRoot(), "dir")));
  }

  private File lib() throws Exception {
    // The directory entry and x/c.xml, which lies outside any mdssys/cust folder, must be skipped,
    // while a.xml and x/mdssys/cust/b.xml are kept.
    return jar("lib.jar", SERVICE, "mdssys/cust/", "mdssys/cust/a.xml", "x/mdssys/cust/b.xml", "x/c.xml");
  }

  private List<String> expected() throws Exception {
    String jar = "jar:" + new File(tmp.getRoot(), "lib.jar").toURI() + "!/";
    return Arrays.asList("/mdssys/cust/a.xml " + jar + "mdssys/cust/a.xml",
        "/x/mdssys/cust/b.xml " + jar + "x/mdssys/cust/b.xml");
  }

  private File jar(String name, String... entries) throws Exception {
    File file = tmp.newFile(name);
    try (JarOutputStream out = new JarOutputStream(new FileOutputStream(file))) {
      for (String entry : entries) {
        // Entries are written with no content, and a name ending in a slash makes a directory
        // entry.
        out.putNextEntry(new ZipEntry(entry));
      }
    }
    return file;
  }

  private static Project project(File library) throws Exception {
    return new Project(new URLPath(library.toURI().toURL()));
  }

  private static List<String> deploy(Profile webProfile, Project... projects) throws DeployException {
    Profile ear = new Profile();
    for (Project project : projects) {
      ear.getDependencies().add(new ProfileDependable(webProfile, project));
    }
    new ADFMarPlugin().initialize();
    List<String> found = new ArrayList<String>();
    // The EAR profile sits on the parent shell, while the MAR shell's own profile is null.
    for (MarEntry entry : lastPlugin().getAdditionalDocumentsToInclude(new DeployShell(new DeployShell(null, ear), null),
        new ArrayList<MarEntry>())) {
      found.add(entry.toString());
    }
    return found;
  }

  private static MDSMarPlugIn lastPlugin() {
    List<MDSMarPlugIn> plugins = MDSDesignTime.getInstance().getMarPackagingRegistry().getMarPlugins();
    return plugins.get(plugins.size() - 1);
  }

  private static final String SERVICE = "META-INF/services/oracle.adf.common.services.ResourceService";
}
