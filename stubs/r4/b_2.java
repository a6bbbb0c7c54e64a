// Stand-in for the minified ads loader: context y; O3 creates a banner of a format, held in the
// result's c and given by its c().
package r4;

import com.google.android.gms.internal.ads.h01;

public class b_2 {
    public Object y; public b_2 c;
    public b_2 O3(Object x, Object q, String f, Object a, Object b) {
        b_2 r = new b_2(); r.c = new b_2(); r.c.y = new h01(x, f); return r;
    }
    public Object c() { return y; }
}
