// Stand-in for the Google Mobile Ads SDK's native ad loader (not served here): no network; each load
// hands a plain ad to the listener on the main thread, as the SDK calls back.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.xh;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Headline, body and call to action only: the ad has no icon, media, price, store,
        // rating or advertiser.
        xh source = new xh();
        source.headline = "Stand-in ad";
        source.body = "A plain ad from the ads stand-in.";
        source.callToAction = "Open";
        // Every load succeeds here, whatever the request; the SDK's loads can fail.
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new cn(source, null)));
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;

        /**
         * Context and ad unit id are ignored here.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
