/*
 * Shared matcher printing as CharMatcher.whitespace(), created once when the class loads.
 */
package app.util;

public final class WhitespaceCharMatcher extends NamedConstant {
    public static final WhitespaceCharMatcher INSTANCE;

    static {
        INSTANCE = new WhitespaceCharMatcher();
    }

    public WhitespaceCharMatcher() {
        super("CharMatcher.whitespace()");
    }
}
