/*
 * Robolectric tests of DetailActivity and of the interstitial that opening and saving words
 * triggers. Most tests open one fixed word through DetailActivity.intent. Favourite state arrives
 * asynchronously, so clicks and checks wait with waitUntil instead of idling once.
 */
package com.telralin.psychologydictionary

import android.content.DialogInterface
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tasks.SaveWordClickListener
import com.telralin.psychologydictionary.ui.activities.DetailActivity
import data.Word
import data.WordDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DetailActivityTest {

	private val word = Word(7, "Phobia", "An intense and irrational fear of a specific object or situation.")

	@Before
	fun resetAds() {
		// These are top-level values the app keeps between activities. Clearing them stops words
		// opened in earlier tests from deciding when this test's ad shows.
		interstitialAd = null
		interstitialCounter = 0
	}

	private fun open(): DetailActivity =
		Robolectric.buildActivity(DetailActivity::class.java, DetailActivity.intent(RuntimeEnvironment.getApplication(), word)).setup().get()

	private fun icon(activity: DetailActivity) =
		shadowOf(activity.findViewById<ImageButton>(R.id.favorite_button).drawable).createdFromResId

	/**
	 * Blocks until the favourites flow emits, then returns the words saved at that moment.
	 */
	private fun saved() = runBlocking { WordDao(RuntimeEnvironment.getApplication()).favorites().first() }

	@Test
	fun tappingAWordOpensItsDetailScreenAndCountsTowardTheInterstitial() {
		val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		val list = main.findViewById<RecyclerView>(R.id.recyclerview)
		// The list fills in the background. shownTexts then lays it out at 1080 x 1920, so that
		// rows exist as children to click.
		waitUntil { list.adapter!!.itemCount > 0 }
		shownTexts(list)
		list.getChildAt(0).performClick()
		val intent = shadowOf(main).nextStartedActivity
		assertEquals(DetailActivity::class.java.name, intent.component!!.className)
		assertEquals("Anxiety", intent.getStringExtra("word"))
		// The first row is Anxiety, and a single tap raises the counter from 0 to 1.
		assertEquals(1, interstitialCounter)

		val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
		assertEquals("Anxiety", detail.findViewById<TextView>(R.id.word).text)
		assertTrue(detail.findViewById<TextView>(R.id.definition).text.startsWith("A feeling of worry"))
	}

	@Test
	fun speakButtonSpeaksTheWord() {
		val activity = open()
		activity.findViewById<Button>(R.id.speak_button).performClick()
		assertEquals("Phobia", shadowOf(activity.tts).lastSpokenText)
	}

	@Test
	fun ttsInitFailureShowsAToast() {
		val activity = open()
		// Calling the captured init listener with ERROR acts as an engine that failed to start.
		shadowOf(activity.tts).onInitListener.onInit(TextToSpeech.ERROR)
		assertEquals("TTS Initialization failed!", ShadowToast.getTextOfLatestToast())
	}

	@Test
	fun favouriteButtonSavesThenRemovesTheWord() {
		val activity = open()
		val button = activity.findViewById<ImageButton>(R.id.favorite_button)
		// The listener is only set after the saved state has been looked up, so a click before
		// that would do nothing.
		waitUntil { button.hasOnClickListeners() }
		button.performClick()
		waitUntil { ShadowToast.getTextOfLatestToast() == "Favourite Added" }
		assertEquals(R.drawable.ic_favorite, icon(activity))
		assertEquals(listOf(word), saved())

		// After a save the button drops SaveWordClickListener for one that deletes. Waiting for
		// that swap keeps the second click from saving the word again.
		waitUntil { shadowOf(button).onClickListener !is SaveWordClickListener }
		button.performClick()
		waitUntil { ShadowToast.getTextOfLatestToast() == "Favourite Deleted" }
		assertEquals(R.drawable.ic_favorite_border, icon(activity))
		assertEquals(emptyList<Word>(), saved())
	}

	@Test
	fun savedWordOpensWithTheFilledIconAndNoToast() {
		// Saving before launch covers a word that is already a favourite: the icon turns filled,
		// yet no toast appears.
		WordDao(RuntimeEnvironment.getApplication()).insertFavorite(word)
		val activity = open()
		waitUntil { icon(activity) == R.drawable.ic_favorite }
		assertNull(ShadowToast.getLatestToast())
	}

	@Test
	fun interstitialShowsOnResumeAfterFiveOpenedWordsAndAfterASave() {
		val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
		val list = controller.get().findViewById<RecyclerView>(R.id.recyclerview)
		waitUntil { list.adapter!!.itemCount > 0 }
		shownTexts(list)
		// Four taps leave the counter at 4, and the resume that follows shows nothing. The fifth
		// tap makes 5, and the next resume shows the ad and resets the counter to 0.
		repeat(4) { list.getChildAt(it).performClick() }
		controller.pause().resume()
		assertNull(ShadowDialog.getLatestDialog())
		list.getChildAt(4).performClick()
		controller.pause().resume()
		val ad = ShadowDialog.getLatestDialog() as android.app.AlertDialog
		assertTrue(ad.isShowing)
		assertEquals(0, interstitialCounter)
		ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
		shadowOf(Looper.getMainLooper()).idle()
		assertTrue(!ad.isShowing)

		val activity = open()
		waitUntil { activity.findViewById<ImageButton>(R.id.favorite_button).hasOnClickListeners() }
		activity.findViewById<ImageButton>(R.id.favorite_button).performClick()
		// Saving a favourite shows a new interstitial straight away, even though the counter was
		// just reset to 0.
		assertTrue(ShadowDialog.getLatestDialog() !== ad && ShadowDialog.getLatestDialog().isShowing)
	}
}
