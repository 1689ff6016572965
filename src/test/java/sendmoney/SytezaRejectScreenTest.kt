package sendmoney

import android.view.View
import app.syteza.reject.RejectReasonDialog
import com.braroto.bancamovil.particulares.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice.waitFor

/**
 * A friend's instant-payment request, received in the mailbox and opened as the mailbox opens it, rejected from its
 * screen: the reject button shows RejectReasonDialog, whose reason (trimmed by the view model) goes with the rejection;
 * the screen closes and the bank keeps the request rejected with that reason.
 */
@RunWith(RobolectricTestRunner::class)
class SytezaRejectScreenTest : OnStandInDevice() {

    @Test
    fun aFriendsRequestIsRejectedWithAReason() {
        val (screen, reference) = SytezaOperationScreenTest.openRequest(server)
        waitFor { screen.findViewById<View>(R.id.btn_set_datelimit) != null }

        screen.findViewById<View>(R.id.btn_set_datelimit).performClick()
        var dialog: RejectReasonDialog? = null
        waitFor { dialog = screen.supportFragmentManager.findFragmentByTag(RejectReasonDialog::class.java.name) as RejectReasonDialog?
            dialog?.view != null }
        dialog!!.binding.input.setText("  Ya te pague  ")
        dialog!!.binding.button.performClick()
        waitFor { screen.isFinishing }
        assertEquals("RECHAZADA_EN_TRAMITACION Ya te pague", server.sytezaOperation(reference))
    }
}
