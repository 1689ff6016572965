package correspondence

import android.view.View
import com.braroto.bancamovil.particulares.R
import com.braroto.sendmoney_common.presentation.activity.SuccessActivity
import com.braroto.syteza.presentation.activities.SytezaOperationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * A friend's instant-payment request at the bank shows in the mailbox after login (its Syteza rows, which the
 * session's first mailbox asks the bank for), and is paid from its row: the row opens the request's screen, whose pay
 * button opens the success screen; the bank then holds the request accepted.
 */
@RunWith(RobolectricTestRunner::class)
class SytezaMailboxScreensTest : OnStandInDevice() {

    @Test
    fun aFriendsRequestIsPaidFromItsRow() {
        val reference = server.sytezaRequestFrom("600000001", 2_000, "Entradas del concierto")
        val (mailbox, list) = MailboxScreens.open(server)

        MailboxScreens.row(list, "Entradas del concierto").performClick()
        val screen = Robolectric.buildActivity(SytezaOperationActivity::class.java,
            started(mailbox, SytezaOperationActivity::class.java)).setup().get()
        waitFor { screen.findViewById<View>(R.id.btn_send_syteza)?.isShown == true }
        screen.findViewById<View>(R.id.btn_send_syteza).performClick()
        started(screen, SuccessActivity::class.java)
        assertEquals("ACEPTADA null", server.sytezaOperation(reference))
    }
}
