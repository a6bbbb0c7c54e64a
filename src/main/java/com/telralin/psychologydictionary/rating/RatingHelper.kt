/*
 * Keeps one RatingHelper per application context and shows the rate dialog. getInstance reuses the
 * cached instance only while it was built for the same application context, and otherwise replaces
 * it. The three thresholds are plain fields with no range checks. isOverDate computes in Long
 * because of 24L, e.g. 3 days is 259,200,000 ms. A date in the future gives a negative difference,
 * and so false for any positive days.
 */
package com.telralin.psychologydictionary.rating

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.telralin.psychologydictionary.R
import java.util.Date

/**
 * The app's rating prompt. MainActivity sets the three thresholds and keeps the install date and
 * launch count in the "android_rate_prefs" preferences of context.
 */
class RatingHelper private constructor(val context: Context) {

	var daysUntilPrompt = 0
	var launchesUntilPrompt = 0
	var remindInterval = 0

	/**
	 * Rate now opens the app's market page; later stores the time, so the prompt waits
	 * remindInterval days.
	 */
	fun show(activity: Activity) {
		// A dialog needs an activity's window, so it is built from activity rather than from the
		// stored application context.
		AlertDialog.Builder(activity)
			.setTitle(R.string.rate_title)
			.setMessage(R.string.rate_message)
			.setPositiveButton(R.string.rate_now) { _, _ ->
				val rateIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
				// resolveActivity is null when no installed app handles the link, and the button
				// then only closes the dialog.
				if (rateIntent.resolveActivity(activity.packageManager) != null) {
					activity.startActivity(rateIntent)
				}
			}
			.setNeutralButton(R.string.rate_later) { _, _ ->
				context.getSharedPreferences("android_rate_prefs", Context.MODE_PRIVATE).edit()
					.putLong("app_rating_remind_interval", Date().time).apply()
			}
			.show()
	}

	companion object {
		private var instance: RatingHelper? = null

		fun getInstance(context: Context): RatingHelper {
			val appContext = context.applicationContext
			return instance?.takeIf { it.context === appContext } ?: RatingHelper(appContext).also { instance = it }
		}

		/**
		 * True when at least days whole days have passed since date (milliseconds).
		 */
		fun isOverDate(date: Long, days: Int): Boolean =
			System.currentTimeMillis() - date >= days * 24L * 60 * 60 * 1000
	}
}
