// Stand-in for the minified measurement log: one logger per level and kind, B to J.
package m5;

public class m1_2 {
    public final k1_2 B = new k1_2(), C = new k1_2(), D = new k1_2(), E = new k1_2(),
        F = new k1_2(), G = new k1_2(), H = new k1_2(), I = new k1_2(), J = new k1_2();
}
