package internaltransfer

import account.selector.AccountCardSelectorDialog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.dialogs.CommissionDialogFragment
import app.enumswitch.QuaviRaSheet
import app.quavira.GetMultiPockets
import com.braroto.bancamovil.particulares.R
import com.braroto.sendmoney_common.presentation.activity.SuccessActivity
import com.braroto.sendmoney_internaltransfer.presentation.activity.InternalTransferActivity
import com.braroto.sendmoney_internaltransfer.presentation.fragment.ExpressMoneyFragment
import com.braroto.sendmoney_internaltransfer.presentation.fragment.InternalTransferFragment
import com.google.android.material.button.MaterialButton
import com.teldelix.widgets.components.inputs.Input
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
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
 * Money from the credit card to an own account, from the send-money screen's own-accounts option: the card picked as
 * the form's origin (its pockets sheet closed on the month-end pocket), an amount above the express-money minimum, the
 * express-money choice (ExpressMoneyFragment) and the commission dialog (CommissionDialogFragment): refused, the bank
 * holds nothing; accepted, the success screen shows the transfer and the bank holds it on the account and the card.
 */
@RunWith(RobolectricTestRunner::class)
class ExpressMoneyScreensTest : OnStandInDevice() {

    @Test
    fun expressMoneyFromTheCreditCardGoesThroughItsCommissionToTheSuccessScreen() {
        StandInDevice.logIn(server)
        runBlocking { KoinContextHandler.get().get<GetMultiPockets>().run(UseCase3.UseCaseEmpty()) }
        val sendMoney = sendMoneyOption(R.id.ownAccountsItem) { it.accountAlias == "Cuenta Online" }
        val transfer = Robolectric.buildActivity(InternalTransferActivity::class.java, started(sendMoney, InternalTransferActivity::class.java)).setup().get()
        val form = showing(transfer, InternalTransferFragment::class.java)
        val screen = form.requireView()
        waitFor({ "${texts(screen)}" }) { "Cuenta Online" in texts(screen) }

        screen.findViewById<View>(R.id.firstAccount).performClick()
        val origins = select(form, null)
        pick(origins, "Tarjeta Credito")
        val pockets = shown<QuaviRaSheet>(form, "QuaviRaBottomSheet")
        pockets.requireView().findViewById<View>(R.id.listIcon).performClick()
        waitFor({ "${texts(screen)}" }) { "Tarjeta Credito" in texts(screen) }
        screen.findViewById<View>(R.id.secondAccount).performClick()
        pick(select(form, origins), "Cuenta Ahorro")
        waitFor({ "${texts(screen)}" }) { "Cuenta Ahorro" in texts(screen) }

        val before = server.account("CTA0002")
        screen.findViewById<InputAmountCurrencyView>(R.id.amountCurrencyInput).etAmount.setText("400")
        views(screen).filterIsInstance<Input>().single().text = "Hucha"
        val send = (screen as ViewGroup).let { root -> (0 until root.childCount).map { root.getChildAt(it) } }.filterIsInstance<MaterialButton>().single()
        waitFor { send.isEnabled }
        send.performClick()

        val express = showing(transfer, ExpressMoneyFragment::class.java, form)
        express.requireView().findViewById<View>(R.id.confirmationSecondCard).performClick()
        val confirm = views(express.requireView()).filterIsInstance<MaterialButton>().single()
        confirm.performClick()
        val refused = shown<CommissionDialogFragment>(express, "AcceptCommissionFragment")
        assertTrue(texts(refused.requireView()).toString(), texts(refused.requireView()).any { Regex("12[.,]00") in it })
        views(refused.requireView().findViewById(R.id.view_ids_n)).filterIsInstance<ImageButton>().single().performClick()
        waitFor { !refused.isAdded }
        assertEquals(before, server.account("CTA0002"))
        assertNull(server.cardMovement("5540500000005678", "Traspaso a cuenta Cuenta Ahorro"))

        confirm.performClick()
        val accepted = shown<CommissionDialogFragment>(express, "AcceptCommissionFragment", refused)
        views(accepted.requireView()).filterIsInstance<MaterialButton>().single().performClick()
        val done = Robolectric.buildActivity(SuccessActivity::class.java, started(transfer, SuccessActivity::class.java)).setup().get()
        waitFor({ "${texts(done.window.decorView)}" }) { texts(done.window.decorView).containsAll(listOf("Hucha", "Cuenta Ahorro")) }
        val balance = server.account("CTA0002")
        assertTrue(balance, balance.startsWith("${before.substringBefore(" ").toLong() + 40_000} Traspaso desde tarjeta") && balance.endsWith("Hucha"))
        assertEquals("CARGO", server.cardMovement("5540500000005678", "Traspaso a cuenta Cuenta Ahorro"))
    }

    /** The form's account and card selector once it shows (another than [previous]). */
    private fun select(form: Fragment, previous: Fragment?): AccountCardSelectorDialog =
        shown(form, "AccountCardSelectorTAG", previous)

    private fun pick(selector: AccountCardSelectorDialog, alias: String) {
        var row: View? = views(selector.requireView()).filterIsInstance<TextView>().first { it.text.toString() == alias }
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
    }

    /** The dialog [tag] that [host] (or the fragment manager it shows on) shows, once it has its view. */
    private inline fun <reified D : DialogFragment> shown(host: Fragment, tag: String, previous: Fragment? = null): D {
        var dialog: D? = null
        waitFor({ "waiting for $tag" }) {
            dialog = (host.childFragmentManager.findFragmentByTag(tag) ?: host.parentFragmentManager.findFragmentByTag(tag)) as? D
            dialog != null && dialog !== previous && dialog!!.view != null
        }
        return dialog!!
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = views(view).mapNotNull { (it as? TextView)?.text?.toString() }
}
