/*
 * Runs the simulate-then-contract flow through the use cases and checks the mapped model: the
 * amount in cents and the first payment date one month from today as dd/MM/yyyy. It then checks
 * that BankServer no longer lists PRE01. setUp logs in, starts the language before any date is
 * formatted and builds the api; tearDown stops both the server and Koin.
 */
package preauthorize

import android.app.Application
import app.banking.model.Result
import app.domain.usecase2.ContractPreauthorizeUC
import app.domain.usecase2.FetchDetailsUseCase
import app.insurance.api.InsuranceApiImpl
import app.network.bridge.NetworkIntegrationHolder
import app.preauthorize.PreauthorizeAccountContractRequest
import app.preauthorize.PreauthorizeAccountSimulationRequest
import app.preauthorize.PreauthorizeAccountSimulationResponse
import app.preauthorize.remote.PreauthorizeRemoteService
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BankServer

/** A preauthorised loan simulated and contracted through the loan screens' use cases (FetchDetailsUseCase, ContractPreauthorizeUC) over InsuranceApiImpl (its mapping is PreauthorizeMapper's; the first payment date goes through the app's DateFormatter, whose language comes from Koin): the simulation comes back in the app's model, and the offer is then gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreauthorizedLoanUseCaseTest {

    private lateinit var server: BankServer
    private lateinit var api: InsuranceApiImpl

    @Before
    fun setUp() = runBlocking {
        server = StandInLogin.loggedIn()
        StandInLogin.startLanguage()
        api = InsuranceApiImpl(PreauthorizeRemoteService(NetworkIntegrationHolder.integration))
    }

    @After
    fun tearDown() {
        server.stop()
        // Closes the Koin context that setUp leaves running, so the next test's setUp does not
        // find one already there.
        stopKoin()
    }

    @Test
    fun aSimulatedLoanIsContracted() = runBlocking {
        val simulation = FetchDetailsUseCase(api).run(PreauthorizeAccountSimulationRequest("PRE01", "CTA0001", "500000", "24", false, "1500000", "0", "0"))
        assertTrue("simulation: $simulation", simulation is Result.Success<*>)
        val answer = (simulation as Result.Success<*>).data as PreauthorizeAccountSimulationResponse
        // The server's amount comes back as 500000 cents, the same number as the "500000" sent.
        assertEquals(500000L, answer.amount.cents)
        // plusMonths keeps the day of month where it exists and otherwise takes the month's last
        // day, so day 31 before a 30-day month expects day 30.
        assertEquals(LocalDate.now().plusMonths(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), answer.dateShareFirst)
        // The contract's own result is not asserted; its effect is checked on the server below.
        ContractPreauthorizeUC(api).run(PreauthorizeAccountContractRequest(answer.idProduct, "500000", "24", "1500000", "0", "0", false, null))
        assertFalse(server.shownOffers().contains("PRE01"))
    }
}
