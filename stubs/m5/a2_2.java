// Stand-in for the minified measurement component: the service w it belongs to.
package m5;

public class a2_2 { public Object w; }