// Stand-in for the Google Mobile Ads SDK's internal banner supplier (not served here): u gives the banner.
package com.google.android.gms.internal.ads;

public interface ht0 { h01 u(); }