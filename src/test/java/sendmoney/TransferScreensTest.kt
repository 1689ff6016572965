package sendmoney

import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding7.ContactFormBinding
import app.databinding7.InputFormBinding
import app.navigation4.Navigator
import app.network.bank.GlobalPositionRemoteSource
import app.resources.ResourceIdsH
import app.network.bridge.NetworkIntegrationHolder
import app.resources8.ViewIds
import app.transfer2.TransferableAccount
import app.ui.binding.CardDetailBinding
import app.ui.binding.SytezaAmountBinding
import com.braroto.bancamovil.particulares.R
import com.braroto.sendmoney.presentation.activity.SendMoneyActivity
import com.braroto.sendmoney_common.presentation.activity.SuccessActivity
import com.teldelix.widgets.components.inputs.Input
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView
import com.teldelix.widgets.components.inputs.InputMailView
import com.teldelix.widgets.components.inputs.InputNumberView
import java.io.File
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository2.GPRepositoryImpl
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.waitFor

/**
 * A transfer to another person's account from the send-money screen (SendMoneyActivity as the navigator opens it with
 * an account): its transfer option opens TransferActivity on the form with that account as the origin; the IBAN goes
 * in on the receiver sheet the form opens, then the beneficiary's name, the concept and the amount; the commission
 * check offers the immediate transfer (CommissionInmediateFragment), whose choice sends it to the bank. Made periodic on
 * the form's periodic sending row, it goes at once and the bank keeps its order.
 */
