package changepin

import android.view.View
import androidx.fragment.app.Fragment
import app.banking.model.Result
import app.network.bridge.NetworkIntegrationHolder
import auth.remote.RemoteDataSourceParticular
import com.braroto.bancamovil.particulares.R
import com.braroto.changepin.presentation.activities.ChangePinActivity
import com.braroto.changepin.presentation.activities.ChangePinSuccessActivity
import com.braroto.overview.presentation.security.activities.SecuritySettingsActivity
import java.util.Hashtable
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import overview.MenuScreens.openMenu
import overview.MenuScreens.picked
import start.OnStandInDevice
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * The PIN change through its screens: the profile menu's security option opens the security settings, whose PIN card
 * opens the PIN change (ChangePinActivity and its PinWizardFragment steps, typed on their keyboard). The current PIN
 * is checked against the session; being shorter than the new PIN's six digits, the information dialog comes first;
 * the new PIN twice then changes it at the bank, the success screen opens (its button closes it) and the login takes
 * the new PIN only.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePinScreensTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    @Test
    fun theSecurityOptionChangesThePin() {
        val menu = openMenu(server)
        val security = Robolectric.buildActivity(SecuritySettingsActivity::class.java, picked(menu, 3, SecuritySettingsActivity::class.java)).setup().get()
        val pinCard = security.findViewById<View>(R.id.thirdCardSection)
        waitFor { pinCard.isShown }
        pinCard.performClick()
        val change = Robolectric.buildActivity(ChangePinActivity::class.java, started(security, ChangePinActivity::class.java)).setup().get()

        val validate = typed(change, null, "1234")
        waitFor { ShadowDialog.getLatestDialog() is PinInfoDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.firstButton).performClick()
        val create = typed(change, validate, "567890")
        typed(change, create, "567890")
        val success = Robolectric.buildActivity(ChangePinSuccessActivity::class.java, started(change, ChangePinSuccessActivity::class.java)).setup().get()
        success.findViewById<View>(R.id.successButton).performClick()
        waitFor { success.isFinishing }

        val login = RemoteDataSourceParticular(NetworkIntegrationHolder.integration, StandInLogin.Traces)
        runBlocking {
            assertTrue(login.executeLoginV2(StandInLogin.request("1234"), Hashtable()) is Result.Failure)
            assertTrue(login.executeLoginV2(StandInLogin.request("567890"), Hashtable()) is Result.Success)
        }
    }

    /** The wizard's step after [previous] once it shows, with [pin] typed on its keyboard. */
    private fun typed(change: ChangePinActivity, previous: Fragment?, pin: String): Fragment {
        var step: Fragment? = null
        waitFor {
            step = change.supportFragmentManager.findFragmentById(R.id.layoutWizardActivity)
            step != null && step !== previous && step!!.view != null
        }
        pin.forEach { step!!.requireView().findViewWithTag<View>(it.toString()).performClick() }
        return step!!
    }
}
