/*
 * Helpers the Robolectric tests share to wait for asynchronous work and to read what a view tree
 * displays.
 */
package com.telralin.psychologydictionary

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds; work on the IO threads needs real time. */
fun waitUntil(condition: () -> Boolean) {
	// 500 rounds with a 10 ms sleep give background threads about 5 s of real time. Each round
	// first runs the main-looper tasks they posted.
	repeat(500) {
		shadowOf(Looper.getMainLooper()).idle()
		if (condition()) return
		Thread.sleep(10)
	}
	fail("condition not met")
}

/** The texts of the shown TextViews under view, laid out at 1080 x 1920 first. */
fun shownTexts(view: View): List<String> {
	view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
	view.layout(0, 0, 1080, 1920)
	fun collect(v: View): List<String> = when {
		// A hidden view hides its whole subtree, so nothing under it is collected.
		!v.isShown -> emptyList()
		v is TextView -> listOf(v.text.toString())
		v is ViewGroup -> (0 until v.childCount).flatMap { collect(v.getChildAt(it)) }
		else -> emptyList()
	}
	return collect(view)
}
