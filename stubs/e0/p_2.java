// Stand-in for the minified core font style reader: weight m and italic o of a font entry.
package e0;

public interface p_2 { int m(Object o); boolean o(Object o); }