package preauthorize

import app.model7.InsuranceInfoFragment
import com.braroto.android_new_prestamos.presentation.activities.PreauthorizeAccountDetailActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.waitFor

/**
 * The preauthorised loan's life insurance taken on its insurance step's main button (PreauthorizeAccountInfoInsuranceFragment,
 * `publishDetail(true)`), as the loan deep link opens the loan: the editor opens with the insurance added, and the loan
 * is summarised and signed with it.
 */
@RunWith(RobolectricTestRunner::class)
class PreauthorizedLoanInsuranceStepScreensTest : OnStandInDevice() {

    @Test
    fun theInsuranceIsTakenOnItsStep() {
        StandInDevice.logIn(server)
        val offers = server.shownOffers()
        val activity = Robolectric.buildActivity(PreauthorizeAccountDetailActivity::class.java).setup().get()
        val editor = editorAfterTheInsuranceStep(activity, "Añadir el seguro")
        val info = editor.childFragmentManager.findFragmentByTag("InsuranceInfoFragment.TAG") as InsuranceInfoFragment
        waitFor { info.view?.isShown == true }
        assertTrue(info.binding.toggle.isChecked)
        assertNotNull(StandInDevice.withText(info.requireView(), "Seguro añadido a tu préstamo"))
        signs(activity, summaryWithInsurance(activity, editor), offers)
    }
}
