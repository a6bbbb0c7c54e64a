/*
 * Matcher base whose toString returns exactly the name fixed at construction.
 */
package app.util;

public abstract class NamedConstant extends matching.MatcherBase {
    public final String name;

    public NamedConstant(String str) {
        super(null);
        this.name = str;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
