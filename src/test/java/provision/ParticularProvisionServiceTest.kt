/*
 * Drives RemoteParticularDataSourceImpl's initProvision and checkProvision against a BankServer,
 * reusing ProvisioningCommandTest's Urls and Integration to point the network layer at it. setUp
 * fills the URL and integration holders before building the source, which is handed the
 * integration from the holder. Each successful init yields an nActiva that the check must carry,
 * together with the code read from server.lastActivationCode. The tests cover a good code, a wrong
 * code and a wrong PIN.
 */
package provision

import android.app.Application
import android.content.Context
import app.errordata.BaseResult
import app.network.bridge.NetworkIntegrationHolder
import app.network.bridge.UrlManagerHolder
import app.network2.BaseCommand.ScreenAction
import app.provision.RemoteParticularDataSourceImpl
import app.session.AppConfig
import app.session.SessionSettings
import app.session.TalratiaCommands
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionCheckRequestDTO
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionInitRequestDTO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BankServer

/**
 * Provisioning as the app's provisioning data source sends it (RemoteParticularDataSourceImpl with
 * its ActivaNetworkCommand and ApiCall, the DTOs and their Moshi adapters) against the bank's
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParticularProvisionServiceTest {

    private lateinit var server: BankServer
    private lateinit var source: RemoteParticularDataSourceImpl

    @Before
    fun setUp() {
        server = BankServer.start(0)
        val context: Context = RuntimeEnvironment.getApplication()
        // Urls appends each endpoint's path to this base, whose port is read back from the server.
        UrlManagerHolder.urlManager = ProvisioningCommandTest.Urls("http://127.0.0.1:${server.port()}/api/v2")
        NetworkIntegrationHolder.integration = ProvisioningCommandTest.Integration(context)
        // Must follow the holder assignments above, since it takes the integration from the
        // holder.
        source = RemoteParticularDataSourceImpl(NetworkIntegrationHolder.integration, TalratiaCommands(Environment), PlainSession)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun initThenCheckWithTheSmsCodeGivesTheLicence() = runBlocking {
        val init = source.initProvision(initRequest("1234"), "1.0")
        assertTrue("init: $init", init is BaseResult.Success)
        val nActiva = (init as BaseResult.Success).data.nActiva
        assertNotNull(nActiva)

        // The code is read after init has returned, so it is the one issued for this nActiva.
        val check = source.checkProvision(checkRequest(nActiva!!, server.lastActivationCode()))
        assertTrue("check: $check", check is BaseResult.Success)
        assertNotNull((check as BaseResult.Success).data.licence)
    }

    @Test
    fun aWrongSmsCodeIsAFailureThatCarriesTheServersAnswer() = runBlocking {
        val nActiva = (source.initProvision(initRequest("1234"), "1.0") as BaseResult.Success).data.nActiva!!
        // Differs from the code the server issued for this nActiva, so the check is refused.
        val check = source.checkProvision(checkRequest(nActiva, "000000-wrong"))
        assertTrue("check: $check", check is BaseResult.Failure)
        // The Failure's error holds the server's answer map; the !! calls fail the test if either
        // part is absent, and a refusal's RESULTADO starts with KO.
        val error = (check as BaseResult.Failure).error!!
        assertTrue(error.error!!["RESULTADO"].toString().startsWith("KO"))
    }

    @Test
    fun aWrongPinGoesBackToTheFirstScreen() = runBlocking {
        // 9999 differs from 1234, the PIN the other tests get accepted.
        val init = source.initProvision(initRequest("9999"), "1.0")
        assertTrue("init: $init", init is BaseResult.Failure)
        assertEquals(ScreenAction.BASE_SCREEN_ACTION, (init as BaseResult.Failure).error!!.action)
    }

    /**
     * Alias, version and language match PlainSession's getAlias, getAppVersion and the
     * Environment's only supported language.
     */
    private fun initRequest(pin: String) = ParticularProvisionInitRequestDTO(
        alias = "12345678Z", PIN = pin, deviceID = "device-1", rND = "1", version = "1.0", buildVersion = "1",
        terminalID = "terminal-1", platform = "ANDROID", devName = "Robolectric", vendor = "Google", variant = "N",
        softwareVersion = "15", language = "es", suspiciousLib = null,
    )

    /**
     * user repeats the init's alias, and nActiva links this check to that init.
     */
    private fun checkRequest(nActiva: String, code: String) = ParticularProvisionCheckRequestDTO(
        user = "12345678Z", smsOtpValor = code, nActiva = nActiva, deviceID = "device-1", rND = "1", version = "1.0",
        buildVersion = "1", terminalID = "terminal-1", platform = "ANDROID", devName = "Robolectric", vendor = "Google",
        variant = "N", softwareVersion = "15", language = "es",
    )

    /** A session that is not secure: the check goes through the plain network command. */
    private object PlainSession : SessionSettings {
        override fun isDebugMode() = false
        override fun getUrl() = ""
        override fun getToken() = ""
        override fun getAlias() = "12345678Z"
        override fun getEnvironment() = "test"
        override fun getAppVersion() = "1.0"
        override fun getDeviceId() = "device-1"
        override fun isSecure() = false
        override fun getTimeoutSeconds() = 30
        override fun init(context: Context?) {}
    }

    /**
     * Fixed AppConfig handed to TalratiaCommands: a sandbox, debuggable, non-release test
     * environment whose only language is "es".
     */
    private object Environment : AppConfig {
        override fun isSandbox() = true
        override fun isDebuggable() = true
        override fun isRelease() = false
        override fun getEnvironmentName() = "test"
        override fun getAppId() = "test"
        override fun getSupportedLanguages() = arrayListOf("es")
    }
}
