// Stand-in for the minified provider interface: e gives the value.
package o0;

public interface v_2 { Object e(); }