// Stand-in for gRPC's thread factory helper.
package transport;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class Threads {

    /** Names each new thread from the pattern with a counter from 0, e.g. "pool-%d" gives pool-0, pool-1. */
    public static ThreadFactory namedFactory(String pattern) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> new Thread(runnable, String.format(Locale.ROOT, pattern, count.getAndIncrement()));
    }
}
