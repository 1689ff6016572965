package preauthorize

import android.view.View
import app.model7.InsuranceInfoFragment
import com.braroto.android_new_prestamos.R
import com.braroto.android_new_prestamos.presentation.activities.PreauthorizeAccountDetailActivity
import com.braroto.android_new_prestamos.presentation.fragments.preauthorize.PreauthorizeAccountDetailFragment
import com.braroto.android_new_prestamos.presentation.fragments.preauthorize.PreauthorizeAccountInfoFragment
import com.braroto.android_new_prestamos.presentation.fragments.preauthorize.PreauthorizeAccountInfoInsuranceFragment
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
        showing(activity, R.id.preauthorizeAccountInfoFragment, PreauthorizeAccountInfoFragment::class.java)
            .requireView().findViewById<View>(R.id.actionButton)!!.performClick()
        val insurance = showing(activity, R.id.insuranceInfoFragment, PreauthorizeAccountInfoInsuranceFragment::class.java).requireView()
        waitFor { StandInDevice.withText(insurance, "Seguro de vida para tu préstamo") != null }
        StandInDevice.withText(insurance, "Añadir el seguro")!!.performClick()

        val editor = showing(activity, R.id.PreauthorizeAccountDetailFragment, PreauthorizeAccountDetailFragment::class.java)
        val info = editor.childFragmentManager.findFragmentByTag("InsuranceInfoFragment.TAG") as InsuranceInfoFragment
        waitFor { info.view?.isShown == true }
        assertTrue(info.binding.toggle.isChecked)
        assertNotNull(StandInDevice.withText(info.requireView(), "Seguro añadido a tu préstamo"))
        signs(activity, summaryWithInsurance(activity, editor), offers)
    }
}
