package login

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.VoidUseCase
import android.content.Context
import api.PreferenceStore
import app.banking.model.Result
import app.cache2.GlobalPositionCacheDataSource
import app.date.LanguageManager
import app.errordata.BaseResult
import app.network.bank.GlobalPositionRemoteSource
import app.network.bridge.NetworkIntegrationHolder
import app.network.bridge.RequestHandler
import app.network.bridge.UrlManagerHolder
import app.network2.BaseCommand
import app.preferences2.AppPreferences
import app.provision.RemoteParticularDataSourceImpl
import app.session.AppConfig
import app.session.SessionSettings
import app.session.TalratiaCommands
import app.velrotra.SessionStore
import app.velrotra.SytezaSessionRepository
import auth.remote.RemoteDataSourceParticular
import challenge.request.ChallengeRequest
import com.braroto.login.data.particular.remote.dto.IdentificationParticularRequestDTO
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionCheckRequestDTO
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionInitRequestDTO
import java.lang.reflect.Proxy
import java.util.Hashtable
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.junit.Assert.assertNull
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import pair.StringPair
import pin.storage.PinStorage
import provision.ProvisioningCommandTest
import repository2.GPRepositoryImpl
import stubs.backend.BankServer
import usecases.UseCase

/** The steps before a logged-in session, through the app's own provisioning, challenge and login classes. */
object StandInLogin {

    /** Starts the stand-in server, points the app's network code at it, provisions the device and logs in with the PIN. */
    /** The app's global position repository (its remote source, cache and Syteza session) over the given preferences. */
    fun globalPosition(preferences: AppPreferences) = GPRepositoryImpl(
        GlobalPositionRemoteSource(NetworkIntegrationHolder.integration, Traces),
        GlobalPositionCacheDataSource(),
        SytezaSessionRepository(SessionStore()),
        preferences
    )

    suspend fun loggedIn(): BankServer {
        val server = BankServer.start(0)
        UrlManagerHolder.urlManager = ProvisioningCommandTest.Urls("http://127.0.0.1:${server.port()}/api/v2")
        NetworkIntegrationHolder.integration = ProvisioningCommandTest.Integration(RuntimeEnvironment.getApplication())
        challenge(provision(server))
        RemoteDataSourceParticular(NetworkIntegrationHolder.integration, Traces).executeLoginV2(request("1234"), Hashtable())
        return server
    }

    /** The activation number of the last provisioning. */
    lateinit var nActiva: String

    /** Provisions the device through the app's provisioning data source: licence, shared secret, activation. */
    suspend fun provision(server: BankServer): StringPair {
        val source = RemoteParticularDataSourceImpl(NetworkIntegrationHolder.integration, TalratiaCommands(Environment), PlainSession)
        val init = source.initProvision(ParticularProvisionInitRequestDTO(
            alias = "12345678Z", PIN = "1234", deviceID = "device-1", rND = "1", version = "1.0", buildVersion = "1",
            terminalID = "terminal-1", platform = "ANDROID", devName = "Robolectric", vendor = "Google", variant = "N",
            softwareVersion = "15", language = "es", suspiciousLib = null,
        ), "1.0") as BaseResult.Success
        nActiva = init.data.nActiva!!
        val check = source.checkProvision(ParticularProvisionCheckRequestDTO(
            user = "12345678Z", smsOtpValor = server.lastActivationCode(), nActiva = nActiva, deviceID = "device-1", rND = "1",
            version = "1.0", buildVersion = "1", terminalID = "terminal-1", platform = "ANDROID", devName = "Robolectric",
            vendor = "Google", variant = "N", softwareVersion = "15", language = "es",
        )) as BaseResult.Success
        return StringPair(check.data.licence, check.data.shared, nActiva)
    }

    /** Asks the server for a challenge and stores the session token that the app derives from it. */
    suspend fun challenge(credentials: StringPair) {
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

    fun request(pin: String, app2appAuthUrl: String? = null) = IdentificationParticularRequestDTO(
        pin = pin, version = "1.0", buildVersion = "1", variant = "N", netConfiguration = "WIFI", devName = "Robolectric",
        vendor = "Google", platform = "ANDROID", swVersion = "15", terminalId = "terminal-1", androidDeviceOSVersion = "15",
        notificationAvailable = "N", favoritesVersion = "1", notificationToken = null, creditAccountSupport = "S",
        notificationAppId = "test", supportedNotification = null, authenticationMode = "PIN", accessibilityMode = null,
        token = "", talratiaPinpointEventSend = null, talratiaPinpointEventID = null, talratiaPinpointAppID = null,
        deviceInfo = null, suspiciousLibraries = null, permissionStates = null, isSytezaEnable = "N", darkModeValue = "N",
        versionPositionGlobal = "2", app2appAuthUrl = app2appAuthUrl,
    )

    /** The language that the app's formatters take from Koin (the application's module gives it): Spanish, nothing stored. */
    fun startLanguage() = startKoin {
        val nothingStored = Proxy.newProxyInstance(PinStorage::class.java.classLoader, arrayOf(PinStorage::class.java)) { _, _, _ -> "" } as PinStorage
        modules(module { single { LanguageManager(arrayListOf("es"), nothingStored) } })
    }

    /** The base view model's session checks as the logged-in app answers them: logged in, not expired. */
    fun loggedInCheck(): IsEnabledUseCase = object : IsEnabledUseCase() { override suspend fun run(params: UseCase.UseCaseEmpty) = Result.Success(true) }

    fun notExpired(): CheckFlagUseCase = object : CheckFlagUseCase() { override suspend fun run(params: UseCase.UseCaseEmpty) = Result.Success(false) }

    /** The base view model's cache clear, which has nothing to clear here. */
    fun noCacheClear(): VoidUseCase = object : VoidUseCase() { override suspend fun run(params: UseCase.UseCaseEmpty) = Result.Success(UseCase.UseCaseEmpty()) }

    /** An interface the job never calls (or whose every call gives [answer]). */
    inline fun <reified T> unused(noinline answer: (() -> Any)? = null): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer?.invoke() ?: error("not used: ${method.name}") } as T

    /** Performance traces are the host's (Firebase): kept in memory here. */
    object Traces : PreferenceStore {
        val saved = mutableListOf<String>()
        override fun save(data: String) { saved += data }
        override fun update(data: String?) {}   // null when a refusal carries no RESULTADO (ApiCall.navigate)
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

    object Environment : AppConfig {
        override fun isSandbox() = true
        override fun isDebuggable() = true
        override fun isRelease() = false
        override fun getEnvironmentName() = "test"
        override fun getAppId() = "test"
        override fun getSupportedLanguages() = arrayListOf("es")
    }
}
