package sendmoney

import account.selector.AccountCardSelectorDialog
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.bank.source.BankDataGateway
import app.evririx.SytezaNewUserRequest
import app.model5.TransferData
import app.network.bridge.NetworkIntegrationHolder
import app.resources8.ViewIds
import app.session.TalratiaCommands
import app.syteza.OnBoardingSytezaRepositoryImpl
import app.ui.binding.SytezaAmountBinding
import app.velrotra.SessionStore
import app.velrotra.SytezaSessionRepository
import app.zalmero.SytezaFormViewModel
import com.braroto.bancamovil.particulares.R
import com.braroto.bancamovil.presentation.activities.DeeplinkActivity
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import com.braroto.sendmoney.presentation.activity.SendMoneyActivity
import com.braroto.sendmoney_ixvirex.presentation.activity.IxviRexActivity
import com.braroto.sendmoney_ixvirex.presentation.fragment.IxviRexFragment
import com.braroto.sendmoney_syteza.presentation.activity.SytezaActivity
import com.braroto.sendmoney_syteza.presentation.fragment.MainSytezaFragment
import com.teldelix.widgets.components.inputs.Input
import internaltransfer.InternalTransferScreensTest.Companion.texts
import internaltransfer.InternalTransferScreensTest.Companion.views
import ixvirex.IxviRexFormViewModel
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor
import syteza.remote.SytezaUserRemoteSource
import transfer.viewmodel.TransferViewModel

/**
 * The send-money deep links (`app.deeplink2.DeeplinkHandler`, the deep-link controller's send-money manager), each given
 * to DeeplinkActivity once logged in, over the overview: each opens the screen its handler names with what the link
 * carries. The transfer link fills the transfer form (the account its id names, the beneficiary's IBAN and name, the
 * concept and amount), the cash link the IxviRex form (account, phone, amount, concept, code), the Syteza links the send
 * form in send or request mode, and the send-money link opens the send-money screen on the account its id names.
 */
@RunWith(RobolectricTestRunner::class)
class SendMoneyLinksScreensTest : OnStandInDevice() {

    private val iban = "ES9121000418450200051332"

    @After
    fun koin() = stopKoin()

