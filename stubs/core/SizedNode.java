// Stand-in for a sized node: reports its own size and whether it is complete.
package core;

public interface SizedNode {

    int getSize();

    boolean isComplete();
}
