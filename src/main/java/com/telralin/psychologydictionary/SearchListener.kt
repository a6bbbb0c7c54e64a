/*
 * Pushes every query change and every submit into the WordViewModel's query flow, which re-filters
 * the word list.
 */
package com.telralin.psychologydictionary

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider

/**
 * Filters the activity's word list as the user types.
 */
class SearchListener(activity: MainActivity) : SearchView.OnQueryTextListener {

	/**
	 * ViewModelProvider scoped to the activity returns the activity's own WordViewModel, so these
	 * writes reach its list.
	 */
	private val viewModel = ViewModelProvider(activity)[WordViewModel::class.java]

	override fun onQueryTextSubmit(query: String): Boolean = onQueryTextChange(query)

	override fun onQueryTextChange(newText: String): Boolean {
		viewModel.query.value = newText
		return true
	}
}
