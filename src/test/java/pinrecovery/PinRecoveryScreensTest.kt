package pinrecovery

import android.content.Intent
import androidx.fragment.app.Fragment
import com.braroto.bancamovil.core.application.Braroto
import com.braroto.bancamovil.particulares.R
import com.braroto.weltanex.presentation.activities.WeltaNexActivity
import com.braroto.weltanex.presentation.fragments.RecoveryStepSmsFragment
import com.braroto.weltanex.presentation.fragments.WeltaNexNeedHelpFragment
import com.braroto.weltanex.presentation.fragments.WeltaNexStepAliasFragment
import com.braroto.weltanex.presentation.fragments.WeltaNexStepBirthdayFragment
import com.braroto.weltanex.presentation.fragments.WeltaNexSuccessFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.waitFor

/**
 * PIN recovery through its screens (WeltaNexActivity and pin_recovery_navigation) against the stand-in:
 * the choice screen, the user (NIF), the birth date, then the SMS code; a wrong code keeps the SMS step,
 * the right one ends on the success screen. The screens' controls call the shared view model as below.
 */
@RunWith(RobolectricTestRunner::class)
class PinRecoveryScreensTest : OnStandInDevice() {

    @Test
    fun theSmsCodeEndsTheRecovery() {
        val application = RuntimeEnvironment.getApplication() as Braroto
        val intent = Intent(application, WeltaNexActivity::class.java).putExtra("KEY_FROM_NEED_HELP", true)
        val activity = Robolectric.buildActivity(WeltaNexActivity::class.java, intent).setup().get()
        val viewModel = activity.viewModel

        showing(activity, R.id.WeltaNexNeedHelp, WeltaNexNeedHelpFragment::class.java)
        viewModel.goToNifOrBirthday()                 // the PIN card
        showing(activity, R.id.WeltaNexStepAlias, WeltaNexStepAliasFragment::class.java)
        viewModel.onAliasChanged("12345678Z")         // the NIF field
        viewModel.goToBirthdayFromNif()               // continue
        showing(activity, R.id.WeltaNexError, WeltaNexStepBirthdayFragment::class.java)
        viewModel.setBirthday(1, 0, 1985)             // the date picker
        viewModel.onNifContinue()                     // continue: the bank sends the code by SMS
        showing(activity, R.id.WeltaNexConfirmation, RecoveryStepSmsFragment::class.java)

        viewModel.submitSmsCode("000000")
        waitFor { viewModel.smsError.value != null }
        assertEquals(R.id.WeltaNexConfirmation, activity.navController.currentDestination!!.id)

        viewModel.submitSmsCode(server.lastActivationCode())   // as the SMS receiver hands it on
        showing(activity, R.id.WeltaNexSmsStep, WeltaNexSuccessFragment::class.java)
    }

    private fun showing(activity: WeltaNexActivity, destination: Int, screen: Class<out Fragment>) {
        waitFor { activity.navController.currentDestination?.id == destination }
        StandInDevice.showing(activity, screen)
    }
}
