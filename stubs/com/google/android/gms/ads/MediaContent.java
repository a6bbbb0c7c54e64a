// Stand-in for the Google Mobile Ads SDK (not served here): the media an ad shows in its MediaView.
package com.google.android.gms.ads;

public interface MediaContent {
}
