/*
 * Runs PIN login through RemoteDataSourceParticular against a local BankServer. setUp only starts
 * the server, points the global holders at it and builds the data source. Each test then
 * provisions, runs the challenge and logs in, in that order, since the login needs the challenge's
 * token. The right PIN must produce the customer's data with accounts and cards. A wrong one must
 * produce a Failure.
 */
package login

import android.app.Application
import android.content.Context
import app.banking.model.Result
import app.identification.IdentificationParticular
import app.network.bridge.NetworkIntegrationHolder
import app.network.bridge.UrlManagerHolder
import auth.remote.RemoteDataSourceParticular
import java.util.Hashtable
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import provision.ProvisioningCommandTest
import stubs.backend.BankServer

/**
 * PIN login as the app sends it after provisioning: the challenge (ChallengeRequest derives the
 * session token from the licence and the shared secret), then ValidacionPIN through the app's
 * login data source, whose answer is mapped into the customer's global position.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParticularLoginTest {

    private lateinit var server: BankServer
    private lateinit var login: RemoteDataSourceParticular

    @Before
    fun setUp() {
        server = BankServer.start(0)
        val context: Context = RuntimeEnvironment.getApplication()
        UrlManagerHolder.urlManager = ProvisioningCommandTest.Urls("http://127.0.0.1:${server.port()}/api/v2")
        NetworkIntegrationHolder.integration = ProvisioningCommandTest.Integration(context)
        // Traces is StandInLogin's in-memory PreferenceStore, so no performance traces leave the
        // test.
        login = RemoteDataSourceParticular(NetworkIntegrationHolder.integration, StandInLogin.Traces)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theRightPinLogsInWithTheGlobalPosition() = runBlocking {
        // StandInLogin.provision registers PIN "1234", so this login matches it and "4321" below
        // does not.
        StandInLogin.challenge(StandInLogin.provision(server))
        val result = login.executeLoginV2(StandInLogin.request("1234"), Hashtable())
        assertTrue("login: $result", result is Result.Success)
        // The cast throws if the login maps its answer into any other
        // IdentificationParticular-less type.
        val customer = (result as Result.Success).data as IdentificationParticular
        assertEquals("Ana", customer.firstName)
        // The !! throws if the answer carries no accounts or no cards, so their absence fails the
        // test as well as a wrong count.
        assertEquals(2, customer.accounts!!.size)
        assertEquals(3, customer.cards!!.size)
    }

    @Test
    fun aWrongPinIsRefused() = runBlocking {
        StandInLogin.challenge(StandInLogin.provision(server))
        val result = login.executeLoginV2(StandInLogin.request("4321"), Hashtable())
        // A plain Failure is required here, which is stricter than only "not a Success".
        assertTrue("login: $result", result is Result.Failure)
    }
}
