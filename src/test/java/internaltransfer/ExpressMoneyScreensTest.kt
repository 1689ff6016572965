package internaltransfer

import account.selector.AccountCardSelectorDialog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dialogs.AmountInputDialog
import app.dialogs.CommissionDialogFragment
import app.enumswitch.CommissionDetailDialog
import app.enumswitch.QuaviRaSheet
import app.quavira.GetMultiPockets
import com.braroto.bancamovil.particulares.R
import com.braroto.sendmoney_common.presentation.activity.SuccessActivity
import com.braroto.sendmoney_internaltransfer.presentation.activity.InternalTransferActivity
import com.braroto.sendmoney_internaltransfer.presentation.fragment.ExpressMoneyFragment
import com.braroto.sendmoney_internaltransfer.presentation.fragment.ExpressMoneySummaryFragment
import com.braroto.sendmoney_internaltransfer.presentation.fragment.InternalTransferFragment
import com.google.android.material.button.MaterialButton
import com.teldelix.widgets.components.inputs.Input
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sendmoney.sendMoneyOption
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor
import usecases.UseCase3

/**
 * Money from the credit card to an own account, from the send-money screen's own-accounts option, the card picked as
 * the form's origin. Above the express-money minimum: the express-money choice (ExpressMoneyFragment) and its
 * commission dialog (CommissionDialogFragment): refused, the bank holds nothing; accepted, the success screen shows
 * the transfer and the bank holds it on the account and the card. In instalments (12 months): its summary
 * (ExpressMoneySummaryFragment) with the fees, confirmed, to the success screen, the bank paying it back in 12 months.
 * Under the minimum: the form's own commission dialog (the activity's), accepted, to the success screen. A tap on the
 * express-money screen shows the commission's detail (CommissionDetailDialog) as the bank answers it. Over the card's
 * credit, the express-money screen's own amount dialog (AmountInputDialog), refused again.
 */
