// Stand-in for the minified measurement service: clock J, storage D, config C, worker F, log E;
// c() says collection is off; e and g check a part exists.
package m5;

import java.util.Objects;

public class f2_2 {
    public final Object J = new Object(); public final u1_2 D = new u1_2();
    public final G C = new G(); public final e2_2 F = new e2_2(); public final m1_2 E = new m1_2();
    public boolean off;
    public boolean c() { return off; }
    public static void e(Object o) { Objects.requireNonNull(o); }
    public static void g(Object o) { Objects.requireNonNull(o); }
    public static class G { public long r(Object app, e1_2 f) { return f.a; } }
}
