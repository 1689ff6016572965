package provision

import analytics.SetEnabledUseCase
import android.content.Intent
import app.banking.model.Result
import com.braroto.abancamovil.android_beta_manager.presentation.activities.BetaManagerActivity
import com.braroto.bancamovil.core.application.Braroto
import com.braroto.bancamovil.particulares.R
import com.braroto.provision.presentation.activity.ProvisionActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStandInDevice
import start.StandInDevice.waitFor
import usecases.UseCase

/**
 * Provisioning as the program starts it on a device never provisioned (ProvisionActivity, its graph and the
 * view model Koin builds for it) against the stand-in: the identification (user and PIN), then the SMS code,
 * after which the device holds its licence. The screens' controls call the view model as below.
 */
@RunWith(RobolectricTestRunner::class)
class ProvisioningScreensTest : OnStandInDevice() {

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
        waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(BetaManagerActivity::class.java.name, next?.component?.className)
        val provisioned = runBlocking { KoinContextHandler.get().get<SetEnabledUseCase>().run(UseCase.UseCaseEmpty()) }
        assertEquals(true, (provisioned as Result.Success).data)
    }

    private fun showing(activity: ProvisionActivity, destination: Int) =
        waitFor({ "showing ${activity.navController.currentDestination}" }) { activity.navController.currentDestination?.id == destination }
}
