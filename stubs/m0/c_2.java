// Stand-in for the minified part type m0.c_2 that a provider passes on.
package m0;

public class c_2 {}