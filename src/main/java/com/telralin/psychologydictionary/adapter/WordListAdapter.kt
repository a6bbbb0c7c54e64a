/*
 * Shows Word objects as single TextView rows and handles taps. A tap does three things in order:
 * it adds counterStep to the shared interstitial counter, passes the row's current adapter
 * position to onClick, and starts the detail screen for the word bound to that row. submitList
 * replaces the whole list and rebinds every row.
 */
package com.telralin.psychologydictionary.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telralin.psychologydictionary.R
import com.telralin.psychologydictionary.interstitialCounter
import com.telralin.psychologydictionary.ui.activities.DetailActivity
import data.Word

/**
 * One row per word. A tap opens the word's detail screen, adds counterStep to interstitialCounter
 * and hands the row's index to onClick.
 */
class WordListAdapter(
	private val context: Context,
	private val onClick: (Int) -> Unit,
	private val counterStep: Int
) : RecyclerView.Adapter<WordListAdapter.WordViewHolder>() {

	/**
	 * The row layout's root must be a TextView, or the cast in onCreateViewHolder throws
	 * ClassCastException.
	 */
	class WordViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

	private var words: List<Word> = emptyList()

	fun submitList(list: List<Word>) {
		words = list
		notifyDataSetChanged()
	}

	override fun getItemCount() = words.size

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
		WordViewHolder(LayoutInflater.from(context).inflate(R.layout.word_item, parent, false) as TextView)

	override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
		val word = words[position]
		holder.text.text = word.word
		holder.text.setOnClickListener {
			interstitialCounter += counterStep
			// Read at tap time, so it can differ from position if the list changed since binding,
			// and it is -1 while the row is being removed.
			onClick(holder.bindingAdapterPosition)
			context.startActivity(DetailActivity.intent(context, word))
		}
	}
}
