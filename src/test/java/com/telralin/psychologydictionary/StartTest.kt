/*
 * Launches MainActivity with the launch intent the package manager reports for the app. It checks
 * that the first words on screen are the first five bundled words in sorted order, prints every
 * shown text, and renders the screen in native graphics mode to target/main-screen.png.
 */
package com.telralin.psychologydictionary

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the app as the launcher does and prints what its first screen shows (README: start). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

	@Test
	fun launcherStartsMainScreenListingTheBundledWords() {
		val context = RuntimeEnvironment.getApplication()
		// The !! fails the test when the manifest declares no launcher activity.
		val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
		val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
		val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
		waitUntil { list.adapter!!.itemCount > 0 }

		val texts = shownTexts(activity.window.decorView)
		val words = context.resources.openRawResource(R.raw.words).bufferedReader().readLines().map { it.substringBefore('\t') }
		// Filtering to known words drops the title, the ads and other labels, so the first five
		// texts left must be the five alphabetically first words.
		assertEquals(words.sorted().take(5), texts.filter { it in words }.take(5))
		println("Main screen shows:\n" + texts.joinToString("\n"))

		val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
		activity.window.decorView.draw(Canvas(bitmap))
		File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
		println("Saved target/main-screen.png")
	}
}
