package provision

import analytics.SetEnabledUseCase
import android.view.View
import app.banking.model.Result
import com.braroto.abancamovil.android_beta_manager.presentation.activities.BetaManagerActivity
import com.braroto.bancamovil.particulares.R
import com.braroto.provision.presentation.activity.ProvisionActivity
import com.braroto.provision.presentation.fragments.Step3Fragment
import com.braroto.provision.presentation.fragments.Step4Fragment
import com.teldelix.widgets.components.inputCodeView.InputCodeChildEditText
import com.teldelix.widgets.components.mainButton.MainButtonView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.typeInto
import start.StandInDevice.views
import start.StandInDevice.waitFor
import usecases.UseCase

/**
 * Provisioning as the program starts it on a device never provisioned (ProvisionActivity, its graph and the
 * view model Koin builds for it) against the stand-in: the user and PIN typed into the identification step's
 * fields and its button tapped, then the bank's SMS code typed into the code step's cells, after which the
 * device holds its licence; a wrong code first shows the step's error and provisions nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ProvisioningScreensTest : OnStandInDevice() {

    @Test
    fun theSmsCodeEndsTheProvisioning() {
        val activity = Robolectric.buildActivity(ProvisionActivity::class.java).setup().get()
        val code = identified(activity)
        typed(code, "%06d".format((server.lastActivationCode().toInt() + 1) % 1_000_000))
        waitFor { code.requireView().findViewById<View>(R.id.llError).isShown }
        assertFalse(provisioned())

        typed(code, server.lastActivationCode())
        // The bank's answer allows no beta (BETA_PERMITIDO N): the provisioned device goes on to the beta manager.
        started(activity, BetaManagerActivity::class.java)
        waitFor { provisioned() }
    }

    private fun provisioned() =
        (runBlocking { KoinContextHandler.get().get<SetEnabledUseCase>().run(UseCase.UseCaseEmpty()) } as? Result.Success)?.data == true

    companion object {
        /** The identification step with the customer's user and PIN typed and its button tapped, up to the code step. */
        fun identified(activity: ProvisionActivity): Step4Fragment {
            val identification = showing(activity, Step3Fragment::class.java).requireView()
            typeInto(identification.findViewById(R.id.provisionCardNumberEdiText), "12345678Z")
            typeInto(identification.findViewById(R.id.provisionPinEditText), "1234")
            val button = identification.findViewById<MainButtonView>(R.id.mainButton).btnMainButton
            assertTrue("the identification's button enabled", button.isEnabled)
            button.performClick()
            return showing(activity, Step4Fragment::class.java)
        }

        /** [code] typed into the code step's cells (the field behind them that takes the keyboard's input). */
        fun typed(step: Step4Fragment, code: String) =
            typeInto(views(step.requireView().findViewById(R.id.inputCode), InputCodeChildEditText::class.java).single(), code)
    }
}
