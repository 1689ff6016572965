package investment

import android.app.Application
import app.banking.model.Result
import app.invest.plans.RemoteInvestmentDataSource
import app.investment.MovementPlanRequest
import app.investment.MovementsPlanResponse
import app.investment.PlanContributionRequest
import app.network.bridge.NetworkIntegrationHolder
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BankServer

/** A pension plan contribution through the app's investment repository, seen in the plan's movements afterwards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanContributionTest {

    private lateinit var server: BankServer
    private lateinit var plans: InvestmentRepositoryImpl

    @Before
    fun setUp() = runBlocking {
        StandInLogin.startLanguage()
        server = StandInLogin.loggedIn()
        // The holder's integration is read only after logging in, so the repository is built on
        // whatever the login left there.
        plans = InvestmentRepositoryImpl(RemoteInvestmentDataSource(NetworkIntegrationHolder.integration))
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun aContributionShowsAmongThePlansMovements() = runBlocking {
        val done = plans.executePlanContribution(PlanContributionRequest("PL01", "CTA0001", "5000"))
        assertTrue("contribution: $done", done is Result.Success)
        val first = movements().first()
        assertEquals("Aportacion extraordinaria", first.concept)
        // The request's "5000" is expected back as 5000 cents on the newest movement.
        assertEquals(5000L, first.amount.cents)
    }

    @Test
    fun aContributionUnderTheMinimumIsRefusedAndLeavesNoMovement() = runBlocking {
        val before = movements().size
        // The test expects "1000" to fall below the plan's minimum, while "5000" above is
        // accepted.
        val done = plans.executePlanContribution(PlanContributionRequest("PL01", "CTA0001", "1000"))
        assertTrue("contribution: $done", done !is Result.Success)
        assertEquals(before, movements().size)
    }

    /**
     * The cast is unchecked, so a failed movements query throws ClassCastException. A null
     * movement list counts as empty.
     */
    private suspend fun movements() = (plans.getMovementsPlan(MovementPlanRequest("PL01", null)) as Result.Success<MovementsPlanResponse>).data.movements.orEmpty()
}
