/*
 * Matcher printing as CharMatcher.none(); class loading builds and discards one instance.
 */
package app.util;

public final class NoneCharMatcher extends NamedConstant {
    public static final int ANCHOR;

    static {
        ANCHOR = 0;
        new NoneCharMatcher();
    }

    public NoneCharMatcher() {
        super("CharMatcher.none()");
    }
}
