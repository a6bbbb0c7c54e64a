// Stand-in for the Google Mobile Ads SDK's internal native ad (not served here): its asset source a
// and its icon c.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class cn extends NativeAd {
    public final xh a;
    public final bn c;

    public cn(xh source, bn icon) {
        this.a = source;
        this.c = icon;
    }
}
