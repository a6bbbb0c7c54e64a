// Stand-in for the minified part type n2.x_2 that a provider passes on.
package n2;

public class x_2 {}