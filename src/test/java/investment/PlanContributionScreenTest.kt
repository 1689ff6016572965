package investment

import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.tracking.AnalyticsDispatcher
import android.app.Application
import android.os.Looper
import app.banking.model.Result
import app.broker.url.RunDeferredRequestUseCase
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.exitaction.PlanContributionViewModel
import app.exitaction.PlanContributionViewModel.PlanContributionEvent
import app.filter.TransactionFilterUseCase
import app.invest.plans.RemoteInvestmentDataSource
import app.investment.MovementPlanRequest
import app.investment.MovementsPlanResponse
import app.investments.portfolio.Item
import app.network.bridge.NetworkIntegrationHolder
import app.offer.Amount
import app.preferences2.AppPreferences
import app.preferences2.EncryptedPreferences
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import login.StandInLogin.unused
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BankServer

/**
 * The pension plan's contribution screen's view model (PlanContributionViewModel, as investment.investmentModule
 * builds it on the plan): the plan's account is preselected among those that may contribute, an amount is entered
 * and sent, ending in the success event; the plan's movements then hold the contribution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanContributionScreenTest {

    private lateinit var server: BankServer

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun anEnteredAmountIsContributedFromThePlansAccount() {
        val language = StandInLogin.startLanguage().koin.get<LanguageManager>()
        server = runBlocking { StandInLogin.loggedIn() }
        val globalPosition = StandInLogin.globalPosition(AppPreferences(EncryptedPreferences(RuntimeEnvironment.getApplication())))
        runBlocking { globalPosition.fetchGPv2() }
        val plans = InvestmentRepositoryImpl(RemoteInvestmentDataSource(NetworkIntegrationHolder.integration))
        val analytics = AnalyticsDispatcher(emptyList())
        val iban = globalPosition.getBankAccounts().first().iban!!
        val plan = Item.TransferItem("EUR", "PL01", "Plan Pensiones Futuro", 850_000, iban, iban,
            Amount(8_500.0, 850_000, "EUR"), Amount(30.0, 3_000, "EUR"))
        val viewModel = PlanContributionViewModel(
            plan, TransactionFilterUseCase(globalPosition), RunDeferredRequestUseCase(plans), language,
            unused<ErrorRetryPolicy>(),
            StandInLogin.loggedInCheck(), StandInLogin.notExpired(), StandInLogin.noCacheClear(),
            SendEventUseCase(analytics), SendScreenUseCase(analytics)
        )
        val events = mutableListOf<Any>()
        viewModel.contentEvents.observeForever { it?.getContent()?.let { e -> events += e } }
        assertEquals(iban, viewModel.selectedAccount?.iban)

        viewModel.onAmountChanged(4_500)
        viewModel.onSubmit()
        val deadline = System.currentTimeMillis() + 15_000
        while (events.none { it is PlanContributionEvent.Success } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val success = events.filterIsInstance<PlanContributionEvent.Success>().firstOrNull() ?: throw AssertionError("events: $events")
        assertEquals(4_500L, (success.summarySuccess as app.success.OperationVO.PlanContributionVO).amount.cents)
        val movements = runBlocking { plans.getMovementsPlan(MovementPlanRequest("PL01", null)) as Result.Success<MovementsPlanResponse> }
        assertEquals(4_500L, movements.data.movements.orEmpty().first().amount.cents)
    }
}
