package pinreset

import android.app.Application
import app.banking.model.Result
import app.errordata.BaseResult
import app.network.bridge.NetworkIntegrationHolder
import app.network.bridge.UrlManagerHolder
import app.session.TalratiaCommands
import app.weltanex.WeltaNexRepository
import auth.remote.RemoteDataSourceParticular
import com.braroto.weltanex.data.remote.dto.RecoveryPinStep1ResultDTO
import com.braroto.weltanex.data.remote.dto.WeltaNexStep1RequestDTO
import com.braroto.weltanex.data.remote.dto.WeltaNexStep2RequestDTO
import java.util.Hashtable
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pair.StringPair
import provision.ProvisioningCommandTest
import stubs.backend.BankServer

/**
 * A blocked PIN is freed through the app's PIN-reset repository (WeltaNexRepository): the birth date, then
 * the code sent by SMS; after that the PIN logs in again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinResetTest {

    private lateinit var server: BankServer
    private lateinit var credentials: StringPair
    private lateinit var nActiva: String
    private lateinit var reset: WeltaNexRepository

    @Before
    fun setUp() = runBlocking {
        // Port 0 lets the system choose a free port, and server.port() gives the port that was
        // taken.
        server = BankServer.start(0)
        // Both holders are global, so they are set before provisioning or any request reaches the
        // server.
        UrlManagerHolder.urlManager = ProvisioningCommandTest.Urls("http://127.0.0.1:${server.port()}/api/v2")
        NetworkIntegrationHolder.integration = ProvisioningCommandTest.Integration(RuntimeEnvironment.getApplication())
        credentials = StandInLogin.provision(server)
        nActiva = StandInLogin.nActiva
        reset = WeltaNexRepository(NetworkIntegrationHolder.integration, TalratiaCommands(StandInLogin.Environment))
        // Five refused attempts with a wrong PIN leave the right PIN refused too, as the first
        // test checks before resetting.
        repeat(5) { assertTrue(login("9999") !is Result.Success) }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theSmsCodeFreesTheBlockedPin() = runBlocking {
        assertTrue("blocked PIN still logs in", login("1234") !is Result.Success)
        val step1 = reset.submitStep1(WeltaNexStep1RequestDTO(nActiva, "12345678Z", "1985-01-01"), false)
        // Step 1 must not only succeed but also return the same activation number it was given.
        assertTrue("step 1: $step1", step1 is BaseResult.Success && (step1.data as RecoveryPinStep1ResultDTO).nactiva == nActiva)
        val step2 = reset.submitStep2(WeltaNexStep2RequestDTO(nActiva, "12345678Z", server.lastActivationCode()), false)
        assertTrue("step 2: $step2", step2 is BaseResult.Success)
        assertTrue("the PIN is still blocked", login("1234") is Result.Success)
    }

    @Test
    fun aWrongBirthDateSendsNoCode() = runBlocking {
        val step1 = reset.submitStep1(WeltaNexStep1RequestDTO(nActiva, "12345678Z", "1990-02-02"), false)
        assertTrue("step 1: $step1", step1 is BaseResult.Failure)
        assertTrue(login("1234") !is Result.Success)
    }

    private suspend fun login(pin: String): Result<*> {
        // Each attempt takes its own challenge on the provisioned credentials, including the five
        // attempts in setUp.
        StandInLogin.challenge(credentials)
        return RemoteDataSourceParticular(NetworkIntegrationHolder.integration, StandInLogin.Traces).executeLoginV2(StandInLogin.request(pin), Hashtable())
    }
}
