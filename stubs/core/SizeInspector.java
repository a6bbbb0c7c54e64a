// Stand-in for a size inspector: reports an object's size and whether it is complete.
package core;

public interface SizeInspector {

    int getSize(Object obj);

    boolean isComplete(Object obj);
}
