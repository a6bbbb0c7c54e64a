/*
 * Keeps the main screen's word list. The DAO's one-shot list is combined with the search text, so
 * each query change re-filters the last loaded list without reading the database again.
 */
package com.telralin.psychologydictionary

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import data.WordDao
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * Holds the word list for the main screen; query is the search text that filters it.
 */
class WordViewModel(application: Application) : AndroidViewModel(application) {

	private val wordDao = WordDao(application)

	val query = MutableStateFlow("")

	// The words that contain the query, case-insensitive, in alphabetical order.
	val allWords = wordDao.allWords().combine(query) { words, text ->
		words.filter { it.word.contains(text, ignoreCase = true) }
	}

	/**
	 * The ViewModel owns this DAO and closes its database when cleared.
	 */
	override fun onCleared() = wordDao.close()
}
