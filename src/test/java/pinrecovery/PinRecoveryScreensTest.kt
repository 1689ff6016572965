package pinrecovery

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.DatePicker
import androidx.cardview.widget.CardView
import com.braroto.bancamovil.particulares.R
import com.braroto.weltanex.presentation.activities.WeltaNexActivity
import com.braroto.weltanex.presentation.fragments.RecoveryStepSmsFragment
import com.braroto.weltanex.presentation.fragments.WeltaNexErrorFragment
import com.braroto.weltanex.presentation.fragments.WeltaNexNeedHelpFragment
import com.braroto.weltanex.presentation.fragments.WeltaNexStepAliasFragment
import com.braroto.weltanex.presentation.fragments.WeltaNexStepBirthdayFragment
import com.braroto.weltanex.presentation.fragments.WeltaNexSuccessFragment
import com.teldelix.widgets.components.inputCodeView.InputCodeChildEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.OnStandInDevice
import start.StandInDevice.showing
import start.StandInDevice.typeInto
import start.StandInDevice.views
import start.StandInDevice.waitFor
import start.StandInDevice.withText
import ui.pin.PinInputView

/**
 * PIN recovery through its screens (WeltaNexActivity and pin_recovery_navigation) against the stand-in, as the
 * provisioning's help opens it on a device never provisioned: the PIN card, the user (NIF) typed, a birth date the
 * bank refuses, whose error screen's retry asks for the user again; then the right date, a wrong SMS code typed into
 * the code cells, which keeps the SMS step, and the bank's code, which ends on the success screen.
 */
@RunWith(RobolectricTestRunner::class)
class PinRecoveryScreensTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    @Test
    fun theSmsCodeEndsTheRecovery() {
        val activity = opened()
        user(activity)
        bornOn(activity, 1990)
        val error = showing(activity, WeltaNexErrorFragment::class.java).requireView()
        withText(error, activity.getString(R.string.recovery_step1_wrong_try_again))!!.performClick()
        user(activity)
        bornOn(activity, 1985)

        val sms = showing(activity, RecoveryStepSmsFragment::class.java).requireView()
        val cells = views(sms.findViewById(R.id.edit_text_title), InputCodeChildEditText::class.java).single()
        typeInto(cells, "%06d".format((server.lastActivationCode().toInt() + 1) % 1_000_000))
        waitFor { sms.findViewById<View>(R.id.llError).isShown }
        typeInto(cells, server.lastActivationCode())
        showing(activity, WeltaNexSuccessFragment::class.java)
    }

    /** A wrong SMS code leaves every code cell on the error background. */
    @Test
    fun aWrongSmsCodeShowsTheCellsInError() {
        val activity = opened()
        user(activity)
        bornOn(activity, 1985)
        val sms = showing(activity, RecoveryStepSmsFragment::class.java).requireView()
        typeInto(views(sms, InputCodeChildEditText::class.java).single(), "%06d".format((server.lastActivationCode().toInt() + 1) % 1_000_000))
        waitFor { sms.findViewById<View>(R.id.llError).isShown }
        val error = (activity.getDrawable(R.drawable.pin_error_background) as GradientDrawable).color!!.defaultColor
        views(sms, PinInputView::class.java).forEach { assertEquals(error, (it.getChildAt(0).background as GradientDrawable).color!!.defaultColor) }
    }

    /** The recovery's choice screen, whose PIN card (the layout's second card, as CardsBindingImpl hands on its click) is tapped. */
    private fun opened(): WeltaNexActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WeltaNexActivity::class.java).putExtra("KEY_FROM_NEED_HELP", true)
        val activity = Robolectric.buildActivity(WeltaNexActivity::class.java, intent).setup().get()
        views(showing(activity, WeltaNexNeedHelpFragment::class.java).requireView(), CardView::class.java)[1].performClick()
        return activity
    }

    /** The user step with the customer's NIF typed and its button tapped. */
    private fun user(activity: WeltaNexActivity) {
        val user = showing(activity, WeltaNexStepAliasFragment::class.java).requireView()
        typeInto(user.findViewById(R.id.input_edit_text), "12345678Z")
        withText(user, activity.getString(R.string.accept))!!.performClick()
    }

    /** The birth-date step with the first of January of [year] picked and its button tapped. */
    private fun bornOn(activity: WeltaNexActivity, year: Int) {
        val birthday = showing(activity, WeltaNexStepBirthdayFragment::class.java).requireView()
        birthday.findViewById<DatePicker>(R.id.date_picker).updateDate(year, 0, 1)
        birthday.findViewById<View>(R.id.edit_view_nif_nie).performClick()
    }
}
