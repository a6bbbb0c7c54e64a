// Stand-in for a runnable action.
package functions;

public interface Task {

    void run();
}
