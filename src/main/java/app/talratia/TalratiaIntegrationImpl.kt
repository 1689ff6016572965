package app.talratia

import analytics.ReadStringUseCase
import android.os.SystemClock
import android.util.Log
import app.banking.model.Result
import app.lifecycle.ServiceController
import config.provider.ConfigProvider
import java.util.Locale
import kotlinx.coroutines.runBlocking
import usecases.UseCase

/**
 * What the risk SDK's wrapper (tas.risk.TasManager) reads about this app: its registration with the
 * SDK, the customer's activation number, and timers around each SDK call.
 */
internal class TalratiaIntegrationImpl(private val getNActivaUC: ReadStringUseCase) : ConfigProvider {

    override fun newController(key: String): ServiceController = object : ServiceController {
        private var startedAt = 0L

        override fun start() {
            startedAt = SystemClock.elapsedRealtime()
        }

        override fun stop() {
            Log.d("Talratia", "$key took ${SystemClock.elapsedRealtime() - startedAt} ms")
        }
    }

    override fun getApiKey(): String = ""

    override fun getBaseUrl(): String = BASE_URL

    override fun getLanguage(): String = Locale.getDefault().language

    override fun getVersion(): String = APP_VERSION

    /** The stored activation number, or "" while the device is not provisioned. */
    override fun getClientNumber(): String =
        (runBlocking { getNActivaUC.run(UseCase.UseCaseEmpty()) } as? Result.Success)?.data ?: ""

    override fun getVendorId(): String = VENDOR_ID

    override fun getClientId(): String = CLIENT_ID

    /** This build holds no key of the SDK's vendor. */
    override fun getClientKey(): String = ""

    private companion object {
        const val BASE_URL = "https://mobile.bank.example"
        const val APP_VERSION = "11.11.1"
        const val VENDOR_ID = "braroto"
        const val CLIENT_ID = "com.braroto.bancamovil.particulares"
    }
}
