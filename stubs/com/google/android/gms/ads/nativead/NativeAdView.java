// Stand-in for the Google Mobile Ads SDK (not served here): the root of a native ad's layout, which
// keeps the asset views it is given and the ad they show.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    public View mediaView, headlineView, bodyView, callToActionView, iconView, priceView, starRatingView, storeView, advertiserView;
    public NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These setters only store; the SDK also registers the views to track the ad's clicks and
     * impressions.
     */
    public void setMediaView(MediaView view) { mediaView = view; }

    public void setHeadlineView(View view) { headlineView = view; }

    public void setBodyView(View view) { bodyView = view; }

    public void setCallToActionView(View view) { callToActionView = view; }

    public void setIconView(View view) { iconView = view; }

    public void setPriceView(View view) { priceView = view; }

    public void setStarRatingView(View view) { starRatingView = view; }

    public void setStoreView(View view) { storeView = view; }

    public void setAdvertiserView(View view) { advertiserView = view; }

    public void setNativeAd(NativeAd ad) { nativeAd = ad; }
}
