package sendmoney

import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding3.DualButtonBinding
import app.evririx.SytezaNewUserRequest
import app.navigation4.Navigator
import app.network.bank.GlobalPositionRemoteSource
import app.network.bridge.NetworkIntegrationHolder
import app.session.TalratiaCommands
import app.syteza.OnBoardingSytezaRepositoryImpl
import app.transfer2.TransferOperation
import app.transfer2.TransferableAccount
import app.velrotra.SessionStore
import app.velrotra.SytezaSessionRepository
import app.zalmero.SytezaFormViewModel
import com.braroto.bancamovil.particulares.R
import com.braroto.sendmoney.presentation.activity.SendMoneyActivity
import com.braroto.sendmoney_common.presentation.activity.SuccessActivity
import com.braroto.sendmoney_ixvirex.presentation.activity.IxviRexActivity
import com.braroto.sendmoney_common.presentation.fragment.SuccessFragment
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import com.braroto.sendmoney_syteza.presentation.activity.SytezaActivity
import com.braroto.sendmoney_syteza.presentation.fragment.MainSytezaFragment
import com.braroto.sendmoney_syteza.presentation.fragment.SytezaErrorFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import com.teldelix.widgets.components.inputs.Input
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository2.GPRepositoryImpl
import resources.ViewIds
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor
import start.StandInDevice.withText
import syteza.remote.SytezaUserRemoteSource

/**
 * A Syteza send from the send-money screen as the app's navigator opens it with an account (SendMoneyActivity and
 * its options' fragment): for a customer signed up to the service its Syteza option opens the send form, whose
 * contact, amount and concept are sent to the bank; the success screen then shows the send with the contact as the
 * bank names it. A send the bank refuses by one of its limits opens the form's error screen (SytezaErrorFragment).
 */
@RunWith(RobolectricTestRunner::class)
class SendMoneyScreensTest : OnStandInDevice() {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aSytezaSendGoesFromTheSendMoneyScreenToTheSuccessScreen() {
        val syteza = sent("12")
        var success: Intent? = null
        waitFor { success = shadowOf(syteza).nextStartedActivity; success != null }
        assertEquals(SuccessActivity::class.java.name, success!!.component!!.className)
        val done = Robolectric.buildActivity(SuccessActivity::class.java, success).setup().get()
        waitFor { "LUIS PEREZ" in texts(done.window.decorView) }
        val host = done.supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SuccessFragment)
    }

    /** The form's request tab: the request goes to the bank, and the success screen opens for a request to the contact the bank names. */
    @Test
    fun aSytezaRequestGoesFromTheFormToTheSuccessScreen() {
        val syteza = sent("12", request = true)
        val success = started(syteza, SuccessActivity::class.java)
        assertTrue(!(success.getSerializableExtra("BUNDLE_SOURCE") as TransferOperation.SytezaVO).isModeSend)
        val done = Robolectric.buildActivity(SuccessActivity::class.java, success).setup().get()
        waitFor { "LUIS PEREZ" in texts(done.window.decorView) }
    }

    /**
     * A send above the bank's limit for one send: the bank refuses it by the limit's code, and the form opens the error
     * screen with the bank's title and message. Its support button opens the overview in a task of its own (the app's
     * IntentProvider), its dismiss button goes back to the form.
     */
    @Test
    fun aSendAboveTheBanksLimitShowsTheSytezaErrorScreen() {
        val syteza = sent("1500")
        val error = showing(syteza, SytezaErrorFragment::class.java).requireView()
        waitFor { withText(error, "El importe maximo por envio es 1.000,00 EUR") != null }
        assertTrue(withText(error, "Importe maximo superado") != null)
        withText(error, error.context.getString(R.string.supportButtonText))!!.performClick()
        val support = started(syteza, OverviewActivity::class.java)
        assertTrue(support.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        withText(error, error.context.getString(R.string.dismissOtherButtonText))!!.performClick()
        showing(syteza, MainSytezaFragment::class.java)
    }

    /** The error screen shows the bank's title in its title and the bank's message in its subtitle. */
    @Test
    fun theSytezaErrorScreenShowsTheBanksTitleAsItsTitle() {
        val syteza = sent("1500")
        val error = DataBindingUtil.getBinding<DualButtonBinding>(showing(syteza, SytezaErrorFragment::class.java).requireView())!!
        waitFor { error.titleView.text.isNotEmpty() }
        assertEquals("Importe maximo superado" to "El importe maximo por envio es 1.000,00 EUR",
            error.titleView.text.toString() to error.subtitleView.text.toString())
    }

    /** The send-money screen turned after its cash option opened the cash form opens nothing more. */
    @Test
    fun theSendMoneyScreenTurnedAfterAnOptionOpensNothingMore() {
        StandInDevice.logIn(server)
        val sendMoney = sendMoneyOption(R.id.ixviRexItem)
        started(sendMoney, IxviRexActivity::class.java)
        sendMoney.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(sendMoney).nextStartedActivity)
    }

    /** Logged in and signed up, the Syteza form as the send-money screen opens it, sending (or, on its request tab, requesting) [euros] to a contact; the form's activity. */
    private fun sent(euros: String, request: Boolean = false): SytezaActivity {
        val koin = KoinContextHandler.get()
        val positions = GPRepositoryImpl(GlobalPositionRemoteSource(NetworkIntegrationHolder.integration, StandInLogin.Traces), koin.get(), koin.get(), koin.get())
        StandInDevice.logIn(server)
        runBlocking {
            OnBoardingSytezaRepositoryImpl(SytezaUserRemoteSource(NetworkIntegrationHolder.integration, TalratiaCommands(StandInLogin.Environment)),
                SytezaSessionRepository(SessionStore()), koin.get()).executeSytezaAltaUsuario(SytezaNewUserRequest("CTA0001", null, null, null))
        }
        // the account as the send-money deep link hands it on: the screen finds it among the payment's positions
        var entry: Intent? = null
        Navigator.INSTANCE.openSendMoney(object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun startActivity(intent: Intent) { entry = intent }
        }, TransferableAccount(notificationHashId = positions.getBankAccounts().first().notificationHashId))
        val sendMoney = Robolectric.buildActivity(SendMoneyActivity::class.java, entry).setup().get()
        waitFor { sendMoney.findViewById<View>(R.id.sytezaItem)?.visibility == View.VISIBLE }
        sendMoney.findViewById<View>(R.id.sytezaItem).performClick()
        val opened = shadowOf(sendMoney).nextStartedActivity
        assertEquals(SytezaActivity::class.java.name, opened.component!!.className)

        val syteza = Robolectric.buildActivity(SytezaActivity::class.java, opened).setup().get()
        val form = showing(syteza, MainSytezaFragment::class.java)
        if (request) form.requireView().findViewById<View>(R.id.tabRequest).findViewById<View>(R.id.tabItemLayout).performClick()
        // the contact list's answer, as the picker hands it to the form
        form.getViewModel<SytezaFormViewModel>().setContacts(listOf(ContactVO("1", "Luis", listOf("600000001"), "600000001")))
        form.requireView().findViewById<TextInputEditText>(R.id.etAmount).setText(euros)
        form.requireView().findViewById<Input>(R.id.inputField).text = "Cena"
        val send = form.requireView().findViewById<MaterialButton>(R.id.submitButton)
        waitFor { send.isEnabled }
        send.performClick()
        return syteza
    }

    private fun texts(view: View): List<String> =
        listOfNotNull((view as? TextView)?.text?.toString()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())
}
