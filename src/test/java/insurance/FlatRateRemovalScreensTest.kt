package insurance

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braroto.android_new_seguros.presentation.activity.FlatRateDetailActivity
import com.braroto.android_new_seguros.presentation.fragment.flat_rate.FlatRateDeleteInsuranceFragment
import com.braroto.android_new_seguros.presentation.fragment.flat_rate.FlatRateDetailFragment
import com.braroto.bancamovil.particulares.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import overview.OverviewTabs
import start.OnStandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * A policy taken out of the customer's flat rate through its screens, once logged in, the bank's flat rate holding
 * the home policy: on the overview's insurance tab, below the flat rate's card, the health policy's "add to flat rate"
 * opens the flat rate in edition (FlatRateDetailActivity), simulated with it; there the home policy's row opens the
 * removal screen (FlatRateDeleteInsuranceFragment), whose button takes the policy out at the bank and goes back to the
 * detail with the bank's answer.
 */
@RunWith(RobolectricTestRunner::class)
class FlatRateRemovalScreensTest : OnStandInDevice() {

    @Test
    fun theHomePolicyIsTakenOutOfTheFlatRate() {
        server.flatRateHolding("S001")
        val overview = OverviewTabs.overview(server)
        val list = OverviewTabs.tapped(overview, R.id.action_insurances_list, 4, "Tu tarifa plana").parent as RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)   // down to the policies
        OverviewTabs.shown(overview, 4, "Seguro Salud").findViewById<View>(R.id.secondaryButton).performClick()
        val activity = Robolectric.buildActivity(FlatRateDetailActivity::class.java, started(overview, FlatRateDetailActivity::class.java)).setup().get()

        val included = showing(activity, FlatRateDetailFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvList_2)
        waitFor { included.isShown && included.childCount == 2 }   // the home policy in the flat rate, the health policy simulated
        included.getChildAt(0).findViewById<View>(R.id.leadingIcon).performClick()
        showing(activity, FlatRateDeleteInsuranceFragment::class.java).requireView().findViewById<View>(R.id.action1).performClick()
        showing(activity, FlatRateDetailFragment::class.java)
        assertEquals("El seguro ya no está en tu tarifa plana", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), server.flatRatePolicies())
    }
}
