/*
 * Declares no members of its own, so everything it offers is inherited from Bundle.
 */
package oracle.adfdt.common.deploy.impl.mar.res;

public class Bundle_en extends Bundle {

}
