package insurance

import account.selector.AccountCardSelectorDialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.insurance4.FlatRateDetailViewModel.ViewState.FlatRateContent
import com.braroto.bancamovil.particulares.R
import com.braroto.android_new_seguros.presentation.activity.FlatRateDetailActivity
import com.braroto.android_new_seguros.presentation.fragment.flat_rate.FlatRateAccountConfirmationFragment
import com.braroto.android_new_seguros.presentation.fragment.flat_rate.FlatRateDetailFragment
import com.braroto.android_new_seguros.presentation.fragment.flat_rate.FlatRateSimulationConfirmationFragment
import com.braroto.android_new_seguros.presentation.fragment.flat_rate.FlatRateSimulationSuccessFragment
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import com.teldelix.widgets.components.mainButton.MainButtonView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import overview.OverviewTabs
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.waitFor

/**
 * The insurance flat rate contracted through its screens, once logged in: on the overview's insurance tab the home
 * policy's "add to flat rate" opens the flat rate's detail (FlatRateDetailActivity) in edition, simulated with that
 * policy; its button opens the charge account's screen, whose row's selector gives the account and whose button loads
 * the conditions; their accept button stays disabled, a tap contracting nothing, until their switch is on; these
 * accepted, the bank holds the flat rate, the success screen's button refreshes the insurances and closes the detail,
 * and the insurance tab, back in front, lists the flat rate's card with its one policy. The detail's header and the
 * conditions screen's button open the simulation's document (TarifaPlanaConsultarDocumentosSimulacion), the conditions'
 * document link their own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)   // the contract leaves no policy to join, so the documents' cases come first
class FlatRateScreensTest : OnStandInDevice() {

    private lateinit var overview: ActivityController<OverviewActivity>

    @After
    fun koin() = stopKoin()

    @Test
    fun theHomePolicyJoinsANewFlatRateListedOnTheInsuranceTab() {
        val activity = conditions(detail())
        val conditions = showing(activity, FlatRateSimulationConfirmationFragment::class.java)
        val accept = conditions.requireView().findViewById<MainButtonView>(R.id.mainButton).btnMainButton
        assertFalse(accept.isEnabled)   // not before the conditions are accepted
        touch(accept)
        waitFor { true }
        assertEquals(emptyList<String>(), server.flatRatePolicies())   // the tap contracted nothing
        touch(StandInDevice.views(conditions.childFragmentManager.findFragmentByTag("DocumentsComponentFragment.TAG")!!.requireView(),
            CompoundButton::class.java).first())   // the conditions accepted
        waitFor { accept.isEnabled }
        touch(accept)
        showing(activity, FlatRateSimulationSuccessFragment::class.java).requireView().findViewById<View>(R.id.actionButton).performClick()
        assertEquals(listOf("S001"), server.flatRatePolicies())
        waitFor { activity.isFinishing }

        overview.restart().resume()   // back on the insurance tab
        val card = OverviewTabs.shown(overview.get(), 4, "Tu tarifa plana")
        assertEquals("1", card.findViewById<TextView>(R.id.firstDescription).text.toString())
    }

    /**
     * The simulation's document, asked for by the detail's header and by the conditions screen's button
     * (TarifaPlanaConsultarDocumentosSimulacion), is downloaded and opened as a PDF each time.
     */
    @Test
    fun aSimulationsDocumentOpensFromTheDetailAndTheConditions() {
        val document = Regex("Simulacion SIMTP\\d+ de la tarifa plana: seguros S001, cuota mensual 13,77 EUR")
        val detail = detail()
        showing(detail, FlatRateDetailFragment::class.java).requireView().findViewById<View>(app.res3.ViewIds.status_header).performClick()
        assertTrue(document in StandInDevice.openedPdf(detail))
        val activity = conditions(detail)
        showing(activity, FlatRateSimulationConfirmationFragment::class.java).requireView().findViewById<View>(R.id.actionButton).performClick()
        assertTrue(document in StandInDevice.openedPdf(activity))
    }

    /** The conditions' own document (TarifaPlanaConsultarDocumentosCondicionesSimulacion), its name's link, opens as a PDF. */
    @Test
    fun aConditionsDocumentOpensFromItsLink() {
        val activity = conditions(detail())
        val conditions = showing(activity, FlatRateSimulationConfirmationFragment::class.java)
        StandInDevice.clickLink(conditions.childFragmentManager.findFragmentByTag("DocumentsComponentFragment.TAG")!!.requireView())
        val pdf = StandInDevice.openedPdf(activity)
        assertTrue(pdf, Regex("Condiciones de la tarifa plana, simulacion SIMTP\\d+: seguros S001, cargo en la cuenta ES\\d+") in pdf)
    }

    /**
     * The flat rate's detail, once logged in, as the home policy's "add to flat rate" on the overview's insurance tab
     * opens it (the overview then in the background), simulated with that policy.
     */
    private fun detail(): FlatRateDetailActivity {
        StandInDevice.logIn(server)
        overview = Robolectric.buildActivity(OverviewActivity::class.java).setup()
        OverviewTabs.tapped(overview.get(), R.id.action_insurances_list, 4, "Seguro Hogar").findViewById<View>(R.id.secondaryButton).performClick()
        val activity = Robolectric.buildActivity(FlatRateDetailActivity::class.java,
            StandInDevice.started(overview.get(), FlatRateDetailActivity::class.java)).setup().get()
        overview.pause().stop()
        val viewModel = activity.viewModel

        showing(activity, FlatRateDetailFragment::class.java)
        waitFor { (viewModel.getStateLiveData().value as? FlatRateContent)?.flatRateVO?.simulationID?.isNotEmpty() == true }
        val simulated = (viewModel.getStateLiveData().value as FlatRateContent).flatRateVO
        assertEquals(listOf("S001"), simulated.insurances.map { it.nucInsurance })
        return activity
    }

    /** The detail's conditions screen: the detail's button, the charge account chosen in its selector and the conditions loaded. */
    private fun conditions(activity: FlatRateDetailActivity): FlatRateDetailActivity {
        val proceed = showing(activity, FlatRateDetailFragment::class.java).requireView().findViewById<View>(R.id.action1)
        waitFor { proceed.isShown && proceed.isEnabled }
        proceed.performClick()   // no charge account yet: its screen
        val account = showing(activity, FlatRateAccountConfirmationFragment::class.java).requireView()
        account.findViewById<View>(R.id.mainConstraintLayoutViewAccount).performClick()
        var sheet: AccountCardSelectorDialog? = null
        waitFor { sheet = activity.supportFragmentManager.findFragmentByTag("AccountCardSelectorTAG") as AccountCardSelectorDialog?; sheet?.view != null }
        val rows = (sheet!!.requireView() as ViewGroup).getChildAt(1) as RecyclerView
        waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val confirm = account.findViewById<View>(R.id.confirmButton)
        waitFor { confirm.isEnabled }
        confirm.performClick()   // the conditions
        showing(activity, FlatRateSimulationConfirmationFragment::class.java)
        return activity
    }

    /** A finger put on [view] and lifted, as a user taps it (a disabled view ignores it). */
    private fun touch(view: View) {
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.width / 2f, view.height / 2f, 0))
    }

    private fun showing(activity: FlatRateDetailActivity, screen: Class<out Fragment>) =
        StandInDevice.showing(activity, screen) { "state ${activity.viewModel.getStateLiveData().value}" }
}
