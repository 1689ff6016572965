/*
 * Runs the lite PIN login with an app-to-app authorisation URL against a local BankServer and
 * checks what comes back about the asking app. setUp does this before each test: it starts the
 * server, points the global URL manager and network integration holders at it, and provisions the
 * device. It then runs the challenge so a session token exists before either login. Each test then
 * makes one executeLoginV2 call through the shared source. A redirect_uri naming a registered app
 * yields its name and scopes, and any other must not succeed.
 */
package login

import android.app.Application
import app.banking.model.Result
import app.identification.IdentificationResult
import app.network.bridge.NetworkIntegrationHolder
import app.network.bridge.UrlManagerHolder
import auth.remote.RemoteDataSourceParticularLite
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

/** The login that another app asks for, through the app's lite login source: the PIN, then the asking app's details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class App2AppLoginTest {

    private lateinit var server: BankServer
    private lateinit var source: RemoteDataSourceParticularLite

    @Before
    fun setUp() = runBlocking {
        // Started with 0 as its port, so the URL below reads the real port back through
        // server.port().
        server = BankServer.start(0)
        UrlManagerHolder.urlManager = ProvisioningCommandTest.Urls("http://127.0.0.1:${server.port()}/api/v2")
        // Both holders are global and must be set before the source is built, since the source
        // takes the integration at construction.
        NetworkIntegrationHolder.integration = ProvisioningCommandTest.Integration(RuntimeEnvironment.getApplication())
        // Provisioning comes first because the challenge needs its credentials, and the login
        // needs the challenge's session token.
        StandInLogin.challenge(StandInLogin.provision(server))
        source = RemoteDataSourceParticularLite(NetworkIntegrationHolder.integration)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theAskingAppIsShownWithItsScopes() = runBlocking {
        val result = source.executeLoginV2(StandInLogin.request("1234", "https://mobile.bank.example/app2app?redirect_uri=https%3A%2F%2Fagregador.example%2Fvuelta"), Hashtable())
        assertTrue("login: $result", result is Result.Success)
        // The cast holds once the assertion above has passed.
        val info = (result as Result.Success<IdentificationResult>).data.app2appInfo
        assertEquals("Agregador", info.appName)
        assertEquals(listOf("CUENTAS"), info.appScopes.map { it.id })
    }

    @Test
    fun anUnregisteredAppIsRefused() = runBlocking {
        val result = source.executeLoginV2(StandInLogin.request("1234", "https://mobile.bank.example/app2app?redirect_uri=https%3A%2F%2Fdesconocida.example%2Fvuelta"), Hashtable())
        // Any non-success result passes, not only a Failure.
        assertTrue("login: $result", result !is Result.Success)
    }
}
