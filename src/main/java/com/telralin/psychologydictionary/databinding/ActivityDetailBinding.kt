/*
 * View binding for the detail layout, written by hand. inflate builds the view tree with no
 * parent, and the constructor looks up each child by id once.
 */
package com.telralin.psychologydictionary.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.telralin.psychologydictionary.R

/**
 * View binding of activity_detail.
 */
class ActivityDetailBinding(val root: View) {
	val word: TextView = root.findViewById(R.id.word)
	val definition: TextView = root.findViewById(R.id.definition)
	val speakButton: Button = root.findViewById(R.id.speak_button)

	/**
	 * Exposed as a plain field so the Java coroutines can read favoriteButton directly.
	 */
	@JvmField
	val favoriteButton: ImageButton = root.findViewById(R.id.favorite_button)

	companion object {
		fun inflate(inflater: LayoutInflater) =
			ActivityDetailBinding(inflater.inflate(R.layout.activity_detail, null))
	}
}
