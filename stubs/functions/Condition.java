// Stand-in for a retry predicate: whether to try again after the given failure.
package functions;

public interface Condition {

    boolean shouldRetry(Object obj);
}
