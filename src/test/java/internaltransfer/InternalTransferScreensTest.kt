package internaltransfer

import account.selector.AccountCardSelectorDialog
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.navigation4.Navigator
import app.network.bank.GlobalPositionRemoteSource
import app.network.bridge.NetworkIntegrationHolder
import app.dialogs.AmountInputDialog
import app.transfer2.TransferableAccount
import com.braroto.bancamovil.particulares.R
import com.braroto.sendmoney.presentation.activity.SendMoneyActivity
import com.braroto.sendmoney_common.presentation.activity.SuccessActivity
import com.braroto.sendmoney_common.presentation.fragment.SuccessFragment
import com.braroto.sendmoney_internaltransfer.presentation.activity.InternalTransferActivity
import com.braroto.sendmoney_internaltransfer.presentation.fragment.InternalTransferFragment
import com.google.android.material.button.MaterialButton
import com.teldelix.widgets.components.inputs.Input
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository2.GPRepositoryImpl
import resources.ViewIds
import sendmoney.sendMoneyOption
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * A transfer between two of the customer's own accounts through its screens: the send-money screen as the app's
 * navigator opens it with an account, its own-accounts option, the internal transfer form (the origin from the
 * send-money screen, the destination picked in its selector, amount and concept), the commission check and the
 * transfer, and the success screen; the bank then holds it on both accounts. Over the origin's balance, the refused
 * commission check's amount dialog, from which the transfer is refused too.
 */
@RunWith(RobolectricTestRunner::class)
class InternalTransferScreensTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    @Test
    fun aTransferBetweenOwnAccountsGoesFromTheSendMoneyScreenToTheSuccessScreen() {
        StandInDevice.logIn(server)
        val balances = listOf("CTA0001", "CTA0002").map { server.account(it).substringBefore(" ").toLong() }
        val transfer = send("25")

        val done = Robolectric.buildActivity(SuccessActivity::class.java, started(transfer, SuccessActivity::class.java)).setup().get()
        waitFor({ "${texts(done.window.decorView)}" }) { texts(done.window.decorView).containsAll(listOf("Hucha", "Cuenta Ahorro")) }
        val host = done.supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SuccessFragment)
        assertEquals("${balances[0] - 2500} Traspaso a Cuenta Ahorro Hucha", server.account("CTA0001"))
        assertEquals("${balances[1] + 2500} Traspaso desde Cuenta Online Hucha", server.account("CTA0002"))
    }

    /**
     * More than the origin's balance: the bank refuses the commission check, and the activity offers the amount
     * (AmountInputDialog); sent from there, the bank refuses the transfer too and holds nothing.
     */
    @Test
    fun aTransferOverTheBalanceIsRefusedAtItsCommissionCheckAndAgainFromTheAmountDialog() {
        StandInDevice.logIn(server)
        val before = listOf("CTA0001", "CTA0002").map { server.account(it) }
        val transfer = send("5000")

        var dialog: AmountInputDialog? = null
        waitFor({ "waiting for NotFoundCommissionFragment" }) {
            dialog = transfer.supportFragmentManager.findFragmentByTag("NotFoundCommissionFragment") as? AmountInputDialog
            dialog?.view != null
        }
        val button = views(dialog!!.requireView()).filterIsInstance<MaterialButton>().single()
        assertTrue(button.text.toString(), Regex("5[.,]?000[.,]00") in button.text)
        val loading = mutableListOf<Boolean?>()
        transfer.viewModel.loadingState.observeForever { loading += it.showLoading }
        loading.clear()
        button.performClick()
        waitFor({ "$loading" }) { !dialog!!.isAdded && true in loading && loading.last() == false }
        assertEquals(before, listOf("CTA0001", "CTA0002").map { server.account(it) })
    }

    /**
     * The form as the send-money screen opens it (origin "Cuenta Online"), "Cuenta Ahorro" picked as the destination,
     * the [euros] and a concept, and sent.
     */
    private fun send(euros: String): InternalTransferActivity {
        val form = formToTheSavingsAccount()
        val transfer = form.requireActivity() as InternalTransferActivity
        val screen = form.requireView()

        screen.findViewById<InputAmountCurrencyView>(R.id.amountCurrencyInput).etAmount.setText(euros)
        views(screen).filterIsInstance<Input>().single().text = "Hucha"
        val send = (screen as ViewGroup).let { root -> (0 until root.childCount).map { root.getChildAt(it) } }.filterIsInstance<MaterialButton>().single()
        waitFor { send.isEnabled }
        send.performClick()
        return transfer
    }

    companion object {
        /** The form as the send-money screen opens it (origin "Cuenta Online"), "Cuenta Ahorro" picked as the destination. */
        fun formToTheSavingsAccount(): InternalTransferFragment {
            val sendMoney = sendMoneyOption(R.id.ownAccountsItem) { it.accountAlias == "Cuenta Online" }
            val transfer = Robolectric.buildActivity(InternalTransferActivity::class.java, started(sendMoney, InternalTransferActivity::class.java)).setup().get()
            val form = showing(transfer, InternalTransferFragment::class.java)
            val screen = form.requireView()
            waitFor({ "${texts(screen)}" }) { "Cuenta Online" in texts(screen) }
            screen.findViewById<View>(R.id.secondAccount).performClick()
            var selector: AccountCardSelectorDialog? = null
            var row: View? = null
            waitFor { selector = form.childFragmentManager.findFragmentByTag("AccountCardSelectorTAG") as? AccountCardSelectorDialog; row = selector?.view?.let { views(it) }?.filterIsInstance<TextView>()?.firstOrNull { it.text.toString() == "Cuenta Ahorro" }; row != null }
            generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            waitFor({ "${texts(screen)}" }) { "Cuenta Ahorro" in texts(screen) }
            return form
        }

        fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

        fun texts(view: View): List<String> = views(view).mapNotNull { (it as? TextView)?.text?.toString() }
    }
}
