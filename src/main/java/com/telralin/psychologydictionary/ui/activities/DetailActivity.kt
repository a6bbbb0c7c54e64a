/*
 * Shows one word passed in through intent extras, speaks it on request, and saves or removes it as
 * a favourite. onCreate reads the extras, starts the speech engine, then collects isFavorite. Each
 * emission sets the button's action, remove when saved and save otherwise, and sets the filled
 * icon when saved. onDestroy releases the speech engine and the DAO created in onCreate.
 */
package com.telralin.psychologydictionary.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.tasks.FavoriteIconCoroutine
import app.tasks.FavoriteRemoveCoroutine
import app.tasks.SaveWordClickListener
import app.tasks.TtsInitListener
import com.telralin.psychologydictionary.databinding.ActivityDetailBinding
import data.Word
import data.WordDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows one word with its definition; it can be spoken and saved as a favourite.
 */
class DetailActivity : AppCompatActivity() {

	lateinit var binding: ActivityDetailBinding
	lateinit var tts: TextToSpeech
	private lateinit var wordDao: WordDao

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityDetailBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// A missing id reads as 0, while a missing word or definition throws through !!, so start
		// this screen with intent().
		val id = intent.getIntExtra("id", 0)
		val word = intent.getStringExtra("word")!!
		val definition = intent.getStringExtra("definition")!!
		binding.word.text = word
		binding.definition.text = definition

		tts = TextToSpeech(this, TtsInitListener(this))
		// QUEUE_FLUSH cuts off anything still being spoken; the word also serves as the utterance
		// id.
		binding.speakButton.setOnClickListener { tts.speak(word, TextToSpeech.QUEUE_FLUSH, null, word) }

		wordDao = WordDao(this)
		lifecycleScope.launch {
			// Emits again after each save or removal, so the next click does the opposite.
			wordDao.isFavorite(id).collect { saved ->
				if (saved) {
					// This launch runs in the collector's scope, a child of lifecycleScope, so it
					// is cancelled with the activity.
					launch(block = FavoriteIconCoroutine(this@DetailActivity, null) as suspend CoroutineScope.() -> Unit)
				}
				binding.favoriteButton.setOnClickListener(
					if (saved) View.OnClickListener { removeFavorite(id) }
					else SaveWordClickListener(this@DetailActivity, wordDao, id, word, definition)
				)
			}
		}
	}

	private fun removeFavorite(id: Int) {
		// Deletes on the IO dispatcher, then switches to the main thread, where
		// FavoriteRemoveCoroutine runs.
		CoroutineScope(Dispatchers.IO).launch {
			wordDao.deleteFavorite(id)
			withContext(Dispatchers.Main, FavoriteRemoveCoroutine(this@DetailActivity, null) as suspend CoroutineScope.() -> Unit)
		}
	}

	override fun onDestroy() {
		tts.shutdown()
		wordDao.close()
		super.onDestroy()
	}

	companion object {
		/**
		 * These keys must match the ones read in onCreate.
		 */
		fun intent(context: Context, word: Word): Intent = Intent(context, DetailActivity::class.java)
			.putExtra("id", word.id)
			.putExtra("word", word.word)
			.putExtra("definition", word.definition)
	}
}
