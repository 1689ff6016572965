package internaltransfer

import account.selector.AccountCardSelectorDialog
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bank.source.BankDataGateway
import app.bank.source.BankObjectRepository
import app.dialogs.CommissionDialogFragment
import app.deeplink.ui.DeeplinkManager
import app.enumswitch.QuaviRaSheet
import app.quavira.GetMultiPockets
import app.session.ActivityTracker
import app.theme.StringIds
import com.braroto.bancamovil.particulares.R
import com.braroto.sendmoney_common.presentation.activity.SuccessActivity
import com.braroto.sendmoney_internaltransfer.presentation.activity.InternalTransferActivity
import com.braroto.sendmoney_internaltransfer.presentation.fragment.InternalTransferFragment
import com.google.android.material.button.MaterialButton
import com.teldelix.widgets.components.inputs.Input
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sendmoney.sendMoneyOption
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor
import start.StandInDevice.withText
import usecases.UseCase3
import java.time.Duration

/**
 * Transfers into a credit card's pocket, once logged in (the card's pockets loaded as the login's global position save
 * loads them, GetMultiPockets). Through the screens: the internal transfer from the send-money screen's own-accounts
 * option, the card picked as the destination opens the pocket sheet (QuaviRaSheet), whose first pocket is picked; the
 * amount and concept go to the bank, which then holds the money in that pocket and takes it from the account. The
 * pocket link (`operacion/traspaso/{origin}` with the card and its second pocket) opens the same transfer with that
 * pocket chosen, its amount and concept filled, and the bank holds it in the second pocket.
 * From the card's instalments pocket: the card picked as the origin opens its sheet, where the instalments pocket shows
 * the card's terms and one is chosen; an account, an amount under the express-money minimum, the commission accepted: the
 * bank holds the charge in that pocket with that term. The link with the card, `bolsillo` and `numeroPlazos` opens the
 * transfer from that pocket and term.
 */
@RunWith(RobolectricTestRunner::class)
class PocketTransferScreensTest : OnStandInDevice() {

    private val card = "5540500000005678"

    @After
    fun koin() = stopKoin()

    @Test
    fun aPocketPickedOnTheSheetGetsTheTransfer() {
        val (pockets, balance) = loggedIn()
        val form = opened()
        val transfer = form.requireActivity() as InternalTransferActivity
        val screen = form.requireView()
        screen.findViewById<View>(R.id.secondAccount).performClick()
        var destinations: View? = null
        waitFor { destinations = form.childFragmentManager.findFragmentByTag("AccountCardSelectorTAG")?.view?.takeIf { withText(it, "Tarjeta Credito") != null }; destinations != null }
        val cardRow = withText(destinations!!, "Tarjeta Credito")!!.parent as View   // a credit card as the destination: its target amount
        assertNotNull(withText(cardRow, form.getString(R.string.targetAmountLabel)))
        pick(form, "Tarjeta Credito", null)

        val sheet = sheet(form)
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.listRecycler)
        waitFor({ "${list.adapter?.itemCount} pockets" }) { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitFor({ "${texts(screen)}" }) { !sheet.isAdded && "Tarjeta Credito" in texts(screen) }

        send(transfer, screen, "25", "Hucha", "Tarjeta Credito")
        assertEquals("${pockets[0] - 2500} ${pockets[1]}", server.pockets(card))
        assertEquals("${balance - 2500} Traspaso a Tarjeta Credito Hucha", server.account("CTA0001"))
    }

    @Test
    fun thePocketLinkOpensTheTransferToItsPocket() {
        val (pockets, balance) = loggedIn()
        val origin = KoinContextHandler.get().get<BankDataGateway>().getBankAccounts().first { it.accountAlias == "Cuenta Online" }.notificationHashId
        val (transfer, screen) = linked("$origin?destino=$card&destino_bolsillo=2&importe=1000&concepto=Cuota")
        val shown = listOf("Cuenta Online", "Tarjeta Credito", transfer.getString(StringIds.paymentInInstalments))
        waitFor({ "${texts(screen)}" }) { texts(screen).containsAll(shown) }

        send(transfer, screen, null, null, "Tarjeta Credito")
        assertEquals("${pockets[0]} ${pockets[1] - 1000}", server.pockets(card))
        assertEquals("${balance - 1000} Traspaso a Tarjeta Credito Cuota", server.account("CTA0001"))
    }

    @Test
    fun theCardsInstalmentsPocketPickedOnTheSheetTakesTheChargeInTheTermChosen() {
        val pockets = loggedIn().first
        val form = opened()
        val transfer = form.requireActivity() as InternalTransferActivity
        val screen = form.requireView()
        screen.findViewById<View>(R.id.firstAccount).performClick()
        val origins = pick(form, "Tarjeta Credito", null)

        val sheet = sheet(form)
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.listRecycler)
        waitFor({ "${list.adapter?.itemCount} pockets" }) { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        var terms: List<View> = emptyList()
        waitFor({ "terms ${terms.mapNotNull { (it as? TextView)?.text }}" }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            terms = list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.rvInstalment)?.let { views(it) } ?: emptyList()
            terms.any { (it as? TextView)?.text?.toString() == "6" }
        }
        click(terms.first { (it as? TextView)?.text?.toString() == "6" })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val term = transfer.getString(StringIds.paymentInInstalmentsCount, 6)
        waitFor({ "${texts(screen)}" }) { !sheet.isAdded && term in texts(screen) }
        screen.findViewById<View>(R.id.secondAccount).performClick()
        pick(form, "Cuenta Online", origins)
        waitFor({ "${texts(screen)}" }) { texts(screen).containsAll(listOf("Tarjeta Credito", "Cuenta Online", term)) }

