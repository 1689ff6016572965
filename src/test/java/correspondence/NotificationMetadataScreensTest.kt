package correspondence

import android.view.View
import android.widget.TextView
import com.braroto.bancamovil.android_ui_core.presentation.notifications.presentation.NotificationMetadataActivity
import com.braroto.bancamovil.particulares.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.OnStandInDevice
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * A mailbox message that the bank also sent as a notification: its row, tapped, opens with the notification's
 * action (the metadata the bank keeps for it), which opens the notification's screen (NotificationMetadataActivity)
 * with its title, text and button; the button opens the notification's link and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationMetadataScreensTest : OnStandInDevice() {

    @Test
    fun aMessagesNotificationShowsAndOpensItsLink() {
        val (mailbox, list) = MailboxScreens.open(server)
        MailboxScreens.row(list, "Bienvenida").performClick()
        var action: View? = null
        waitFor { action = MailboxScreens.row(list, "Bienvenida").findViewById(R.id.panelButton); action!!.isShown }
        action!!.performClick()

        val screen = Robolectric.buildActivity(NotificationMetadataActivity::class.java,
            started(mailbox, NotificationMetadataActivity::class.java)).setup().get()
        val title = screen.findViewById<TextView>(R.id.resultTitleText)
        waitFor { title.text.isNotEmpty() }
        assertEquals("Bienvenida", title.text.toString())
        assertEquals("Bienvenido a su banca movil.", screen.findViewById<TextView>(R.id.resultMessageText).text.toString())
        val button = screen.findViewById<TextView>(R.id.singleButton)
        assertEquals("Sus preferencias", button.text.toString())
        button.performClick()
        assertEquals("examplebank.personal://gdpr", shadowOf(screen).nextStartedActivity.dataString)
        assertTrue(screen.isFinishing)
    }
}
