package provision

import android.content.Intent
import android.os.Looper
import app.banking.model.Result
import analytics.SetEnabledUseCase
import com.braroto.abancamovil.android_beta_manager.presentation.activities.BetaManagerActivity
import app.network.bridge.NetworkIntegrationHolder
import app.network.bridge.UrlManagerHolder
import com.braroto.bancamovil.core.application.Braroto
import com.braroto.bancamovil.particulares.R
import com.braroto.provision.presentation.activity.ProvisionActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import kotlinx.coroutines.runBlocking
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.AndroidKeyStoreStandIn
import start.FirebaseStandIn
import stubs.backend.BankServer
import usecases.UseCase

/**
 * Provisioning as the program starts it on a device never provisioned (ProvisionActivity, its graph and the
 * view model Koin builds for it) against the stand-in: the identification (user and PIN), then the SMS code,
 * after which the device holds its licence. The screens' controls call the view model as below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebaseStandIn.ApplicationShadow::class])
class ProvisioningScreensTest {

    companion object {
        private lateinit var server: BankServer

        /** Before the application is created: the device key store, and the app pointed at the stand-in. */
        @BeforeClass
        @JvmStatic
        fun device() {
            AndroidKeyStoreStandIn.install()
            server = BankServer.start(0)
            if (KoinContextHandler.getOrNull() != null) stopKoin()
            System.setProperty("bank.baseUrl", "http://127.0.0.1:${server.port()}")
            UrlManagerHolder.urlManager = null
            NetworkIntegrationHolder.integration = null
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            stopKoin()
            server.stop()
        }
    }

    @Test
    fun theSmsCodeEndsTheProvisioning() {
        RuntimeEnvironment.getApplication() as Braroto
        val activity = Robolectric.buildActivity(ProvisionActivity::class.java).setup().get()
        val viewModel = activity.viewModel
        showing(activity, R.id.pinSuccessDestId)
        viewModel.getCardNumber().value = "12345678Z"   // the identification's two fields
        viewModel.getAccessPin().value = "1234"
        viewModel.verifyAccessPin()                     // continue: the bank sends the code by SMS
        showing(activity, R.id.retryDestId)
        viewModel.checkProvisionCode(server.lastActivationCode())   // as the code field hands it on
        // The bank's answer allows no beta (BETA_PERMITIDO N): the provisioned device goes on to the beta manager.
        var next: Intent? = null
        for (wait in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity ?: next
            if (next != null) break
            Thread.sleep(100)
        }
        assertEquals(BetaManagerActivity::class.java.name, next?.component?.className)
        val provisioned = runBlocking { KoinContextHandler.get().get<SetEnabledUseCase>().run(UseCase.UseCaseEmpty()) }
        assertEquals(true, (provisioned as Result.Success).data)
    }

    private fun showing(activity: ProvisionActivity, destination: Int) {
        for (wait in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.navController.currentDestination?.id == destination) return
            Thread.sleep(100)
        }
        assertTrue("showing ${activity.navController.currentDestination}", activity.navController.currentDestination?.id == destination)
    }
}