@RunWith(RobolectricTestRunner::class)
class TransferScreensTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    @Test
    fun anImmediateTransferEndsOnTheSuccessScreenAndTheBankHoldsIt() {
        val transfer = sent("25", immediate = true)
        val done = Robolectric.buildActivity(SuccessActivity::class.java, StandInDevice.started(transfer, SuccessActivity::class.java)).setup().get()
        waitFor({ "${texts(done.window.decorView)}" }) { "Alquiler" in texts(done.window.decorView) }
        assertEquals(listOf("Comision transferencia inmediata -200", "Transferencia inmediata a Luis Gomez Alquiler -2500"),
            server.movements("CTA0001").take(2))
        // the summary's detail button opens the transfer's detail sheet (SuccessDetailBottomSheet)
        done.findViewById<View>(resources.ViewIds.buttonOperationDetail).performClick()
        val sheets = (done.supportFragmentManager.findFragmentById(resources.ViewIds.navHostFragment) as NavHostFragment).childFragmentManager
        waitFor { sheets.findFragmentByTag("SuccessDetailTAG")?.view != null }
        val detail = texts(sheets.findFragmentByTag("SuccessDetailTAG")!!.requireView())
        assertTrue("$detail", "Alquiler" in detail)
    }

    /**
     * The success screen's receipt row asks the bank for the transfer's receipt (`TransferSummaryViewModel.downloadPdf`,
     * RecuperarPdf by the transfer's reference), saves it among the app's documents and hands it on as a PDF to share.
     */
    @Test
    fun theTransferReceiptIsSharedFromItsSuccessScreen() {
        val done = Robolectric.buildActivity(SuccessActivity::class.java, StandInDevice.started(sent("25", immediate = true), SuccessActivity::class.java)).setup().get()
        val receipt = done.getString(com.braroto.sendmoney_common.R.string.success_label_account_send)
        waitFor({ "${texts(done.window.decorView)}" }) { StandInDevice.withText(done.window.decorView, receipt) != null }
        generateSequence(StandInDevice.withText(done.window.decorView, receipt)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitFor { shadowOf(done).peekNextStartedActivity() != null }
        val chooser = shadowOf(done).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "application/pdf", share.action to share.type)
        val saved = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!
        val pdf = File(done.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), saved).readText(Charsets.ISO_8859_1)
        assertTrue(pdf, "Transferencia inmediata de 25,00 EUR desde ES" in pdf && "a Luis Gomez ES9121000418450200051332 concepto Alquiler" in pdf)
    }

    /**
     * The bank refuses an amount above the balance: the transfer screen shows the failure and the account is as it was;
     * the failure's retry button takes the customer back to the form, whose fields show what was typed in each, and from
     * which a lower amount goes to the beneficiary named there.
     */
    @Test
    fun aTransferAboveTheBalanceEndsOnTheFailureScreenWhoseRetryGoesBackToTheForm() {
        val before = server.movements("CTA0001")
        val fragments = sent("5000", immediate = false).supportFragmentManager
        waitFor { fragments.findFragmentByTag("TransferFailFragment")?.view != null }
        assertEquals(before, server.movements("CTA0001"))
        DataBindingUtil.getBinding<CardDetailBinding>(fragments.findFragmentByTag("TransferFailFragment")!!.requireView())!!.confirmButton.performClick()
        waitFor { fragments.findFragmentByTag("TransferFailFragment") == null }
        val form = fragments.findFragmentByTag("TransferFragment")!!
        val typed = listOf(ViewIds.REFERENCE_INPUT, ViewIds.CONCEPT_FIELD).map { form.requireView().findViewById<Input>(it).text }
        assertEquals(listOf("Luis Gomez", "Alquiler"), typed)
        form.requireView().findViewById<InputAmountCurrencyView>(ViewIds.AMOUNT_FIELD).text = "25"
        sent("25", immediate = false, form)
        waitFor({ "${server.movements("CTA0001")}" }) { server.movements("CTA0001").first().endsWith("Alquiler -2500") }
        assertTrue(server.transfers().last(), server.transfers().last().startsWith("Transferencia de 25,00 EUR")
            && "a Luis Gomez ES9121000418450200051332 concepto Alquiler" in server.transfers().last())
    }

    /**
     * The bank makes no immediate transfer above its instant limit: the failure screen (`TransferFailFragment`) shows
     * the bank's support line from the refusal, and its title takes the customer back to the form.
     */
    @Test
    fun anImmediateTransferTheBankCannotMakeShowsItsSupportLineAndGoesBackToTheForm() {
        val fragments = sent("1500", immediate = true).supportFragmentManager
        waitFor { fragments.findFragmentByTag("TransferFailFragment")?.view != null }
        val fail = DataBindingUtil.getBinding<CardDetailBinding>(fragments.findFragmentByTag("TransferFailFragment")!!.requireView())!!
        waitFor { fail.label.text.isNotEmpty() }
        assertEquals("900100200" to View.VISIBLE, fail.label.text.toString() to fail.container.visibility)
        fail.title.performClick()
        waitFor { fragments.findFragmentByTag("TransferFailFragment") == null }
        assertTrue(fragments.findFragmentByTag("TransferFragment")!!.isVisible)
    }

    /**
     * Made periodic on the form's periodic sending row (`PeriodicSendingDialog`): the row shows the schedule, the bank
     * offers no immediate transfer for it, so it goes at once; the success screen shows the schedule and the bank keeps
     * the order as the app sent it, with nothing moved before its first date.
     */
    @Test
    fun aPeriodicTransferIsChosenOnItsRowAndTheBankKeepsItsOrder() {
        val fragment = filled("25")
        val form = fragment.requireView()
        val row = DataBindingUtil.getBinding<SytezaAmountBinding>(form)!!.accountSelectorSecondary.root
        waitFor { row.visibility == View.VISIBLE }
        row.performClick()
        val (first, last) = scheduleQuarterly(fragment)
        waitFor({ "${texts(form)}" }) { texts(form).any { "Trimestral" in it } }
        val before = server.movements("CTA0001")
        send(form)
        val done = Robolectric.buildActivity(SuccessActivity::class.java, StandInDevice.started(fragment.requireActivity(), SuccessActivity::class.java)).setup().get()
        waitFor({ "${texts(done.window.decorView)}" }) { texts(done.window.decorView).any { "Trimestral" in it } }
        assertEquals(listOf("CTA0001>ES9121000418450200051332 2500 T $first/$last Alquiler"), server.periodicTransfers())
        assertEquals(before, server.movements("CTA0001"))
    }

    /**
     * The form's notices row opens the recipient sheet (`BeneficiaryContactSheet`), whose contact form
     * (`ContactInputFragment`, `PaymentFormViewModel`) takes the beneficiary's mail under its Email option, which shows
     * the mail field alone; the transfer carries it and the bank notifies that address.
     */
    @Test
    fun aNoticeByMailIsEnteredOnTheRecipientSheetAndTheBankSendsIt() {
        val fragment = filled("25")
        val form = fragment.requireView()
        DataBindingUtil.getBinding<SytezaAmountBinding>(form)!!.feeAccount.root.performClick()
        val fragments = fragment.requireActivity().supportFragmentManager
        waitFor { fragments.findFragmentByTag("BottomSheetRecipientTAG")?.view != null }
        val sheet = fragments.findFragmentByTag("BottomSheetRecipientTAG")!!
        StandInDevice.withText(sheet.requireView(), "Email")!!.performClick()
        val binding = DataBindingUtil.getBinding<ContactFormBinding>(sheet.childFragmentManager.fragments.single().requireView())!!
        assertEquals(listOf(true, false), listOf(R.id.etMail, R.id.etPhoneNumber).map { binding.root.findViewById<View>(it).isShown })
        binding.emailWrapper.findViewById<InputMailView>(ResourceIdsH.inputMailView).mailText = "luis@example.com"
        binding.submitButton.performClick()
        waitFor { fragments.findFragmentByTag("BottomSheetRecipientTAG") == null }
        send(form)
        waitFor { fragments.findFragmentByTag("CommissionInmediateFragment")?.view != null }
        fragments.findFragmentByTag("CommissionInmediateFragment")!!.requireView().findViewById<View>(ViewIds.ACTION_BUTTON).performClick()
        waitFor { server.notices().isNotEmpty() }
        assertEquals(listOf("luis@example.com: Transferencia de 25,00 EUR Alquiler"), server.notices())
    }

    /**
     * The form's origin row opens the account selector (`AccountCardSelectorDialog`); the transfer goes from the account
     * picked there.
     */
    @Test
    fun theTransferGoesFromTheAccountPickedOnTheOriginSelector() {
        val fragment = filled("25")
        val form = fragment.requireView()
        form.findViewById<View>(R.id.firstAccount).performClick()
        val fragments = fragment.requireActivity().supportFragmentManager
        waitFor { fragments.findFragmentByTag("AccountCardSelectorTAG")?.view?.let { StandInDevice.withText(it, "Cuenta Ahorro") } != null }
        val selector = fragments.findFragmentByTag("AccountCardSelectorTAG")!!.requireView()
        generateSequence(StandInDevice.withText(selector, "Cuenta Ahorro")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitFor({ "${texts(form)}" }) { "Cuenta Ahorro" in texts(form) }
        val before = server.movements("CTA0001")
        sent("25", immediate = true, fragment)
        waitFor { server.movements("CTA0002").firstOrNull() == "Comision transferencia inmediata -200" }
        assertEquals("Transferencia inmediata a Luis Gomez Alquiler -2500", server.movements("CTA0002")[1])
        assertEquals(before, server.movements("CTA0001"))
    }

    /**
     * A destination outside the EEA (a Swiss account): the bank's commission check requires the beneficiary's address
     * (`DIRECCION_OBLIGATORIA`), so the form asks it (`AddressRequiredFragment`); the transfer goes with it and the
     * bank's receipt states it.
     */
    @Test
    fun aTransferOutsideTheEeaTakesTheBeneficiarysAddressTheBankAsksFor() {
        val (fragment, address) = addressAsked()
        address.submitButton.performClick()
        sent("25", immediate = false, fragment, sendForm = false)
        waitFor({ "${server.transfers()}" }) { server.transfers().any { "a Luis Gomez CH9300762011623852957 (Bahnhofstrasse 1, Zurich) concepto Alquiler" in it } }
    }

    /** The address the bank asks for, its town typed and then erased: its button goes off again, so it cannot be sent without it. */
    @Test
    fun anAddressWhoseTownIsErasedCannotBeSent() {
        val (_, address) = addressAsked()
        waitFor { address.submitButton.isEnabled }
        address.phoneInput.text = ""
        assertFalse(address.submitButton.isEnabled)
    }

    /** 25 to a Swiss account sent from the form, and the address the bank asks for typed: the form and the address's binding. */
    private fun addressAsked(): Pair<Fragment, InputFormBinding> {
        val fragment = filled("25", iban = "CH93 0076 2011 6238 5295 7")
        send(fragment.requireView())
        val fragments = fragment.requireActivity().supportFragmentManager
        waitFor { fragments.findFragmentByTag("AcceptCommissionFragment")?.view != null }
        val address = DataBindingUtil.getBinding<InputFormBinding>(fragments.findFragmentByTag("AcceptCommissionFragment")!!.requireView())!!
        address.emailInput.text = "Bahnhofstrasse 1"
        address.phoneInput.text = "Zurich"
        return fragment to address
    }

    /** The form's origin card shows the account that pays: its alias and its available balance (the balance less its hold). */
    @Test
    fun theFormsOriginCardShowsTheAccountThatPays() {
        val origin = filled("25").requireView().findViewById<View>(R.id.firstAccount)
        val available = server.account("CTA0001").substringBefore(" ").toLong() - 1_500
        val shown = { StandInDevice.views(origin, TextView::class.java).filter { it.isShown }.map { it.text.toString() } }
        waitFor({ "${shown()}" }) { "Cuenta Online" in shown() && shown().any { it.filter(Char::isDigit) == "$available" } }
    }

    /** Logged in, from the send-money screen to the commission sheet, whose choice ([immediate] or not) sends it. */
    private fun sent(amount: String, immediate: Boolean, form: Fragment = filled(amount), sendForm: Boolean = true): AppCompatActivity {
        val transfer = form.also { if (sendForm) send(it.requireView()) }.requireActivity() as AppCompatActivity
        val fragments = transfer.supportFragmentManager
        waitFor { fragments.findFragmentByTag("CommissionInmediateFragment")?.view != null }
        val choice = fragments.findFragmentByTag("CommissionInmediateFragment")!!.requireView()
        choice.findViewById<SwitchCompat>(ViewIds.TOGGLE).isChecked = immediate
        choice.findViewById<View>(ViewIds.ACTION_BUTTON).performClick()
        return transfer
    }

    private fun send(form: View) {
        val send = DataBindingUtil.getBinding<SytezaAmountBinding>(form)!!.continueButton
        waitFor { send.isEnabled }
        send.performClick()
    }

    /** Logged in, the transfer form from the send-money screen, with the [iban] (its receiver sheet), name, concept and [amount]. */
    private fun filled(amount: String, iban: String = "ES91 2100 0418 4502 0005 1332"): Fragment {
        StandInDevice.logIn(server)
        val sendMoney = sendMoneyOption(R.id.bankPersonItem)
        val opened = shadowOf(sendMoney).nextStartedActivity
        assertEquals("com.braroto.sendmoney_transfer.presentation.activity.TransferActivity", opened.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(opened.component!!.className) as Class<AppCompatActivity>
        val transfer = Robolectric.buildActivity(screen, opened).setup().get()
        val fragments = transfer.supportFragmentManager

        // no saved beneficiaries: the form opens the receiver sheet, where the IBAN is typed and sent from the keyboard
        waitFor { fragments.findFragmentByTag("ReceiverBottomSheet")?.view != null }
        val ibanInput = fragments.findFragmentByTag("ReceiverBottomSheet")!!.requireView().findViewById<InputNumberView>(ViewIds.AMOUNT_INPUT)
        ibanInput.setText(iban)
        ibanInput.onEditorAction(EditorInfo.IME_ACTION_SEND)
        val fragment = fragments.findFragmentByTag("TransferFragment")!!
        val form = fragment.requireView()
        form.findViewById<Input>(ViewIds.REFERENCE_INPUT).text = "Luis Gomez"
        form.findViewById<Input>(ViewIds.CONCEPT_FIELD).text = "Alquiler"
        form.findViewById<InputAmountCurrencyView>(ViewIds.AMOUNT_FIELD).text = amount
        return fragment
    }

    private fun texts(view: View): List<String> =
        listOfNotNull((view as? TextView)?.text?.toString()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())
}
