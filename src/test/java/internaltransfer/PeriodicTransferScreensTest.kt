package internaltransfer

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braroto.bancamovil.particulares.R
import com.braroto.sendmoney_common.presentation.activity.SuccessActivity
import com.braroto.sendmoney_internaltransfer.presentation.activity.InternalTransferActivity
import com.braroto.sendmoney_internaltransfer.presentation.fragment.InternalTransferFragment
import com.google.android.material.button.MaterialButton
import com.teldelix.widgets.components.inputs.Input
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView
import internaltransfer.InternalTransferScreensTest.Companion.formToTheSavingsAccount
import internaltransfer.InternalTransferScreensTest.Companion.texts
import internaltransfer.InternalTransferScreensTest.Companion.views
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sendmoney.scheduleQuarterly
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * An internal transfer made periodic through its screens: the form's periodic sending row opens
 * `PeriodicSendingDialog`, where a periodicity, the first and last dates (the dialog's range picker) and the accepted
 * conditions are chosen (its confirm button stays disabled until the conditions are accepted); the form then shows the
 * periodicity, and the transfer sent ends on the success screen with its schedule; the bank keeps the periodic order
 * as the app sent it, and nothing moves before its first date.
 */
@RunWith(RobolectricTestRunner::class)
class PeriodicTransferScreensTest : OnStandInDevice() {

    @Test
    fun aPeriodicTransferIsChosenInItsDialogAndTheBankKeepsItsOrder() {
        StandInDevice.logIn(server)
        val form = formToTheSavingsAccount()
        val transfer = form.requireActivity() as InternalTransferActivity
        val screen = form.requireView()

        // the periodic sending row, shown once both accounts are chosen
        val row = views(screen).filterIsInstance<TextView>().first { it.text.toString() == form.getString(R.string.periodicSendingTitle) }.parent as View
        waitFor { row.visibility == View.VISIBLE }
        row.performClick()
        val (first, last) = scheduleQuarterly(form)
        waitFor({ "${texts(screen)}" }) { texts(screen).any { "Trimestral" in it } }

        val balances = listOf("CTA0001", "CTA0002").map { server.account(it) }
        screen.findViewById<InputAmountCurrencyView>(R.id.amountCurrencyInput).etAmount.setText("25")
        views(screen).filterIsInstance<Input>().single().text = "Hucha"
        val send = (screen as ViewGroup).let { root -> (0 until root.childCount).map { root.getChildAt(it) } }.filterIsInstance<MaterialButton>().single()
        waitFor { send.isEnabled }
        send.performClick()

        val done = Robolectric.buildActivity(SuccessActivity::class.java, started(transfer, SuccessActivity::class.java)).setup().get()
        waitFor({ "${texts(done.window.decorView)}" }) { texts(done.window.decorView).any { "Trimestral" in it } }
        assertEquals(listOf("CTA0001>CTA0002 2500 T $first/$last Hucha"), server.periodicTransfers())
        assertEquals(balances, listOf("CTA0001", "CTA0002").map { server.account(it) })
    }

}
