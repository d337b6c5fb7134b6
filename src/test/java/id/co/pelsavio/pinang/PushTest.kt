/*
 * Delivers FCM notification messages the way the platform would, by broadcasting the receive
 * intent and then running the MESSAGING_EVENT service it starts. The test then checks the
 * notification that MyFirebaseMessagingService posts: its channel, text, icon and tap target. A
 * second message must replace the first, not add to it.
 */
package id.co.pelsavio.pinang

import android.app.NotificationManager
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * Google Play services' part: a high-priority notification message to the app's receiver,
     * which hands it on to the messaging service that the host then starts.
     */
    private fun push(id: String, title: String, body: String) {
        Host.app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE")
            .setPackage(Host.app.packageName).addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            .putExtra("google.message_id", id).putExtra("from", "123456789012")
            .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", title).putExtra("gcm.n.body", body))
        // Each poll pops one started service, so services other than the messaging event are
        // skipped.
        var event: Intent? = null
        assertTrue(Host.runUntil {
            event = shadowOf(Host.app).nextStartedService
            event?.action == "com.google.firebase.MESSAGING_EVENT"
        })
        // Runs the service by hand with flags 0 and start id 1, because Robolectric does not run
        // started services itself.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, event).create().startCommand(0, 1)
    }

    @Test
    fun aMessageShowsANotificationThatReopensTheAppAndTheNextReplacesIt() {
        // Called here because this class has no @Before.
        Host.start()
        val notifications = shadowOf(Host.app.getSystemService(NotificationManager::class.java))
        push("m1", "Promo", "Cek portal Pinang")
        assertTrue(Host.runUntil { notifications.allNotifications.isNotEmpty() })
        val first = notifications.getNotification(0)
        assertEquals("fcm_default_channel", first.channelId)
        assertEquals("Promo", shadowOf(first).contentTitle)
        assertEquals("Cek portal Pinang", shadowOf(first).contentText)
        assertEquals(R.mipmap.ic_launcher, first.smallIcon.resId)
        assertEquals(MainActivity::class.java.name,
            shadowOf(first.contentIntent).savedIntent.component!!.className)

        push("m2", "Tagihan", "Jatuh tempo besok")
        // The first notification's slot is polled until it shows the second message's title.
        assertTrue(Host.runUntil { shadowOf(notifications.getNotification(0)).contentTitle == "Tagihan" })
        // A size of one shows that the second message replaced the first instead of being added.
        assertEquals(1, notifications.size())
    }
}
