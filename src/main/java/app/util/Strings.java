/*
 * Holds a null-or-empty string test; loading the class also creates a logger.
 */
package app.util;

import java.util.logging.Logger;

public abstract class Strings {
    public static final int ANCHOR;

    static {
        ANCHOR = 0;
        Logger.getLogger(Strings.class.getName());
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
