// Stand-in for the minified core window insets impl: j gives the insets, c consumes them.
package n0;

public class e2_2 {
    final e0.c_2 i;
    e2_2(e0.c_2 i) { this.i = i; }
    public e0.c_2 j() { return i; }
    public g2_2 c() { return new g2_2(0, 0, 0, 0); }
}
