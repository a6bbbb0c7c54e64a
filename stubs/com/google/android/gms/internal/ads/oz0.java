// Stand-in for the Google Mobile Ads SDK's internal marker interface (not served here).
package com.google.android.gms.internal.ads;

public interface oz0 {}