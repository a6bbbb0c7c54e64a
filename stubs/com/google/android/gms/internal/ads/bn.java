// Stand-in for the Google Mobile Ads SDK's internal ad image (not served here): its drawable b.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class bn {
    public final Drawable b;

    public bn(Drawable drawable) {
        this.b = drawable;
    }
}
