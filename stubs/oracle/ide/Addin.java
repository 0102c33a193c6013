// Stand-in for the host IDE's Addin: the host calls initialize() on each addin it loads.
package oracle.ide;

public interface Addin {
  void initialize();
}
