/*
 * Posts a word-of-the-day notification each time the broadcast arrives. It opens a short-lived
 * WordDao to read one random word, then creates the channel. It builds a tap action that opens
 * MainActivity and posts the notification under a fixed id.
 */
package com.telralin.psychologydictionary.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.telralin.psychologydictionary.MainActivity
import com.telralin.psychologydictionary.R
import data.WordDao

/**
 * Fired by the daily alarm: posts one word of the list with its definition.
 */
class NotificationReceiver : BroadcastReceiver() {

	override fun onReceive(context: Context, intent: Intent) {
		// use closes the database even if the query throws, and the elvis return skips posting
		// when the words table is empty.
		val word = WordDao(context).use { it.randomWord() } ?: return
		val manager = context.getSystemService(NotificationManager::class.java)
		// Creating a channel that already exists only updates its name, so this can run on every
		// broadcast.
		manager.createNotificationChannel(
			NotificationChannel(CHANNEL_ID, context.getString(R.string.channel_word_of_the_day), NotificationManager.IMPORTANCE_DEFAULT)
		)
		val openApp = PendingIntent.getActivity(
			context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
		)
		val notification = NotificationCompat.Builder(context, CHANNEL_ID)
			.setSmallIcon(R.drawable.ic_notification)
			.setContentTitle(word.word)
			.setContentText(word.definition)
			.setContentIntent(openApp)
			.setAutoCancel(true)
			.build()
		// The fixed id makes each new word replace the previous notification instead of adding
		// another.
		manager.notify(NOTIFICATION_ID, notification)
	}

	companion object {
		const val CHANNEL_ID = "word_of_the_day"
		const val NOTIFICATION_ID = 1
	}
}
