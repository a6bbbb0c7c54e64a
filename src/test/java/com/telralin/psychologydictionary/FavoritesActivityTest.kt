/*
 * Robolectric tests of the favourites screen, reached from MainActivity's drawer or started
 * directly. They use the same WordDao the app reads, so words saved here appear in its list. The
 * empty view is checked to follow the saved set live, through an insert and a delete, while the
 * screen stays open.
 */
package com.telralin.psychologydictionary

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.telralin.psychologydictionary.ui.activities.FavoritesActivity
import data.Word
import data.WordDao
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoritesActivityTest {

	/**
	 * Built on the test application, so it writes to the database the activities read.
	 */
	private val dao = WordDao(RuntimeEnvironment.getApplication())

	@Test
	fun drawerOpensTheFavouritesWithTheSavedWords() {
		dao.insertFavorite(Word(3, "Empathy", "The ability to share and understand the feelings of another person."))
		val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_favorites, 0)
		val intent = shadowOf(main).nextStartedActivity
		assertEquals(FavoritesActivity::class.java.name, intent.component!!.className)

		val favorites = Robolectric.buildActivity(FavoritesActivity::class.java, intent).setup().get()
		val list = favorites.findViewById<RecyclerView>(R.id.favorites_list)
		// Waits for exactly one row, because the list loads off the main thread.
		waitUntil { list.adapter!!.itemCount == 1 }
		assertEquals(listOf("Empathy"), shownTexts(list))
		assertEquals(View.INVISIBLE, favorites.findViewById<View>(R.id.empty_view).visibility)
	}

	@Test
	fun emptyViewShowsWithNoneSavedAndAgainAfterTheLastIsRemoved() {
		val favorites = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
		val empty = favorites.findViewById<View>(R.id.empty_view)
		waitUntil { empty.visibility == View.VISIBLE }
		dao.insertFavorite(Word(3, "Empathy", "The ability to share and understand the feelings of another person."))
		// The screen is never restarted between steps, so it must react to changes made after it
		// opened.
		waitUntil { empty.visibility == View.INVISIBLE }
		dao.deleteFavorite(3)
		waitUntil { empty.visibility == View.VISIBLE }
	}
}
