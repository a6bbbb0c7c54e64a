// Stand-in for the minified precondition checks (core): fails with the given message when a state check is false.
package core;

public final class Checks {
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