        send(transfer, screen, "100", "Hucha", "Cuenta Online")
        assertEquals("${pockets[0]} ${pockets[1] + 10_300}", server.pockets(card))
        assertEquals("APLAZADO_6", server.cardMovement(card, "Traspaso a cuenta Cuenta Online"))
    }

    @Test
    fun theLinkWithTheCardsPocketAndTermOpensTheTransferFromThem() {
        val pockets = loggedIn().first
        val koin = KoinContextHandler.get()
        val origin = koin.get<BankObjectRepository>().getCards().first { it.alias == "Tarjeta Credito" }.notifHashId
        val to = koin.get<BankDataGateway>().getBankAccounts().first { it.accountAlias == "Cuenta Online" }.accountNumber
        val (transfer, screen) = linked("$origin?destino=$to&bolsillo=2&numeroPlazos=12&importe=10000&concepto=Cuota")
        val shown = listOf("Tarjeta Credito", "Cuenta Online", transfer.getString(StringIds.paymentInInstalmentsCount, 12))
        waitFor({ "${texts(screen)}" }) { texts(screen).containsAll(shown) }

        send(transfer, screen, null, null, "Cuenta Online")
        assertEquals("${pockets[0]} ${pockets[1] + 10_300}", server.pockets(card))
        assertEquals("APLAZADO_12", server.cardMovement(card, "Traspaso a cuenta Cuenta Online"))
    }

    /** The form as the send-money screen's own-accounts option opens it, on "Cuenta Online". */
    private fun opened(): InternalTransferFragment {
        val sendMoney = sendMoneyOption(R.id.ownAccountsItem) { it.accountAlias == "Cuenta Online" }
        val transfer = Robolectric.buildActivity(InternalTransferActivity::class.java, started(sendMoney, InternalTransferActivity::class.java)).setup().get()
        val form = showing(transfer, InternalTransferFragment::class.java)
        waitFor { "Cuenta Online" in texts(form.requireView()) }
        return form
    }

    /** The pocket sheet that [form] shows, once it has its view. */
    private fun sheet(form: InternalTransferFragment): QuaviRaSheet {
        var sheet: QuaviRaSheet? = null
        waitFor { sheet = form.childFragmentManager.findFragmentByTag("QuaviRaBottomSheet") as? QuaviRaSheet; sheet?.view != null }
        return sheet!!
    }

    /** The transfer that the send-money link `operacion/traspaso/[path]` opens, as the deep-link manager opens it, and its form. */
    private fun linked(path: String): Pair<InternalTransferActivity, View> {
        val koin = KoinContextHandler.get()
        val overview = Robolectric.buildActivity(Activity::class.java).setup().get()
        koin.get<ActivityTracker>().onActivityStarted(overview)
        val links = koin.get<DeeplinkManager>(named("DeeplinkSendMoneyManager"))
        links.handleEvent(links.resolveEvent(Uri.parse("braroto://operacion/traspaso/$path"))!!)
        val transfer = Robolectric.buildActivity(InternalTransferActivity::class.java, started(overview, InternalTransferActivity::class.java)).setup().get()
        return transfer to showing(transfer, InternalTransferFragment::class.java).requireView()
    }

    /** [alias] picked on the account selector that the form shows next (another than [previous]). */
    private fun pick(form: InternalTransferFragment, alias: String, previous: AccountCardSelectorDialog?): AccountCardSelectorDialog {
        var selector: AccountCardSelectorDialog? = null
        waitFor { selector = form.childFragmentManager.findFragmentByTag("AccountCardSelectorTAG") as? AccountCardSelectorDialog; selector !== previous && selector?.view?.let { views(it) }?.any { (it as? TextView)?.text?.toString() == alias } == true }
        click(views(selector!!.requireView()).first { (it as? TextView)?.text?.toString() == alias })
        return selector!!
    }

    /** A click on [view], or on the nearest of its parents that takes clicks. */
    private fun click(view: View) {
        var row: View? = view
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
    }

    /** Logged in with the card's pockets loaded: what the bank holds as spent in each pocket, and the account's balance. */
    private fun loggedIn(): Pair<List<Long>, Long> {
        StandInDevice.logIn(server)
        runBlocking { KoinContextHandler.get().get<GetMultiPockets>().run(UseCase3.UseCaseEmpty()) }
        return server.pockets(card).split(" ").map { it.toLong() } to server.account("CTA0001").substringBefore(" ").toLong()
    }

    /**
     * The form's [amount] and [concept] typed (when given), the transfer sent (a card's commission accepted) and its
     * success screen shown, with the destination [to].
     */
    private fun send(transfer: InternalTransferActivity, screen: View, amount: String?, concept: String?, to: String) {
        amount?.let { screen.findViewById<InputAmountCurrencyView>(R.id.amountCurrencyInput).etAmount.setText(it) }
        concept?.let { views(screen).filterIsInstance<Input>().single().text = it }
        val button = views(screen).filterIsInstance<MaterialButton>().first { it.parent === screen }
        waitFor { button.isEnabled }
        button.performClick()
        if (to != "Tarjeta Credito") {
            var commission: CommissionDialogFragment? = null
            waitFor { commission = transfer.supportFragmentManager.findFragmentByTag("AcceptCommissionFragment") as? CommissionDialogFragment; commission?.view != null }
            views(commission!!.requireView()).filterIsInstance<MaterialButton>().single().performClick()
        }
        val done = Robolectric.buildActivity(SuccessActivity::class.java, started(transfer, SuccessActivity::class.java)).setup().get()
        waitFor({ "${texts(done.window.decorView)}" }) { to in texts(done.window.decorView) }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = views(view).mapNotNull { (it as? TextView)?.text?.toString() }
}
