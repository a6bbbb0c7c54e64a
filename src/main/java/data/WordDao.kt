/*
 * SQLite helper for words.db, with two tables of the same shape: words, filled once when the file
 * is first created, and favorites. Every read goes through query, which turns each row into a
 * Word. favorites and isFavorite run their query again on each tick of the change counter, while
 * allWords and randomWord read once per call. Each instance holds its own connection, so whoever
 * creates one must close it.
 */
package data

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.telralin.psychologydictionary.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

data class Word(val id: Int, val word: String, val definition: String)

/**
 * The word list (filled from res/raw/words.txt, one "word<TAB>definition" line each, when the
 * database is created) and the words saved as favourites.
 */
class WordDao(private val context: Context) : SQLiteOpenHelper(context, "words.db", null, 1) {

	override fun onCreate(db: SQLiteDatabase) {
		db.execSQL("CREATE TABLE words (id INTEGER PRIMARY KEY, word TEXT NOT NULL, definition TEXT NOT NULL)")
		db.execSQL("CREATE TABLE favorites (id INTEGER PRIMARY KEY, word TEXT NOT NULL, definition TEXT NOT NULL)")
		context.resources.openRawResource(R.raw.words).bufferedReader().forEachLine { line ->
			val (word, definition) = line.split('\t')
			// No id is given, so SQLite numbers the rows 1, 2, 3 in file order.
			db.execSQL("INSERT INTO words (word, definition) VALUES (?, ?)", arrayOf(word, definition))
		}
	}

	override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

	/**
	 * Emits one list and completes; later saves never trigger it again.
	 */
	fun allWords(): Flow<List<Word>> = flow { emit(query("SELECT id, word, definition FROM words ORDER BY word")) }
		.flowOn(Dispatchers.IO)

	/** Emits the saved words again after each save or removal. */
	fun favorites(): Flow<List<Word>> = changes.map { query("SELECT id, word, definition FROM favorites ORDER BY word") }
		.flowOn(Dispatchers.IO)

	/**
	 * The StateFlow hands its current value to each new collector, so this emits at once and again
	 * after every change, repeats included.
	 */
	fun isFavorite(id: Int): Flow<Boolean> = changes.map { query("SELECT id, word, definition FROM favorites WHERE id = ?", id).isNotEmpty() }
		.flowOn(Dispatchers.IO)

	fun randomWord(): Word? = query("SELECT id, word, definition FROM words ORDER BY RANDOM() LIMIT 1").firstOrNull()

	fun insertFavorite(word: Word) {
		val values = ContentValues().apply {
			put("id", word.id)
			put("word", word.word)
			put("definition", word.definition)
		}
		// REPLACE lets a save of the same id overwrite the row instead of failing.
		writableDatabase.insertWithOnConflict("favorites", null, values, SQLiteDatabase.CONFLICT_REPLACE)
		changes.update { it + 1 }
	}

	fun deleteFavorite(id: Int) {
		writableDatabase.delete("favorites", "id = ?", arrayOf(id.toString()))
		changes.update { it + 1 }
	}

	/**
	 * Every argument is bound as text, e.g. id 5 becomes "5"; the INTEGER column's affinity still
	 * compares it as a number.
	 */
	private fun query(sql: String, vararg args: Any): List<Word> =
		readableDatabase.rawQuery(sql, args.map { it.toString() }.toTypedArray()).use { cursor ->
			List(cursor.count) {
				// The count is known up front, so each element moves the cursor forward exactly
				// once, and use closes the cursor afterwards.
				cursor.moveToNext()
				Word(cursor.getInt(0), cursor.getString(1), cursor.getString(2))
			}
		}

	companion object {
		// Shared by every WordDao, so a screen's flows see the saves made through another one.
		private val changes = MutableStateFlow(0)
	}
}
