/*
 * Ad state shared across screens, plus the banner setup. JvmField exposes both top-level
 * properties to Java as static fields, and WordListAdapter adds to the counter on every row tap.
 */
package com.telralin.psychologydictionary

import android.app.Activity
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The most recently loaded interstitial; MainActivity stores it, SaveWordClickListener shows it.
 */
@JvmField
var interstitialAd: InterstitialAd? = null

/**
 * Words opened from the list since the interstitial was last shown.
 */
@JvmField
var interstitialCounter = 0

/**
 * Puts a banner at the bottom of the container and keeps the list's last row clear of it.
 */
fun loadBannerAd(activity: Activity, container: FrameLayout, recyclerView: RecyclerView) {
	// Converts 50 dp to pixels, e.g. density 2.0 gives 100 px; the same height becomes the list's
	// bottom padding.
	val height = (50 * activity.resources.displayMetrics.density).toInt()
	container.addView(AdView(activity), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height))
	// Lets rows scroll under the padding while the last row comes to rest above the banner.
	recyclerView.clipToPadding = false
	recyclerView.setPadding(0, 0, 0, height)
}
