// Stand-in for the minified part type n2.v_2 that a provider passes on.
package n2;

public class v_2 {}