// Stand-in for the host IDE's DataContainer.
package oracle.ide.model;

public interface DataContainer {
}
