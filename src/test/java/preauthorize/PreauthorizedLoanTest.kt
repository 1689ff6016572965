/*
 * Checks that a preauthorised offer, once simulated and contracted, no longer comes back from the
 * account detail. setUp logs in on a BankServer and only then builds the service over
 * NetworkIntegrationHolder.integration. The test chains simulate, contract and accountDetail,
 * carrying the simulation's idProduct into the contract. call drives each suspend method by
 * handing it the continuation as its last argument. tearDown stops the server.
 */
package preauthorize

import android.app.Application
import app.errordata.BaseResult
import app.network.bridge.NetworkIntegrationHolder
import app.preauthorize.remote.PreauthorizeRemoteService
import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountContractRequestDTO
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountDetailRequestDTO
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountSimulationRequestDTO
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountSimulationResponseDTO
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BankServer

/** A preauthorised loan simulated and contracted through the app's preauthorisation service (PreauthorizeRemoteService); the offer is then gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreauthorizedLoanTest {

    private lateinit var server: BankServer
    private lateinit var service: PreauthorizeRemoteService

    @Before
    fun setUp() = runBlocking {
        server = StandInLogin.loggedIn()
        // Built after the login so that it takes the integration the holder has at that point.
        service = PreauthorizeRemoteService(NetworkIntegrationHolder.integration)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aContractedLoanTakesTheOfferAway() = runBlocking {
        val simulation = call<Any> { service.simulate(PreauthorizeAccountSimulationRequestDTO("PRE01", "CTA0001", "500000", "24", null, "1500000", "0", "0"), it) }
        assertTrue("simulation: $simulation", simulation is BaseResult.Success<*>)
        // The contract refers to the product by this id; the cast throws if the data has another
        // type, which also fails the test.
        val id = ((simulation as BaseResult.Success<*>).data as PreauthorizeAccountSimulationResponseDTO).idProduct
        // Same amount and term strings as the simulation, so the contract matches what was
        // simulated.
        val contract = call<Any> { service.contract(PreauthorizeAccountContractRequestDTO(id, "500000", "24", "1500000", "0", "0", null, null), it) }
        assertTrue("contract: $contract", contract is BaseResult.Success<*>)
        // Asks again for offer PRE01: a Failure here is how the test sees that the offer is gone.
        val detail = call<Any> { service.accountDetail(PreauthorizeAccountDetailRequestDTO("PRE01", BalanceDTO(), BalanceDTO(), "96", "7,95", BalanceDTO()), it) }
        assertTrue("the contracted offer is still shown: $detail", detail is BaseResult.Failure)
    }

    /** Calls one of the service's compiled suspend methods (they take the continuation last). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> call(block: (kotlin.coroutines.Continuation<Any?>) -> Any?): T =
        suspendCoroutineUninterceptedOrReturn { block(it) } as T
}
