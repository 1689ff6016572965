package security

import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.banking.model.Result
import app.biometria.ui.BiometriaConfigFragment
import app.biometria.ui.BiometricPinOkFragment
import app.biometria.ui.BiometricUnconfiguredFragment
import app.biometria.ui.DeleteFingerprintFragment
import app.biometria.ui.FingerprintEnabledFragment
import app.biometria.ui.FingerprintSetupFragment
import app.biometria.ui.PinValidationFragment
import app.biometric.GetCryptoObjectToRecoverPinUseCase
import app.encoding.Base64Default
import app.security2.SecurityPreferencesStore
import com.alnezo.presentation.activity.FPSetupActivity
import com.braroto.bancamovil.particulares.R
import com.braroto.bancamovil.presentation.activities.StartActivity
import com.braroto.login.presentation.activity.LoginActivity2
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import com.braroto.overview.presentation.security.activities.SecuritySettingsActivity
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import login.PinLoginScreensTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import overview.MenuScreens.openMenu
import overview.MenuScreens.picked
import start.OnStandInDevice
import start.StandInDevice.fingerprintEnrolled
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * The fingerprint set-up from the profile menu, a fingerprint enrolled on the device: the security option
 * (SecuritySettingsActivity), its fingerprint card (AppNavigator.fpSetupIntent) opens FPSetupActivity, whose view model
 * finds no fingerprint login on the device (no PIN kept) and shows the first step (BiometricUnconfiguredFragment). Its
 * button leads to the PIN step, where the session's PIN is typed; the PIN-correct step's button shows the device's
 * biometric prompt, accepted; the enabled step follows, whose button closes the set-up. The session's PIN is then
 * kept encrypted under the prompt's key, as the fingerprint login recovers it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FingerprintSetupScreensTest.DevicePrompt::class])
class FingerprintSetupScreensTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    @Before
    fun prompt() {
        DevicePrompt.accept = null
    }

    @Test
    fun theSecurityOptionSetsUpTheFingerprint() {
        setUp()
        val koin = KoinContextHandler.get()
        val recover = runBlocking { koin.get<GetCryptoObjectToRecoverPinUseCase>().run(GetCryptoObjectToRecoverPinUseCase.RecoverPinParams()) }
        val kept = Base64Default.decode(koin.get<SecurityPreferencesStore>().pinKeyName)
        assertEquals("1234", String((recover as Result.Success).data.cipher!!.doFinal(kept)))
    }

    /**
     * The fingerprint login: the app started again on its login screen (LoginActivity2) finds the device ready
     * (IsDeviceReadyForFingerprintAuth) and shows the fingerprint key, which asks the device's prompt for the kept PIN;
     * accepted, the PIN is recovered (AuthenticatedUC) and sent, the bank logs the customer in and the overview opens.
     */
    @Test
    fun theFingerprintLogsIn() {
        setUp()
        DevicePrompt.accept = null
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity2::class.java,
            PinLoginScreensTest.started(start) { it.component?.className == LoginActivity2::class.java.name }).setup().get()
        var key: View? = null
        waitFor { key = login.supportFragmentManager.findFragmentByTag("TAG_LOGIN")?.view?.findViewById(R.id.ibPinKeyNone); key?.isShown == true }
        key!!.performClick()
        waitFor { DevicePrompt.accept != null }
        DevicePrompt.accept!!()
        PinLoginScreensTest.started(login) { it.component?.className == OverviewActivity::class.java.name }
    }

    /** The PIN step's cancel leads to the cancelled step, whose button asks for the PIN again. */
    @Test
    fun theCancelledSetupAsksForThePinAgain() {
        val setup = opened()
        step(setup, BiometricUnconfiguredFragment::class.java).mainButton!!.btnMainButton.performClick()
        val pin = step(setup, PinValidationFragment::class.java)
        pin.requireView().findViewById<View>(R.id.primaryButton).performClick()
        step(setup, BiometriaConfigFragment::class.java).mainButton!!.btnMainButton.performClick()
        step(setup, PinValidationFragment::class.java)
    }

    /**
     * A wrong PIN at the PIN step shows the wrong-PIN step (FingerprintSetupFragment, its title), whose button asks for
     * the PIN again; the right one then goes on to the PIN-correct step.
     */
    @Test
    fun aWrongPinAsksForThePinAgain() {
        val setup = opened()
        step(setup, BiometricUnconfiguredFragment::class.java).mainButton!!.btnMainButton.performClick()
        typed(step(setup, PinValidationFragment::class.java), "9999")
        val wrong = step(setup, FingerprintSetupFragment::class.java)
        assertEquals(setup.getString(R.string.fingerprintSetupTitle), wrong.requireView().findViewById<TextView>(R.id.titleText).text.toString())
        wrong.mainButton!!.btnMainButton.performClick()
        typed(step(setup, PinValidationFragment::class.java), "1234")
        step(setup, BiometricPinOkFragment::class.java)
    }

    /**
     * The set-up opened again on a configured device shows the delete step (DeleteFingerprintFragment), whose button
     * asks in a dialog; its delete removes the fingerprint login (the kept PIN goes) and the first step shows.
     */
    @Test
    fun theConfiguredSetupDeletesTheFingerprint() {
        val security = securityOption()
        setUp(security)
        val setup = opened(security)
        step(setup, DeleteFingerprintFragment::class.java).requireView().findViewById<View>(R.id.actionButton).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.pairSecondaryButton).performClick()
        step(setup, BiometricUnconfiguredFragment::class.java)
        waitFor { KoinContextHandler.get().get<SecurityPreferencesStore>().pinKeyName == null }
    }

    /** The set-up from the security option to its end. */
    private fun setUp(security: SecuritySettingsActivity = securityOption()) = throughTheSteps(opened(security))

    /** The security option as the profile menu opens it. */
    private fun securityOption(): SecuritySettingsActivity {
        // the overview's fingerprint offer (ReinforcementScreensTest) declined before, as the set-up itself leaves it
        KoinContextHandler.get().get<SecurityPreferencesStore>().setFingerprintDialog(false)
        fingerprintEnrolled(true)
        val menu = openMenu(server)
        return Robolectric.buildActivity(SecuritySettingsActivity::class.java, picked(menu, 3, SecuritySettingsActivity::class.java)).setup().get()
    }

    /** The set-up as the security option's fingerprint card opens it. */
    private fun opened(security: SecuritySettingsActivity = securityOption()): FPSetupActivity {
        val fingerprintCard = security.findViewById<View>(R.id.secondCardSection)
        waitFor { fingerprintCard.isShown }
        fingerprintCard.performClick()
        return Robolectric.buildActivity(FPSetupActivity::class.java, started(security, FPSetupActivity::class.java)).setup().get()
    }

    companion object {
        /** The set-up's steps from the first to its end: the session's PIN typed, the device's prompt accepted. */
        fun throughTheSteps(setup: FPSetupActivity) {
            step(setup, BiometricUnconfiguredFragment::class.java).mainButton!!.btnMainButton.performClick()
            typed(step(setup, PinValidationFragment::class.java), "1234")
            DevicePrompt.accept = null
            step(setup, BiometricPinOkFragment::class.java).mainButton!!.btnMainButton.performClick()
            waitFor { DevicePrompt.accept != null }
            DevicePrompt.accept!!()
            step(setup, FingerprintEnabledFragment::class.java).mainButton!!.btnMainButton.performClick()
            val store = KoinContextHandler.get().get<SecurityPreferencesStore>()
            waitFor { setup.isFinishing && store.pinKeyName != null && store.iv != null }   // the PIN kept in the background
        }

        /** [pin] typed on the PIN step's keyboard. */
        private fun typed(step: PinValidationFragment, pin: String) =
            pin.forEach { step.requireView().findViewWithTag<View>(it.toString()).performClick() }

        /** The set-up's step once it is a [screen] with its view. */
        private fun <F : Fragment> step(setup: FPSetupActivity, screen: Class<F>): F {
            var shown: Fragment? = null
            waitFor({ "on $shown" }) {
                shown = setup.supportFragmentManager.findFragmentById(R.id.fragment_container)
                screen.isInstance(shown) && shown!!.view != null
            }
            return screen.cast(shown)
        }
    }

    /**
     * The device's prompt: accepting the fingerprint answers with the crypto object the prompt was given, as a device
     * does (Robolectric's own prompt answers with none).
     */
    @Implements(BiometricPrompt::class)
    class DevicePrompt {
        @Implementation
        fun authenticate(crypto: BiometricPrompt.CryptoObject, cancel: CancellationSignal, executor: Executor,
                         callback: BiometricPrompt.AuthenticationCallback) {
            accept = {
                val result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult::class.java,
                    ClassParameter.from(BiometricPrompt.CryptoObject::class.java, crypto),
                    ClassParameter.from(Int::class.javaPrimitiveType, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC))
                executor.execute { callback.onAuthenticationSucceeded(result) }
            }
        }

        companion object {
            var accept: (() -> Unit)? = null
        }
    }
}
