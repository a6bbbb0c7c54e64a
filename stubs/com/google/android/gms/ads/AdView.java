// Stand-in for the Google Mobile Ads SDK's banner view (not served here): a plain placeholder, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * TextView here; the SDK's is a ViewGroup.
 */
public final class AdView extends TextView {

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFE082);
        setTextColor(0xFF3E2723);
    }
}
