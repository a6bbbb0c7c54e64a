/*
 * Lists the saved words, or shows a message while there are none. EmptyStateCollector receives
 * every list from the favourites flow. The DAO is lazy, so it opens on first use in onCreate and
 * is closed in onDestroy.
 */
package com.telralin.psychologydictionary.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tasks.EmptyStateCollector
import com.telralin.psychologydictionary.R
import com.telralin.psychologydictionary.adapter.WordListAdapter
import data.WordDao
import kotlinx.coroutines.launch

/**
 * The saved words, or a message while there are none.
 */
class FavoritesActivity : AppCompatActivity() {

	private val wordDao by lazy { WordDao(this) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_favorites)

		// Gives no extra click action, and each tap adds 1 to the interstitial counter.
		val adapter = WordListAdapter(this, {}, 1)
		val list: RecyclerView = findViewById(R.id.favorites_list)
		list.layoutManager = LinearLayoutManager(this)
		list.adapter = adapter

		lifecycleScope.launch {
			// favorites() queries again after a save or removal through any WordDao, so returning
			// from DetailActivity after a change refreshes this list.
			wordDao.favorites().collect(EmptyStateCollector(adapter, findViewById(R.id.empty_view)))
		}
	}

	override fun onDestroy() {
		wordDao.close()
		super.onDestroy()
	}
}
