package preauthorize

import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.tracking.AnalyticsDispatcher
import android.app.Application
import androidx.lifecycle.LiveData
import apidocument.ApiDocumentUseCase
import app.accounts.summary.PreauthorizeDetailArgs
import app.accounts.summary.Product
import app.date.LanguageManager
import app.domain.usecase2.ContractPreauthorizeUC
import app.domain.usecase2.FetchDetailsUseCase
import app.domain.usecase2.GetActiveItemsUseCase
import app.errors.ErrorRetryPolicy
import app.insurance.api.InsuranceApiImpl
import app.needmoney.PreauthorizeSummaryViewModel
import app.needmoney.PreauthorizeSummaryViewModel.PreauthorizeSummaryEvent
import app.needmoney.PreauthorizeViewModel
import app.needmoney.PreauthorizeViewModel.PreauthorizeEffect
import app.network.bridge.NetworkIntegrationHolder
import app.offer.Amount
import app.preauthorize.remote.PreauthorizeRemoteService
import app.preferences2.AppPreferences
import app.preferences2.EncryptedPreferences
import app.remote.datasource.TransferRemoteDataSource
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import login.StandInLogin.unused
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StandInDevice.waitFor
import stubs.backend.BankServer
import ui.errordialog.Event

/**
 * The preauthorised loan's editor (PreauthorizeViewModel, as loans.loansModule gives it to the editor
 * screen): an amount and a term chosen on the offer, simulated on the customer's account; the product
 * it hands on to the summary is signed there (PreauthorizeSummaryViewModel), which ends in the success
 * event; the bank then no longer shows the offer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreauthorizedLoanEditorTest {

    private lateinit var server: BankServer

    @After
    fun tearDown() {
        server.stop()
        // stopKoin undoes the Koin start made through startLanguage, so the next test can start
        // Koin again.
        stopKoin()
    }

    @Test
    fun theEditedLoanIsSimulatedAndSigned() {
        // The language manager is read from the Koin application that startLanguage returns, so
        // Koin is up before the login.
        val language = StandInLogin.startLanguage().koin.get<LanguageManager>()
        server = runBlocking { StandInLogin.loggedIn() }
        val globalPosition = StandInLogin.globalPosition(AppPreferences(EncryptedPreferences(RuntimeEnvironment.getApplication())))
        // The global position is fetched before the editor is built, since GetActiveItemsUseCase
        // reads it; the account summary asserted below comes through that use case.
        runBlocking { globalPosition.fetchGPv2() }
        val api = InsuranceApiImpl(PreauthorizeRemoteService(NetworkIntegrationHolder.integration))
        val analytics = AnalyticsDispatcher(emptyList())
        // The same three session checks are handed to both the editor and the summary.
        val (loggedIn, notExpired, noCache) = Triple(StandInLogin.loggedInCheck(), StandInLogin.notExpired(), StandInLogin.noCacheClear())
        val args = PreauthorizeDetailArgs(
            Amount(1_000.0, 100_000, "EUR"), Amount(15_000.0, 1_500_000, "EUR"), Amount(500.0, 50_000, "EUR"),
            6, 96, false, false, 7.95, "900100200", "https://www.bank.example/oficinas", "PRE01"
        )
        val editor = PreauthorizeViewModel(
            args, FetchDetailsUseCase(api), GetActiveItemsUseCase(globalPosition), unused<ErrorRetryPolicy>(),
            loggedIn, notExpired, noCache, SendEventUseCase(analytics), SendScreenUseCase(analytics), language, StandInLogin.Environment
        )
        // Observing starts before any action so that no effect emitted on the clicks is missed.
        val effects = events(editor.contentEvents)
        assertTrue("no account to pay the loan into", editor.accountSummaryLiveData.value != null)

        // An amount of 5,000 becomes 5,000 × 100 = 500,000 cents on the product handed to the
        // summary, as checked after the click.
        editor.recalculateForAmount(5_000)
        editor.recalculateForMonths(24)
        assertEquals(5_000, editor.preauthorizeStateLiveData.value?.amountSelected)
        editor.onPreauthorizeClicked()
        // The effect may arrive after the click returns, hence the wait instead of reading the
        // list at once.
        val product = awaitFirst<PreauthorizeEffect.PreauthorizeAccountSummary>(effects).preauthorize
        assertEquals(500_000L, product.amount.cents)
        assertTrue(product is Product.LoanProduct)

        val summary = PreauthorizeSummaryViewModel(
            product, ContractPreauthorizeUC(api), ApiDocumentUseCase(unused<TransferRemoteDataSource>()), unused<ErrorRetryPolicy>(),
            loggedIn, notExpired, noCache, SendEventUseCase(analytics), SendScreenUseCase(analytics), language
        )
        // The summary's events are observed before onPreauthorizeClick for the same reason as the
        // editor's effects.
        val outcome = events(summary.contentEvents)
        summary.onPreauthorizeClick()
        val success = awaitFirst<PreauthorizeSummaryEvent.GoToSuccess>(outcome)
        assertEquals(500_000L, success.amount.cents)
        assertFalse(server.shownOffers().contains("PRE01"))
    }

    private fun <T : Any> events(live: LiveData<Event<T>>): MutableList<Any> {
        val seen = mutableListOf<Any>()
        // observeForever needs no lifecycle and is never removed, so the list keeps growing for
        // the rest of the test. Events whose content comes back null are skipped.
        live.observeForever { event -> event?.getContent()?.let { seen += it } }
        return seen
    }

    private inline fun <reified T> awaitFirst(seen: List<Any>): T {
        // The reified T lets the check test each event's type at run time; if the wait gives up,
        // its message lists every event seen.
        waitFor({ "events: $seen" }) { seen.any { it is T } }
        return seen.filterIsInstance<T>().first()
    }
}
