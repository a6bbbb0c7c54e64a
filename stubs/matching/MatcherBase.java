// Stand-in for the minified char-matcher base class (matching), which the named matcher constants extend.
package matching;

public abstract class MatcherBase {
    public MatcherBase(Object unused) {
    }
}
