package oracle.adfdt.common.deploy.impl.mar.res;

import java.util.ListResourceBundle;

/**
 * Base resource bundle of the plug-in; no key is read yet, so it holds none.
 */
public class Bundle extends ListResourceBundle {
  protected Object[][] getContents() {
    return new Object[0][];
  }
}
