// Stand-in for the minified profile installer diagnostic callback: v reports a diagnostic.
package f3;

public interface a_2 { void v(); }