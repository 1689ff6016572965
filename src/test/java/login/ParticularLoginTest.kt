package login

import android.app.Application
import android.content.Context
import api.PreferenceStore
import app.banking.model.Result
import app.errordata.BaseResult
import app.identification.IdentificationParticular
import app.network.bridge.NetworkIntegrationHolder
import app.network.bridge.RequestHandler
import app.network.bridge.UrlManagerHolder
import app.network2.BaseCommand
import app.provision.RemoteParticularDataSourceImpl
import app.session.AppConfig
import app.session.SessionSettings
import app.session.TalratiaCommands
import auth.remote.RemoteDataSourceParticular
import challenge.request.ChallengeRequest
import com.braroto.login.data.particular.remote.dto.IdentificationParticularRequestDTO
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionCheckRequestDTO
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionInitRequestDTO
import java.util.Hashtable
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
        login = RemoteDataSourceParticular(NetworkIntegrationHolder.integration, Traces)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theRightPinLogsInWithTheGlobalPosition() = runBlocking {
        challenge(provision())
        val result = login.executeLoginV2(loginRequest("1234"), Hashtable())
        assertTrue("login: $result", result is Result.Success)
        val customer = (result as Result.Success).data as IdentificationParticular
        assertEquals("Ana", customer.firstName)
        assertEquals(2, customer.accounts!!.size)
        assertEquals(2, customer.cards!!.size)
    }

    @Test
    fun aWrongPinIsRefused() = runBlocking {
        challenge(provision())
        val result = login.executeLoginV2(loginRequest("4321"), Hashtable())
        assertTrue("login: $result", result is Result.Failure)
    }

    /** Provisions the device through the app's provisioning data source: licence, shared secret, activation. */
    private suspend fun provision(): StringPair {
        val source = RemoteParticularDataSourceImpl(NetworkIntegrationHolder.integration, TalratiaCommands(Environment), PlainSession)
        val init = source.initProvision(ParticularProvisionInitRequestDTO(
            alias = "12345678Z", PIN = "1234", deviceID = "device-1", rND = "1", version = "1.0", buildVersion = "1",
            terminalID = "terminal-1", platform = "ANDROID", devName = "Robolectric", vendor = "Google", variant = "N",
            softwareVersion = "15", language = "es", suspiciousLib = null,
        ), "1.0") as BaseResult.Success
        val nActiva = init.data.nActiva!!
        val check = source.checkProvision(ParticularProvisionCheckRequestDTO(
            user = "12345678Z", smsOtpValor = server.lastActivationCode(), nActiva = nActiva, deviceID = "device-1", rND = "1",
            version = "1.0", buildVersion = "1", terminalID = "terminal-1", platform = "ANDROID", devName = "Robolectric",
            vendor = "Google", variant = "N", softwareVersion = "15", language = "es",
        )) as BaseResult.Success
        return StringPair(check.data.licence, check.data.shared, nActiva)
    }

    /** Asks the server for a challenge and stores the session token that the app derives from it. */
    private suspend fun challenge(credentials: StringPair) {
        val refusal = suspendCoroutine<String?> { done ->
            ChallengeRequest(credentials, null, object : RequestHandler {
                override fun handle(params: Hashtable<*, *>, screen: BaseCommand.ScreenAction?) {
                    if (screen != null) done.resume("$screen $params")
                }

                override fun release() = done.resume(null)
            }).fetchFront()
        }
        assertNull("challenge refused: $refusal", refusal)
    }

    private fun loginRequest(pin: String) = IdentificationParticularRequestDTO(
        pin = pin, version = "1.0", buildVersion = "1", variant = "N", netConfiguration = "WIFI", devName = "Robolectric",
        vendor = "Google", platform = "ANDROID", swVersion = "15", terminalId = "terminal-1", androidDeviceOSVersion = "15",
        notificationAvailable = "N", favoritesVersion = "1", notificationToken = null, creditAccountSupport = "S",
        notificationAppId = "test", supportedNotification = null, authenticationMode = "PIN", accessibilityMode = null,
        token = "", talratiaPinpointEventSend = null, talratiaPinpointEventID = null, talratiaPinpointAppID = null,
        deviceInfo = null, suspiciousLibraries = null, permissionStates = null, isSytezaEnable = "N", darkModeValue = "N",
        versionPositionGlobal = "2", app2appAuthUrl = null,
    )

    /** Performance traces are the host's (Firebase): kept in memory here. */
    private object Traces : PreferenceStore {
        val saved = mutableListOf<String>()
        override fun save(data: String) { saved += data }
        override fun update(data: String) {}
        override fun remove(key: String) {}
        override fun clear() {}
        override fun load() = saved.lastOrNull() ?: ""
    }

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

    private object Environment : AppConfig {
        override fun isSandbox() = true
        override fun isDebuggable() = true
        override fun isRelease() = false
        override fun getEnvironmentName() = "test"
        override fun getAppId() = "test"
        override fun getSupportedLanguages() = arrayListOf("es")
    }
}
