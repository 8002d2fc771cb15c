/*
 * Shows each incoming push message as a notification. The title and body come from the
 * notification payload, else from the data map, and a message with neither is dropped. From API 26
 * the channel is created first. The posted notification opens MainActivity and clears itself when
 * tapped.
 */
package com.fenvebex.writeonimage.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.ui.MainActivity
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows each received push message as a notification that opens the app.
 */
@AndroidEntryPoint
class FirebasePushNotification : Hilt_FirebasePushNotification() {

    override fun onMessageReceived(message: RemoteMessage) {
        val title = message.notification?.title ?: message.data["title"]
        val body = message.notification?.body ?: message.data["body"]
        // A message with only a title or only a body still shows.
        if (title.isNullOrBlank() && body.isNullOrBlank()) return
        val manager = getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val intent = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(intent)
            .setAutoCancel(true)
        // The id is the current milliseconds cut to Int, so each message gets its own notification
        // instead of replacing the last.
        manager.notify(System.currentTimeMillis().toInt(), builder.build())
    }

    companion object {
        private const val CHANNEL_ID = "push_notifications"
    }
}
