/*
 * Drives the direct-debit screens inside Robolectric against the base class's bank server, then
 * checks the results through the app's own use cases taken from Koin rather than through the
 * screens. openDebit is the shared entry. It logs in, finds the account, builds the activity from
 * the navigator's intent and taps a company's row, returning the account number, the activity and
 * the detail fragment. Each test then clicks through the next fragments and waits until the last
 * fragment's view model reaches LoadingStepsVO.Details before querying the bank, so the assertions
 * read state the clicks have already changed.
 */
package directdebits

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.banking.model.Result
import app.banking.model.ViewState
import app.callbacks.LoadingStepsVO
import app.directdebit2.DirectDebitDeleteVO
import app.directdebit3.DirectDebit
import app.directdebit3.DirectDebitListRequest
import app.directdebit3.ReceiptListSource
import app.network.bank.GlobalPositionRemoteSource
import app.network.bridge.NetworkIntegrationHolder
import app.payments.ui.SortedReceiptAdapter
import app.receipt.mapper.toDetailInfo
import app.ui.resources.AccountNavigator
import app.usecase8.DirectDebitDeleteUseCase
import app.usecase8.GetReceiptListUseCase
import app.usecase8.LoadDetailUseCase
import com.braroto.bancamovil.particulares.R
import com.quataro.presentation.directDebits.activities.DirectDebitsActivity
import com.quataro.presentation.directDebits.fragments.DirectDebitDeleteFragment
import com.quataro.presentation.directDebits.fragments.DirectDebitsDetailFragment
import com.quataro.presentation.directDebits.fragments.DirectDebitsListFragment
import com.quataro.presentation.directDebits.fragments.ReceiptActionFragment
import com.quataro.presentation.directDebits.fragments.ReceiptDetailFragment
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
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
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor
import start.StandInDevice.withText

/**
 * An account's direct debits through their screens (DirectDebitsActivity, as the account's direct-debit link opens it
 * with the account): the list shows the bank's debits, a tapped one opens its detail, whose cancel button opens the
 * cancellation, which cancels it at the bank; the bank then lists it cancelled and refuses to cancel it again. A pending
 * receipt tapped in a debit's detail opens its detail, whose main button opens the action that rejects it at the bank.
 */
@RunWith(RobolectricTestRunner::class)
class DirectDebitsScreensTest : OnStandInDevice() {

    /**
     * Stopping Koin here ends each test's Koin context with the test.
     */
    @After
    fun tearDown() = stopKoin()

    /** The direct debits of the account "Cuenta Online" (its account and screen), with [company]'s detail open. */
    private fun openDebit(company: String): Triple<String, DirectDebitsActivity, DirectDebitsDetailFragment> {
        // Taken as a handle only; the three koin.get() calls below resolve by the types the
        // repository constructor asks for.
        val koin = KoinContextHandler.get()
        StandInDevice.logIn(server)
        // This repository is built outside the screens only to find the account object the
        // navigator needs.
        val positions = GPRepositoryImpl(GlobalPositionRemoteSource(NetworkIntegrationHolder.integration, StandInLogin.Traces), koin.get(), koin.get(), koin.get())
        // first throws NoSuchElementException if no account has that alias, so the test fails
        // before any screen opens.
        val account = positions.getBankAccounts().first { it.accountAlias == "Cuenta Online" }
        // The intent comes from the navigator, so the activity gets its extras as the navigator
        // builds them rather than hand-made ones.
        val intent = AccountNavigator.INSTANCE.createDirectDebitsEntryIntent(RuntimeEnvironment.getApplication(), account)

        // setup() runs create, start, postCreate, resume and visible, so the list fragment is
        // attached before showing looks for it.
        val screen = Robolectric.buildActivity(DirectDebitsActivity::class.java, intent).setup().get()
        val list = showing(screen, DirectDebitsListFragment::class.java)
        tap(list.requireView(), company)
        // The account number is returned along with the screens because the checks after the
        // clicks query the bank by it.
        return Triple(account.accountNumber, screen, showing(screen, DirectDebitsDetailFragment::class.java, list))
    }

