// Stand-in for a sized element: reports its own size and whether it is complete.
package core;

public interface SizedElement {

    int getSize();

    boolean isComplete();
}
