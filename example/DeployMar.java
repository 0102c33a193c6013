import java.io.File;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.Addin;
import oracle.ide.model.Project;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.ProfileDependable;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.mds.dt.MDSDesignTime;
import oracle.mds.dt.packaging.MDSMarPlugIn;
import oracle.mds.dt.packaging.MarEntry;

/**
 * Plays the host: loads the addin named in META-INF/extension.xml, deploys an EAR with one web project per
 * argument (its run library path, jars joined by the path separator) and prints each document for the MAR.
 */
public class DeployMar {
  public static void main(String[] args) throws Exception {
    String addin = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(DeployMar.class.getResourceAsStream("/META-INF/extension.xml"))
        .getElementsByTagName("addin").item(0).getTextContent().trim();
    ((Addin) Class.forName(addin).getDeclaredConstructor().newInstance()).initialize();

    Profile ear = new Profile();
    for (String arg : args) {
      String[] jars = arg.split(File.pathSeparator);
      URL[] urls = new URL[jars.length];
      for (int i = 0; i < jars.length; i++) {
        urls[i] = new File(jars[i]).toURI().toURL();
      }
      ear.getDependencies().add(new ProfileDependable(new WarProfile(), new Project(new URLPath(urls))));
    }
    DeployShell mar = new DeployShell(new DeployShell(null, ear), new Profile());
    for (MDSMarPlugIn plugin : MDSDesignTime.getInstance().getMarPackagingRegistry().getMarPlugins()) {
      for (MarEntry entry : plugin.getAdditionalDocumentsToInclude(mar, new ArrayList<MarEntry>())) {
        System.out.println(entry);
      }
    }
  }
}
