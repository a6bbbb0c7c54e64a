// Stand-in for the minified pooled object: the references b and c it holds.
package j2;

public class d_2 { public Object b, c; }