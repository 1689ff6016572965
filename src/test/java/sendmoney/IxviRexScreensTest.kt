package sendmoney

import android.content.ContextWrapper
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import app.navigation4.Navigator
import app.network.bank.GlobalPositionRemoteSource
import app.network.bridge.NetworkIntegrationHolder
import app.transfer2.TransferableAccount
import com.braroto.bancamovil.particulares.R
import com.braroto.sendmoney.presentation.activity.SendMoneyActivity
import com.braroto.sendmoney_common.presentation.activity.SuccessActivity
import com.braroto.sendmoney_ixvirex.presentation.activity.IxviRexActivity
import com.braroto.sendmoney_ixvirex.presentation.fragment.IxviRexFragment
import com.teldelix.widgets.components.inputs.Input
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import recent.recipients.AvailableDaysBottomSheet
import recent.recipients.RecentRecipientsSheet
import repository2.GPRepositoryImpl
import start.OnStandInDevice
import stubs.backend.BankServer
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor
import java.time.LocalDate
import java.util.Collections
import login.PinLoginScreensTest
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import java.time.format.DateTimeFormatter

/**
 * Cash sent to a phone number (IxviRex) from the send-money screen as the app's navigator opens it with an account:
 * the form opens the recipients sheet, where a phone number is typed and entered; the available days sheet takes one
 * day off; an amount, a concept and a withdrawal code are typed and sent. The bank charges the account and keeps the
 * code and expiry date, and the success screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class IxviRexScreensTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    @Test
    fun cashSentToAPhoneIsChargedWithItsCodeAndDays() {
        val cash = cashSent(server)
        started(cash, SuccessActivity::class.java)
        val expiry = LocalDate.now().plusDays(9).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        assertEquals("5000 4321 $expiry", server.cashSend("612345678"))
    }

    /**
     * Logged in on the login's keypad, whose risk session takes the session id of the login's challenge: the risk
     * report that the cash send starts off the main thread reaches the bank with that session, no thread ends in an
     * uncaught exception, and the bank holds the send.
     */
    @Test
    fun cashSentAfterTheKeypadLoginReportsItsRiskWithoutAnUncaughtException() {
        val uncaught = Collections.synchronizedList(mutableListOf<Throwable>())
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, failure -> uncaught += failure }
        try {
            val cash = cashSent(server) {
                val login = PinLoginScreensTest.typedOnTheLoginScreen(it, "1234")
                PinLoginScreensTest.started(login) { next -> next.component?.className == OverviewActivity::class.java.name }
            }
            started(cash, SuccessActivity::class.java)
            assertEquals("5000 4321 ${LocalDate.now().plusDays(9).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))}", server.cashSend("612345678"))
            waitFor({ "risk reports ${server.riskReports()}, uncaught $uncaught" }) { server.riskReports().any { it.startsWith("transaction ") } || uncaught.isNotEmpty() }
            assertEquals(emptyList<Throwable>(), uncaught.toList())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    /** The available days sheet open when the device turns: the sheet closes, and the days are picked again on the form. */
    @Test
    fun theAvailableDaysSheetClosesWhenTheDeviceTurns() {
        StandInDevice.logIn(server)
        val sendMoney = sendMoneyOption(R.id.ixviRexItem)
        val cash = Robolectric.buildActivity(IxviRexActivity::class.java, started(sendMoney, IxviRexActivity::class.java)).setup()
        val form = recipientEntered(cash.get())
        form.requireView().findViewById<View>(R.id.availableDays).performClick()
        waitFor { form.childFragmentManager.findFragmentByTag("AvailableDaysBottomSheetDialog")?.view != null }
        cash.recreate()
        val turned = showing(cash.get(), IxviRexFragment::class.java)
        waitFor { turned.childFragmentManager.findFragmentByTag("AvailableDaysBottomSheetDialog") == null }
    }

    /** The recipients sheet open when the device turns: the form shows again, with the recipients sheet opened anew. */
    @Test
    fun theRecipientsSheetOpensAgainWhenTheDeviceTurns() {
        StandInDevice.logIn(server)
        val cash = Robolectric.buildActivity(IxviRexActivity::class.java, started(sendMoneyOption(R.id.ixviRexItem), IxviRexActivity::class.java)).setup()
        val sheetShown = { showing(cash.get(), IxviRexFragment::class.java).childFragmentManager.findFragmentByTag("ContactPhoneBottomSheet")?.view != null }
        waitFor(condition = sheetShown)
        cash.recreate()
        waitFor(condition = sheetShown)
    }
}

/**
 * Logged in ([logIn]), 50 in cash sent to 612345678 with the code 4321 for nine days, from the send-money screen's
 * IxviRex form.
 */
fun cashSent(server: BankServer, logIn: (BankServer) -> Unit = { StandInDevice.logIn(it) }): IxviRexActivity {
    logIn(server)
    val sendMoney = sendMoneyOption(R.id.ixviRexItem)

    val cash = Robolectric.buildActivity(IxviRexActivity::class.java, started(sendMoney, IxviRexActivity::class.java)).setup().get()
    val form = recipientEntered(cash)

    // the available days block opens its sheet: one day less than the ten offered
    form.requireView().findViewById<View>(R.id.availableDays).performClick()
    var days: AvailableDaysBottomSheet? = null
    waitFor { days = form.childFragmentManager.findFragmentByTag("AvailableDaysBottomSheetDialog") as? AvailableDaysBottomSheet; days?.view != null }
    days!!.requireView().findViewById<View>(R.id.leftIcon).performClick()
    days!!.requireView().findViewById<View>(R.id.button).performClick()

    form.requireView().findViewById<EditText>(R.id.etAmount).setText("50")
    form.requireView().findViewById<Input>(R.id.conceptInput).text = "Cena"
    form.requireView().findViewById<Input>(R.id.referenceInput).text = "4321"
    val send = form.requireView().findViewById<View>(R.id.confirmButton)
    waitFor { send.isEnabled }
    send.performClick()
    return cash
}

/** The IxviRex form of [cash], which opens with the recipients sheet: 612345678 typed and entered there. */
private fun recipientEntered(cash: IxviRexActivity): IxviRexFragment {
    val form = showing(cash, IxviRexFragment::class.java)
    var recipients: RecentRecipientsSheet? = null
    waitFor { recipients = form.childFragmentManager.findFragmentByTag("ContactPhoneBottomSheet") as? RecentRecipientsSheet; recipients?.view != null }
    val phone = recipients!!.requireView().findViewById<EditText>(R.id.etPhoneNumber)
    phone.setText("612345678")
    phone.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    waitFor { form.childFragmentManager.findFragmentByTag("ContactPhoneBottomSheet") == null }
    return form
}
