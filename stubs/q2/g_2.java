// Stand-in for the minified part type q2.g_2 that a provider passes on.
package q2;

public class g_2 {}