// Stand-in for the Google Mobile Ads SDK's internal media content (not served here): wraps the media
// that an ad source gives.
package j4;

import com.google.android.gms.ads.MediaContent;

public final class l2_2 implements MediaContent {
    public final Object media;

    public l2_2(Object media) {
        this.media = media;
    }
}
