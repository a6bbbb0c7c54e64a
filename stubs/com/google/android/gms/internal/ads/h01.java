// Stand-in for the Google Mobile Ads SDK's internal banner (not served here): its context a, format b.
package com.google.android.gms.internal.ads;

public class h01 {
    public final Object a; public final String b;
    public h01(Object a, String b) { this.a = a; this.b = b; }
}
