/*
 * Drives MainActivity in Robolectric through its menus, back handling, alarm, permission request
 * and stored rating state, and checks what each shows or starts. start() gives every test a screen
 * whose word list has loaded. Posted callbacks, broadcasts and delayed dialogs run only when the
 * main looper is idled, so many checks idle it by hand, some for a set span of fake time.
 */
package com.telralin.psychologydictionary

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.tasks.BottomExitDialogFragment
import com.google.android.gms.ads.AdView
import com.telralin.psychologydictionary.notifications.NotificationReceiver
import com.telralin.psychologydictionary.rating.RatingHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

	private fun start(): MainActivity {
		// Granting POST_NOTIFICATIONS first means the activity finds it already held, unlike the
		// test that checks the rationale.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
		val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		waitUntil { activity.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount > 0 }
		return activity
	}

	private fun listed(activity: MainActivity) = shownTexts(activity.findViewById(R.id.recyclerview))

	@Test
	fun searchFiltersTheListAndAnEmptyQueryShowsAllWordsAgain() {
		val activity = start()
		val all = listed(activity)
		val searchView = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
		// PHO must still find Phobia, so the filter ignores case. The query is not submitted, so
		// the list has to follow the typed text.
		searchView.setQuery("PHO", false)
		waitUntil { listed(activity) == listOf("Phobia") }
		searchView.setQuery("", false)
		waitUntil { listed(activity) == all }
	}

	@Test
	fun rateMenuStartsTheMarketLinkOnlyWhenSomethingResolvesIt() {
		val activity = start()
		val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
		menu.performIdentifierAction(R.id.action_rate, 0)
		// Nothing resolves the market intent yet, so the rate action must start nothing.
		assertNull(shadowOf(activity).nextStartedActivity)
		val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.telralin.psychologydictionary"))
		// Registering a resolver for that exact intent lets the second attempt go through.
		shadowOf(activity.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply {
			activityInfo = ActivityInfo().apply { packageName = "market"; name = "Market"; applicationInfo = ApplicationInfo() }
		})
		menu.performIdentifierAction(R.id.action_rate, 0)
		assertEquals(market.data, shadowOf(activity).nextStartedActivity.data)
	}

	@Test
	fun dailyAlarmPostsAWordWithItsDefinition() {
		val activity = start()
		val alarm = shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
		val time = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
		// Compares minutes since midnight: 8 * 60 + 5 = 485, so the first trigger falls at 08:05
		// local time.
		assertEquals(8 * 60 + 5, time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE))

		// Sending the alarm's PendingIntent delivers its broadcast. Idling lets the receiver run
		// and post the notification.
		alarm.operation!!.send()
		shadowOf(Looper.getMainLooper()).idle()
		val manager = shadowOf(activity.getSystemService(NotificationManager::class.java))
		val notification = manager.allNotifications.single()
		assertEquals(NotificationReceiver.CHANNEL_ID, notification.channelId)
		val word = notification.extras.getString("android.title")!!
		val definitions = activity.resources.openRawResource(R.raw.words).bufferedReader().readLines()
		// Each line of the words resource is a word, a tab and its definition, so the title and
		// text together must rebuild one whole line.
		assertTrue(definitions.contains(word + "\t" + notification.extras.getString("android.text")))
		assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
	}

	@Test
	fun deniedNotificationsExplainWhyAndSettingsOpensTheAppsNotificationSettings() {
		// A rationale flag with no granted permission makes the activity explain the request in a
		// snackbar.
		shadowOf(RuntimeEnvironment.getApplication().packageManager).setShouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS, true)
		val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		shadowOf(Looper.getMainLooper()).idle()
		assertEquals(activity.getString(R.string.notification_rationale), activity.findViewById<TextView>(R.id.snackbar_text).text)
		activity.findViewById<Button>(R.id.snackbar_action).performClick()
		val settings = shadowOf(activity).nextStartedActivity
		assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
		assertEquals(activity.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
	}

	@Test
	fun ratingPromptShowsOnTheThirdLaunchAndLaterPostponesIt() {
		val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_prefs", Context.MODE_PRIVATE)
		// Install date three days back, with one earlier launch. The first start() below raises
		// the count to 2, too few for the prompt, and the second raises it to 3, which shows it.
		prefs.edit().putLong("app_install_date", System.currentTimeMillis() - 3 * 86_400_000L).putInt("app_launch_count", 1).apply()
		start()
		// The prompt is posted with a delay, so 6 s of fake time pass before the check.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
		assertNull(ShadowDialog.getLatestDialog())

		start()
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
		val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
		// The neutral button postpones the prompt by storing the current time as the remind date,
		// which must then be less than 2 days old.
		dialog.getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick()
		shadowOf(Looper.getMainLooper()).idle()
		val remindAt = prefs.getLong("app_rating_remind_interval", 0)
		assertTrue(System.currentTimeMillis() - remindAt < 60_000)
		assertFalse(RatingHelper.isOverDate(remindAt, 2))
	}

	@Test
	fun isOverDateCountsWholeDays() {
		val day = 86_400_000L
		// Exactly 2 days ago counts as over 2 days, one minute less does not, and time 0 is far
		// past any limit.
		assertTrue(RatingHelper.isOverDate(System.currentTimeMillis() - 2 * day, 2))
		assertFalse(RatingHelper.isOverDate(System.currentTimeMillis() - 2 * day + 60_000, 2))
		assertTrue(RatingHelper.isOverDate(0L, 2))
	}

	@Test
	fun bannerSitsInItsContainerAndTheListKeepsClearOfIt() {
		val activity = start()
		val banner = activity.findViewById<FrameLayout>(R.id.ad_view_container).getChildAt(0)
		assertTrue(banner is AdView)
		// The list's bottom padding matches the banner's height, so its last rows can scroll clear
		// of the banner.
		assertEquals(banner.layoutParams.height, activity.findViewById<RecyclerView>(R.id.recyclerview).paddingBottom)
	}

	/** Runs the drawer's slide frame by frame; Robolectric draws no frames itself. */
	private fun settle(drawer: DrawerLayout) = repeat(50) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
		drawer.computeScroll()
	}

	@Test
	fun toolbarToggleOpensTheDrawerAndBackClosesIt() {
		val activity = start()
		val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
		val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
		(0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it.contentDescription == activity.getString(R.string.navigation_drawer_open) }.performClick()
		settle(drawer)
		assertTrue(drawer.isDrawerOpen(GravityCompat.START))
		// With the drawer open, back must close the drawer and leave the activity running.
		activity.onBackPressedDispatcher.onBackPressed()
		settle(drawer)
		assertFalse(drawer.isDrawerOpen(GravityCompat.START))
		assertFalse(activity.isFinishing)
	}

	@Test
	fun backShowsTheExitDialogWithTheNativeAdAndExitFinishes() {
		val activity = start()
		activity.onBackPressedDispatcher.onBackPressed()
		shadowOf(Looper.getMainLooper()).idle()
		// Back should add the exit sheet as the only fragment instead of finishing the activity.
		val dialog = activity.supportFragmentManager.fragments.single() as BottomExitDialogFragment
		// AdLoader.loadAd gives every ad this headline, so the text shows that the loaded native
		// ad was bound into the sheet.
		assertEquals("Stand-in ad", dialog.requireView().findViewById<TextView>(R.id.ad_headline).text)
		assertFalse(activity.isFinishing)
		dialog.requireView().findViewById<Button>(R.id.btn_exit).performClick()
		assertTrue(activity.isFinishing)
	}

	@Test
	fun exitDialogWithoutAnAdLeavesThePlaceholderEmpty() {
		val activity = start()
		// Shown directly, the sheet is given no ad, so its placeholder must stay empty while the
		// exit button still works.
		BottomExitDialogFragment().show(activity.supportFragmentManager, null)
		shadowOf(Looper.getMainLooper()).idle()
		val view = activity.supportFragmentManager.fragments.single().requireView()
		assertEquals(0, view.findViewById<FrameLayout>(R.id.native_ad_placeholder).childCount)
		assertTrue(view.findViewById<Button>(R.id.btn_exit).hasOnClickListeners())
	}
}