    @Test
    fun theTransferLinkFillsTheTransferForm() {
        val account = loggedIn()
        val opened = linked("operacion/transferencia/$account?destino=$iban&beneficiario=Luis%20Gomez&concepto=Alquiler&importe=2500",
            "com.braroto.sendmoney_transfer.presentation.activity.TransferActivity")
        @Suppress("UNCHECKED_CAST")
        val transfer = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<AppCompatActivity>, opened).setup().get()
        var form: View? = null
        waitFor { form = transfer.supportFragmentManager.findFragmentByTag("TransferFragment")?.view
            form != null && DataBindingUtil.getBinding<SytezaAmountBinding>(form!!)!!.continueButton.isEnabled }
        assertEquals("Luis Gomez", form!!.findViewById<Input>(ViewIds.REFERENCE_INPUT).text)
        val filled = transfer.getViewModel<TransferViewModel>().getTransferForm()
        assertEquals(listOf(account, iban, "Luis Gomez", "Alquiler", 2500L),
            listOf(filled.account?.notificationHashId, filled.destinationIban, filled.receiverName, filled.concept, filled.centsAmount))
    }

    @Test
    fun theCashLinkFillsTheCashForm() {
        val account = loggedIn()
        val cash = Robolectric.buildActivity(IxviRexActivity::class.java, linked(
            "operacion/braroto_cash/$account?destino=612345678&importe=5000&concepto=Cena&clave=4321", IxviRexActivity::class.java.name)).setup().get()
        val form = showing(cash, IxviRexFragment::class.java).requireView()
        val filled = cash.getViewModel<IxviRexFormViewModel>().formLiveData().value!!
        assertEquals(listOf(account, "612345678", "50", "Cena", "4321"), listOf(filled.originAccountVO?.notificationHashId,
            filled.recentRecipientVO?.phoneNumber, filled.amount, filled.concept, filled.pinIxviRex))
        assertEquals(listOf("Cena", "4321"), listOf(form.findViewById<Input>(R.id.conceptInput).text, form.findViewById<Input>(R.id.referenceInput).text))
    }

    /** A cash link on an account the customer doesn't hold opens the account list: the account tapped there is the form's origin. */
    @Test
    fun theCashLinkOnAnUnknownAccountTakesTheAccountTappedInTheList() {
        loggedIn()
        val form = cashForm("operacion/braroto_cash/0000?destino=612345678&importe=5000&concepto=Cena&clave=4321")
        var row: View? = null
        waitFor { row = (form.childFragmentManager.findFragmentByTag("AccountCardSelectorTAG") as? AccountCardSelectorDialog)?.view
            ?.let { views(it) }?.filterIsInstance<TextView>()?.firstOrNull { it.text.toString() == "Cuenta Online" }; row != null }
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitFor({ "${texts(form.requireView())}" }) { "Cuenta Online" in texts(form.requireView()) }
    }

    /** A cash link without an amount leaves the form's amount empty. */
    @Test
    fun theCashLinkWithoutAnAmountLeavesTheAmountEmpty() {
        val account = loggedIn()
        val form = cashForm("operacion/braroto_cash/$account?destino=612345678&concepto=Cena&clave=4321").requireView()
        assertEquals("", form.findViewById<EditText>(R.id.etAmount).text.toString())
    }

    /** For a customer signed up to Syteza, its send and request links open the send form in that mode with the link's data. */
    @Test
    fun theSytezaLinksOpenTheSendFormToSendOrToRequest() {
        loggedIn()
        runBlocking {
            OnBoardingSytezaRepositoryImpl(SytezaUserRemoteSource(NetworkIntegrationHolder.integration, TalratiaCommands(StandInLogin.Environment)),
                SytezaSessionRepository(SessionStore()), KoinContextHandler.get().get()).executeSytezaAltaUsuario(SytezaNewUserRequest("CTA0001", null, null, null))
        }
        for ((mode, button) in listOf("enviar" to R.string.syteza_send_amount_button, "solicitar" to R.string.syteza_request_amount_button)) {
            val syteza = Robolectric.buildActivity(SytezaActivity::class.java,
                linked("operacion/syteza/$mode?destinatarios=600000001&importe=1200&comentario=Cena", SytezaActivity::class.java.name)).setup().get()
            val form = showing(syteza, MainSytezaFragment::class.java)
            val send = form.requireView().findViewById<TextView>(R.id.submitButton)
            waitFor({ "$mode: ${send.text}" }) {   // the button names the amount
                val amount = form.getViewModel<SytezaFormViewModel>().form.value?.centsAmountFormatted.orEmpty()
                amount.isNotEmpty() && send.text.toString() == form.getString(button, amount)
            }
            val filled = form.getViewModel<SytezaFormViewModel>().form.value!!
            assertEquals(listOf(1200L, "Cena", listOf("600000001")),
                listOf(filled.centsAmount, filled.concept, filled.beneficiary.map { it.phone!!.filter(Char::isDigit) }))
        }
    }

    /** The send-money screen on the link's account, which its options hand on (here to the IxviRex form). */
    @Test
    fun theSendMoneyLinkOpensTheSendMoneyScreenOnItsAccount() {
        val account = loggedIn()
        val sendMoney = Robolectric.buildActivity(SendMoneyActivity::class.java,
            linked("android_navigation/enviar_dinero/$account", SendMoneyActivity::class.java.name)).setup().get()
        waitFor { sendMoney.findViewById<View>(R.id.ixviRexItem)?.visibility == View.VISIBLE }
        sendMoney.findViewById<View>(R.id.ixviRexItem).performClick()
        val cash = next(sendMoney, IxviRexActivity::class.java.name)
        assertEquals(account, (cash.getSerializableExtra("BUNDLE_FORM") as TransferData.Form).originAccountVO?.notificationHashId)
    }

    private lateinit var overview: Activity

    /** Logged in, over the overview: the hash id of the customer's last account (not the one screens preselect). */
    private fun loggedIn(): String {
        StandInDevice.logIn(server)
        overview = Robolectric.buildActivity(OverviewActivity::class.java).setup().get()
        return KoinContextHandler.get().get<BankDataGateway>().getBankAccounts().last().notificationHashId
    }

    /** The cash form that the link (`examplebank.personal://[path]`) opens. */
    private fun cashForm(path: String): IxviRexFragment =
        showing(Robolectric.buildActivity(IxviRexActivity::class.java, linked(path, IxviRexActivity::class.java.name)).setup().get(), IxviRexFragment::class.java)

    /** The link (`examplebank.personal://[path]`) given to DeeplinkActivity: the intent of the [screen] it opens. */
    private fun linked(path: String, screen: String): Intent {
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("examplebank.personal://$path"))).setup()
        return next(overview, screen)
    }

    /** The next started [screen], past others started before it. */
    private fun next(from: Activity, screen: String): Intent {
        var found: Intent? = null
        waitFor { found = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == screen }; found != null }
        return found!!
    }
}
