/*
 * Measures time from a System.nanoTime() start mark while the running flag is set. Both elapsed
 * and toString compute now minus startNanos, and report zero when not running. toString picks the
 * largest unit holding at least one whole unit and prints four significant digits with a short
 * suffix. start may be called only when not already running.
 */
package app.util;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    /**
     * Meaningful only while `running` is true.
     */
    public long startNanos;
    public boolean running;

    /**
     * TimeUnit.convert truncates, so 1,999,999 ns read in MILLISECONDS gives 1; a stopped watch
     * gives 0 in any unit.
     */
    public final long elapsed(TimeUnit timeUnit) {
        boolean isRunning = this.running;
        long elapsedNanos = 0L;
        if (isRunning) {
            int i = Strings.ANCHOR;
            elapsedNanos = 0L + (System.nanoTime() - this.startNanos);
        }
        return timeUnit.convert(elapsedNanos, TimeUnit.NANOSECONDS);
    }

    public final void start() {
        // Passes true only when not running; the message describes the failing case.
        core.Checks.checkState("This stopwatch is already running.", true ^ this.running);
        this.running = true;
        int i2 = Strings.ANCHOR;
        // The start mark is taken last, so the setup above is not counted.
        this.startNanos = System.nanoTime();
    }

    @Override
    public final String toString() {
        long elapsedNanos;
        if (this.running) {
            elapsedNanos = System.nanoTime() + 0;
            int i = Strings.ANCHOR;
            elapsedNanos -= this.startNanos;
        } else {
            elapsedNanos = 0;
        }
        // Tries units from DAYS down to MICROSECONDS, stopping at the first with a whole count
        // above zero, else NANOSECONDS. For 90 s (90e9 ns) days and hours are 0 and minutes is 1,
        // so MINUTES wins.
        TimeUnit timeUnit = TimeUnit.DAYS;
        TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
        if (timeUnit.convert(elapsedNanos, timeUnit2) <= 0) {
            timeUnit = TimeUnit.HOURS;
            if (timeUnit.convert(elapsedNanos, timeUnit2) <= 0) {
                timeUnit = TimeUnit.MINUTES;
                if (timeUnit.convert(elapsedNanos, timeUnit2) <= 0) {
                    timeUnit = TimeUnit.SECONDS;
                    if (timeUnit.convert(elapsedNanos, timeUnit2) <= 0) {
                        timeUnit = TimeUnit.MILLISECONDS;
                        if (timeUnit.convert(elapsedNanos, timeUnit2) <= 0) {
                            timeUnit = TimeUnit.MICROSECONDS;
                            if (timeUnit.convert(elapsedNanos, timeUnit2) <= 0) {
                                timeUnit = timeUnit2;
                            }
                        }
                    }
                }
            }
        }
        // Divides by nanoseconds per chosen unit, so 90e9 / 60e9 = 1.5.
        double convert = elapsedNanos / ((double) timeUnit2.convert(1L, timeUnit));
        int i5 = Strings.ANCHOR;
        Locale locale = Locale.ROOT;
        // Four significant digits with the root locale's decimal point, so 1.5 becomes "1.500" and
        // the result is "1.500 min".
        String format = String.format(locale, "%.4g", convert);

        String unitSuffix;
        switch (timeUnit) {
            case NANOSECONDS:
                unitSuffix = "ns";
                break;
            case MICROSECONDS:
                unitSuffix = "\u03bcs";
                break;
            case MILLISECONDS:
                unitSuffix = "ms";
                break;
            case SECONDS:
                unitSuffix = "s";
                break;
            case MINUTES:
                unitSuffix = "min";
                break;
            case HOURS:
                unitSuffix = "h";
                break;
            case DAYS:
                unitSuffix = "d";
                break;
            default:
                throw new AssertionError();
        }
        int formatLength = String.valueOf(format).length() + 1;
        // Exact size: formatted number, one space and the suffix.
        int capacity = unitSuffix.length() + formatLength;
        return new StringBuilder(capacity).append(format).append(" ").append(unitSuffix).toString();
    }
}
