/*
 * Follows a deep-link push from arrival to its link, once logged in. The push is handed straight
 * to the Firebase listener service, and the test takes the one notification it posts. It opens
 * NotificationActivity with the intent saved in that notification's content PendingIntent. It then
 * checks the title and that only one button shows. It taps that button and requires that the
 * started intent's link resolves through the manifest to DeeplinkActivity and that the screen
 * finishes.
 */
package notifications

import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import com.braroto.bancamovil.android_ui_core.presentation.notifications.presentation.NotificationActivity
import com.braroto.bancamovil.particulares.R
import com.braroto.bancamovil.presentation.activities.DeeplinkActivity
import com.braroto.bancamovil.services.BrarotoFCMListenerService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStandInDevice
import start.StandInDevice

/**
 * A deep-link push, once logged in: the notification that the app's Firebase listener shows opens NotificationActivity
 * with it, which shows its title, and its button opens the push's link, which the manifest gives to DeeplinkActivity.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationScreensTest : OnStandInDevice() {

    @Test
    fun aTappedLinkPushOpensItsLink() {
        // Logging in comes first because, as PushNotificationTest shows, a push is shown only
        // while a session exists.
        StandInDevice.logIn(server)
        val app = RuntimeEnvironment.getApplication()
        // The timestamp is the current time in seconds, from milliseconds divided by 1000.
        Robolectric.buildService(BrarotoFCMListenerService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("bank@fcm.googleapis.com").setData(mapOf("type" to "urn:bm:dl:v2",
                "title" to "Su privacidad", "txt" to "Revise sus preferencias", "url" to "examplebank.personal://gdpr",
                "tmstmp" to "${System.currentTimeMillis() / 1000}", "ttl" to "3600")).build())
        // single() fails if the service posted no notification or more than one.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()

        // savedIntent is the Intent the content PendingIntent wraps, as a tap on the notification
        // would send it.
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, shadowOf(shown.contentIntent).savedIntent).setup().get()
        // The title is filled in after setup, so the test polls for it before reading it.
        StandInDevice.waitFor { screen.findViewById<TextView>(R.id.textViewFirst).text.isNotEmpty() }
        assertEquals("Su privacidad", screen.findViewById<TextView>(R.id.textViewFirst).text.toString())
        assertFalse(screen.findViewById<View>(R.id.buttonSecond).isShown)   // one button: no "Cerrar"
        screen.findViewById<View>(R.id.buttonFirst).performClick()
        // nextStartedActivity takes the Intent that the button's click started.
        val link = shadowOf(screen).nextStartedActivity
        assertEquals("examplebank.personal://gdpr", link.dataString)
        // Resolving with no flags checks that the manifest routes this scheme to DeeplinkActivity.
        assertEquals(DeeplinkActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        assertTrue(screen.isFinishing)
    }
}