    @Test
    fun aDirectDebitIsCancelledFromItsDetail() {
        val koin = KoinContextHandler.get()
        val (account, screen, detail) = openDebit("GIMNASIO FIT")
        detail.requireView().findViewById<View>(R.id.action_button).performClick()
        val cancel = showing(screen, DirectDebitDeleteFragment::class.java, detail)
        cancel.requireView().findViewById<View>(R.id.btn_continue).performClick()
        // The bank is queried only after the delete screen's view model reaches Details; an
        // earlier query could still see the debit active. The first lambda supplies the state text
        // for the failure message.
        waitFor({ "${cancel.viewModel.state.value}" }) { cancel.viewModel.state.value is LoadingStepsVO.Details }

        // The use case returns a flow; toList collects it to completion and last keeps its final
        // emission, which the next line requires to be Success rather than a loading state.
        val debits = runBlocking { koin.get<LoadDetailUseCase>()(DirectDebitListRequest(account = account)).toList() }.last()
        assertTrue("$debits", debits is ViewState.Success)
        // associate keys debits by company and keeps the last one if two share a company; orEmpty
        // turns a null list into an empty map, which the equality check then rejects.
        val states = (debits as ViewState.Success).data.directDebits.orEmpty().associate { it.company to it.catName }
        assertEquals(mapOf("ELECTRICA SA" to "Activa", "GIMNASIO FIT" to "De baja"), states)
        // The deletion is repeated with the arguments the screen was opened with, mapped by
        // toDetailInfo, so it differs from the screen's call only in the debit already being
        // cancelled.
        val again = cancel.requireArguments().getSerializable("DirectDebitDeleteVO") as DirectDebitDeleteVO
        assertTrue(runBlocking { koin.get<DirectDebitDeleteUseCase>().run(again.toDetailInfo()) } is Result.Failure)
    }

    @Test
    fun aPendingReceiptIsRejectedFromItsDetail() {
        val (account, screen, detail) = openDebit("ELECTRICA SA")
        var rows: RecyclerView? = null
        // The receipts list is found by adapter type rather than by id, and only once it holds
        // exactly one row, so the pending receipt is bound before it is tapped.
        waitFor { rows = lists(detail.requireView()).firstOrNull { it.adapter is SortedReceiptAdapter && it.childCount == 1 }; rows != null }
        // Below, generateSequence yields the row's views one tree level at a time and stops at an
        // empty level; flatten gives them breadth first, so the shallowest view with a click
        // listener is tapped, or the row itself if none has one.
        val row = rows!!.getChildAt(0)
        (generateSequence(listOf(row)) { level -> level.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().firstOrNull { it.hasOnClickListeners() } ?: row).performClick()
        val receipt = showing(screen, ReceiptDetailFragment::class.java, detail)
        receipt.requireView().findViewById<View>(R.id.movement_detail_bottom_button).performClick()
        val action = showing(screen, ReceiptActionFragment::class.java, receipt)
        action.requireView().findViewById<View>(R.id.btn_continue).performClick()
        // As in the cancellation, the bank is read only once the action's view model reports
        // Details.
        waitFor({ "${action.viewModel.state.value}" }) { action.viewModel.state.value is LoadingStepsVO.Details }

        // The debit is read back from the detail's own arguments, so the receipt query uses the
        // company code, company and id the screen used.
        val debit = detail.requireArguments().getSerializable("BUNDLE_DEBIT") as DirectDebit
        val source = ReceiptListSource(account, debit.companyCode, debit.company, debit.directDebitId)
        val receipts = runBlocking { KoinContextHandler.get().get<GetReceiptListUseCase>()(source).toList() }.last()
        // If the final state is not Success, the cast throws ClassCastException instead of failing
        // an assertion.
        assertEquals(listOf("Rechazado"), (receipts as ViewState.Success).data.receipts.map { it.descAdeudo })
    }

    /**
     * Waits for a view with the text under root, then climbs from it through its parents, the view
     * itself first, to the nearest one with a click listener; first throws if none in the chain
     * has one.
     */
    private fun tap(root: View, text: String) {
        var row: View? = null
        waitFor { row = withText(root, text); row != null }
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /**
     * Collects every RecyclerView under root depth first; it does not look inside a RecyclerView's
     * children, so a list nested in a list is not returned.
     */
    private fun lists(root: View): List<RecyclerView> = when (root) {
        is RecyclerView -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { lists(root.getChildAt(it)) }
        else -> emptyList()
    }

}