@RunWith(RobolectricTestRunner::class)
class ExpressMoneyScreensTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    @Test
    fun expressMoneyFromTheCreditCardGoesThroughItsCommissionToTheSuccessScreen() {
        val before = server.account("CTA0002")
        val (transfer, form) = sendFromTheCreditCard("Cuenta Ahorro", "400")

        val express = showing(transfer, ExpressMoneyFragment::class.java, form)
        express.requireView().findViewById<View>(R.id.confirmationSecondCard).performClick()
        val confirm = views(express.requireView()).filterIsInstance<MaterialButton>().single()
        confirm.performClick()
        val refused = shown<CommissionDialogFragment>(express.parentFragmentManager, "AcceptCommissionFragment")
        assertTrue(texts(refused.requireView()).toString(), texts(refused.requireView()).any { Regex("12[.,]00") in it })
        views(refused.requireView().findViewById(R.id.view_ids_n)).filterIsInstance<ImageButton>().single().performClick()
        waitFor { !refused.isAdded }
        assertEquals(before, server.account("CTA0002"))
        assertNull(server.cardMovement(CREDIT_CARD, "Traspaso a cuenta Cuenta Ahorro"))

        confirm.performClick()
        accept(transfer, button(shown(express.parentFragmentManager, "AcceptCommissionFragment", refused)), before, 40_000, "Cuenta Ahorro")
    }

    @Test
    fun expressMoneyInInstalmentsGoesThroughItsSummaryToTheSuccessScreen() {
        val before = server.account("CTA0001")
        // to the account the other cases leave no express-money charge on
        val (transfer, summary) = inTwelveInstalments("400")
        val shown = texts(summary)
        // 12 fees of 33,33 (the first one with the 3 % commission of 12,00 added), 400,00 in all, and the confirm button
        assertTrue(shown.toString(), "12" in shown && listOf("45[.,]33", "33[.,]33", "412[.,]00", "3,00%").all { fee -> shown.any { Regex(fee) in it } })
        assertTrue(shown.toString(), shown.any { "Continue" in it && Regex("400[.,]00") in it })
        accept(transfer, views(summary).filterIsInstance<MaterialButton>().single(), before, 40_000, "Cuenta Online")
        assertEquals(listOf("Traspaso a cuenta Cuenta Online/12"), server.specialPurchases(CREDIT_CARD).filter { it.startsWith("Traspaso") })
    }

    /** 510 in 12 instalments: the summary's total is the amount and its 3 % commission to the cent, 525,30. */
    @Test
    fun theInstalmentsSummaryShowsTheTotalToTheCent() {
        val (_, summary) = inTwelveInstalments("510")
        assertTrue(texts(summary).toString(), texts(summary).any { Regex("525[.,]30") in it })
    }

    /**
     * Express money over the card's available credit: the bank refuses its commission check, and the express-money screen
     * offers the amount (AmountInputDialog, its own handler); sent from there, the bank refuses it too and holds nothing.
     */
    @Test
    fun expressMoneyOverTheCardsCreditIsRefusedAndAgainFromItsAmountDialog() {
        val before = server.account("CTA0002")
        val (transfer, form) = sendFromTheCreditCard("Cuenta Ahorro", "5000")
        val express = showing(transfer, ExpressMoneyFragment::class.java, form)
        express.requireView().findViewById<View>(R.id.confirmationSecondCard).performClick()
        views(express.requireView()).filterIsInstance<MaterialButton>().single().performClick()

        val dialog = shown<AmountInputDialog>(express.parentFragmentManager, "NotFoundCommissionFragment")
        val button = button(dialog)
        assertTrue(button.text.toString(), Regex("5[.,]?000[.,]00") in button.text)
        val loading = mutableListOf<Boolean?>()
        express.viewModel.loadingState.observeForever { loading += it.showLoading }
        loading.clear()
        button.performClick()
        waitFor({ "$loading" }) { !dialog.isAdded && true in loading && loading.last() == false }
        assertEquals(before, server.account("CTA0002"))
        assertNull(server.cardMovement(CREDIT_CARD, "Traspaso a cuenta Cuenta Ahorro"))
    }

    @Test
    fun aTapOnTheExpressMoneyScreenShowsTheCommissionTheBankAnswers() {
        val (transfer, form) = sendFromTheCreditCard("Cuenta Ahorro", "400")
        val express = showing(transfer, ExpressMoneyFragment::class.java, form)
        express.requireView().findViewById<View>(R.id.confirmationRootLayout).performClick()
        val detail = shown<CommissionDetailDialog>(express.parentFragmentManager, "CommissionDetailTAG")
        val due = LocalDate.now().plusMonths(1).withDayOfMonth(5).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        val shown = texts(detail.requireView())
        assertTrue("$shown", shown.containsAll(listOf("10 instalments", "3,00%", "Commission: 12,00 EUR", "First instalment on $due")))
    }

    @Test
    fun aCardTransferUnderTheExpressMinimumGoesThroughTheFormsCommissionToTheSuccessScreen() {
        val before = server.account("CTA0001")
        val (transfer, _) = sendFromTheCreditCard("Cuenta Online", "100")
        accept(transfer, button(shown(transfer.supportFragmentManager, "AcceptCommissionFragment")), before, 10_000, "Cuenta Online")
    }

    /** [amount] sent from the credit card to Cuenta Online in 12 instalments: the transfer screen and its summary's view. */
    private fun inTwelveInstalments(amount: String): Pair<InternalTransferActivity, View> {
        val (transfer, form) = sendFromTheCreditCard("Cuenta Online", amount)
        val express = showing(transfer, ExpressMoneyFragment::class.java, form)
        val options = express.requireView().findViewById<View>(R.id.rvInstalment)
        waitFor({ "${texts(options)}" }) { "12" in texts(options) }
        var twelve: View? = views(options).filterIsInstance<TextView>().first { it.text.toString() == "12" }
        while (twelve != null && !twelve.hasOnClickListeners()) twelve = twelve.parent as? View
        twelve!!.performClick()
        views(express.requireView()).filterIsInstance<MaterialButton>().single().performClick()
        val summary = showing(transfer, ExpressMoneySummaryFragment::class.java, express).requireView()
        waitFor({ "${texts(summary)}" }) { "12" in texts(summary) }
        return transfer to summary
    }

    /**
     * Logged in, the form opened from the send-money screen's own-accounts option with the credit card as its origin
     * (its pockets loaded as the login's position save loads them, its pockets sheet closed on the month-end pocket),
     * the account [to], the [euros] and a concept, and sent.
     */
    private fun sendFromTheCreditCard(to: String, euros: String): Pair<InternalTransferActivity, InternalTransferFragment> {
        StandInDevice.logIn(server)
        runBlocking { KoinContextHandler.get().get<GetMultiPockets>().run(UseCase3.UseCaseEmpty()) }
        val sendMoney = sendMoneyOption(R.id.ownAccountsItem) { it.accountAlias == "Cuenta Online" }
        val transfer = Robolectric.buildActivity(InternalTransferActivity::class.java, started(sendMoney, InternalTransferActivity::class.java)).setup().get()
        val form = showing(transfer, InternalTransferFragment::class.java)
        val screen = form.requireView()
        waitFor({ "${texts(screen)}" }) { "Cuenta Online" in texts(screen) }

        screen.findViewById<View>(R.id.firstAccount).performClick()
        val origins = shown<AccountCardSelectorDialog>(form.childFragmentManager, "AccountCardSelectorTAG")
        pick(origins, "Tarjeta Credito")
        shown<QuaviRaSheet>(form.childFragmentManager, "QuaviRaBottomSheet").requireView().findViewById<View>(R.id.listIcon).performClick()
        waitFor({ "${texts(screen)}" }) { "Tarjeta Credito" in texts(screen) }
        screen.findViewById<View>(R.id.secondAccount).performClick()
        pick(shown(form.childFragmentManager, "AccountCardSelectorTAG", origins), to)
        waitFor({ "${texts(screen)}" }) { texts(screen).count { it == to } == 1 && "Tarjeta Credito" in texts(screen) }

        screen.findViewById<InputAmountCurrencyView>(R.id.amountCurrencyInput).etAmount.setText(euros)
        views(screen).filterIsInstance<Input>().single().text = "Hucha"
        val send = (screen as ViewGroup).let { root -> (0 until root.childCount).map { root.getChildAt(it) } }.filterIsInstance<MaterialButton>().single()
        waitFor { send.isEnabled }
        send.performClick()
        return transfer to form
    }

    private fun button(dialog: DialogFragment) = views(dialog.requireView()).filterIsInstance<MaterialButton>().single()

    /** The commission accepted ([confirm]): the success screen shows the transfer, and the bank holds it on the account [to] and the card. */
    private fun accept(transfer: InternalTransferActivity, confirm: View, before: String, cents: Long, to: String) {
        confirm.performClick()
        val done = Robolectric.buildActivity(SuccessActivity::class.java, started(transfer, SuccessActivity::class.java)).setup().get()
        waitFor({ "${texts(done.window.decorView)}" }) { texts(done.window.decorView).containsAll(listOf("Hucha", to)) }
        val account = server.account(if (to == "Cuenta Online") "CTA0001" else "CTA0002")
        assertTrue(account, account.startsWith("${before.substringBefore(" ").toLong() + cents} Traspaso desde tarjeta") && account.endsWith("Hucha"))
        assertEquals("CARGO", server.cardMovement(CREDIT_CARD, "Traspaso a cuenta $to"))
    }

    private fun pick(selector: AccountCardSelectorDialog, alias: String) {
        var found: View? = null
        waitFor { found = views(selector.requireView()).filterIsInstance<TextView>().firstOrNull { it.text.toString() == alias }; found != null }
        var row: View? = found
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
    }

    /** The dialog [tag] that [manager] shows (another than [previous]), once it has its view. */
    private inline fun <reified D : DialogFragment> shown(manager: FragmentManager, tag: String, previous: Fragment? = null): D {
        var dialog: D? = null
        waitFor({ "waiting for $tag" }) {
            dialog = manager.findFragmentByTag(tag) as? D
            dialog != null && dialog !== previous && dialog!!.view != null
        }
        return dialog!!
    }

    private companion object { const val CREDIT_CARD = "5540500000005678" }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = views(view).mapNotNull { (it as? TextView)?.text?.toString() }
}
