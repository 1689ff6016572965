package personalinfo

import android.app.Application
import app.errordata.BaseResult
import app.network.bridge.NetworkIntegrationHolder
import app.overview.remote.OverviewApiClient
import com.braroto.overview.data.dto.ChangeEmailConfirmationRequestDTO
import com.braroto.overview.data.dto.ChangeEmailRequestDTO
import com.braroto.overview.data.remote.dto.ClientPersonalInfoDTO
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BankServer

/**
 * The customer's e-mail change as the app's personal-information client sends it (OverviewApiClient:
 * request, confirmation with the code sent by e-mail, then the customer's record) in a logged-in session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangeEmailTest {

    private lateinit var server: BankServer
    private lateinit var client: OverviewApiClient

    @Before
    fun setUp() = runBlocking {
        // StandInLogin.loggedIn is a suspending call, which is why setUp runs inside runBlocking.
        server = StandInLogin.loggedIn()
        client = OverviewApiClient(NetworkIntegrationHolder.integration)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theConfirmedAddressBecomesTheCustomersEmail() = runBlocking {
        val request = call<Any> { client.requestEmailChange(ChangeEmailRequestDTO("nueva@example.com", "N"), it) }
        assertTrue("request: $request", request is BaseResult.Success<*>)
        val confirmation = call<Any> { client.confirmEmailChange(ChangeEmailConfirmationRequestDTO("nueva@example.com", server.lastEmailCode()), it) }
        assertTrue("confirmation: $confirmation", confirmation is BaseResult.Success<*>)
        assertEquals("nueva@example.com", personalInfo().email?.email)
    }

    @Test
    fun aWrongCodeKeepsTheOldEmail() = runBlocking {
        call<Any> { client.requestEmailChange(ChangeEmailRequestDTO("nueva@example.com", "N"), it) }
        val confirmation = call<Any> { client.confirmEmailChange(ChangeEmailConfirmationRequestDTO("nueva@example.com", "000000-wrong"), it) }
        assertTrue("confirmation: $confirmation", confirmation is BaseResult.Failure)
        assertEquals("ana@example.com", personalInfo().email?.email)
    }

    private suspend fun personalInfo(): ClientPersonalInfoDTO {
        // Success is asserted before the cast below, so a failed read reports the whole result
        // rather than a ClassCastException.
        val info = call<BaseResult<ClientPersonalInfoDTO>> { client.getClientPersonalInfo(it) }
        assertTrue("personal info: $info", info is BaseResult.Success)
        return (info as BaseResult.Success).data
    }

    /** Calls one of the client's compiled suspend methods (they take the continuation last). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> call(block: (kotlin.coroutines.Continuation<Any?>) -> Any?): T =
        suspendCoroutineUninterceptedOrReturn { block(it) } as T
}
