/*
 * Feeds data-only messages to the push service and reads back what the notification manager
 * received. receive builds the message, calls onMessageReceived on a service created by
 * Robolectric, and maps each posted notification to its title. The tests expect one notification
 * carrying the sent title, or none when the title is blank.
 */
package com.fenvebex.writeonimage

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.fenvebex.writeonimage.firebase.FirebasePushNotification
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {

    /** Hands a data message to the push service; returns the titles of the notifications posted. */
    private fun receive(title: String, body: String): List<CharSequence?> {
        // The sender only satisfies the builder; the service gets its content from the title and
        // body data keys.
        val message = RemoteMessage.Builder("app@fcm.googleapis.com").addData("title", title).addData("body", body).build()
        Robolectric.setupService(FirebasePushNotification::class.java).onMessageReceived(message)
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        return shadowOf(manager).allNotifications.map { it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE) }
    }

    @Test
    fun aDataMessageWithATitleIsPosted() = assertEquals(listOf("Sale"), receive("Sale", "Half price today"))

    @Test
    fun aBlankDataMessagePostsNothing() = assertEquals(emptyList<CharSequence?>(), receive(" ", ""))
}
