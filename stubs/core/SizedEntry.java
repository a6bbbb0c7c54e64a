// Stand-in for a sized entry: reports its own size and whether it is complete.
package core;

public interface SizedEntry {

    int getSize();

    boolean isComplete();
}
