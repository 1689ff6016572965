package security

import android.view.View
import app.biometria.ui.BiometricUnconfiguredFragment
import com.alnezo.presentation.activity.FPSetupActivity
import com.braroto.bancamovil.particulares.R
import com.braroto.overview.presentation.security.activities.SecuritySettingsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import overview.MenuScreens.openMenu
import overview.MenuScreens.picked
import start.OnStandInDevice
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * The fingerprint set-up from the profile menu: the security option (SecuritySettingsActivity), its fingerprint card
 * (AppNavigator.fpSetupIntent) opens FPSetupActivity, whose view model finds no fingerprint login on the device
 * (Robolectric's BiometricManager has no hardware) and shows the set-up's first step (BiometricUnconfiguredFragment).
 */
@RunWith(RobolectricTestRunner::class)
class FingerprintSetupScreensTest : OnStandInDevice() {

    @Test
    fun theSecurityOptionOpensTheFingerprintSetup() {
        val menu = openMenu(server)
        val security = Robolectric.buildActivity(SecuritySettingsActivity::class.java, picked(menu, 3, SecuritySettingsActivity::class.java)).setup().get()
        val fingerprintCard = security.findViewById<View>(R.id.secondCardSection)
        waitFor { fingerprintCard.isShown }
        fingerprintCard.performClick()
        val setup = Robolectric.buildActivity(FPSetupActivity::class.java, started(security, FPSetupActivity::class.java)).setup().get()

        waitFor { setup.supportFragmentManager.findFragmentById(R.id.fragment_container)?.view != null }
        val step = setup.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue("first step: $step", step is BiometricUnconfiguredFragment && step.mainButton!!.isShown)
    }
}
