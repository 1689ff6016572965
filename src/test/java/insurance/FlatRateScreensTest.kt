package insurance

import account.selector.AccountCardSelectorDialog
import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.bank.source.SessionSource
import app.deeplink.ui.DeeplinkManager
import app.insurance.usecase.RefreshSubscriptionWithCache
import app.insurance2.FlatRateInfo
import app.insurance4.FlatRateDetailViewModel.ViewState.FlatRateContent
import app.session.ActivityTracker
import com.braroto.bancamovil.particulares.R
import com.braroto.android_new_seguros.presentation.activity.FlatRateDetailActivity
import com.braroto.android_new_seguros.presentation.fragment.flat_rate.FlatRateAccountConfirmationFragment
import com.braroto.android_new_seguros.presentation.fragment.flat_rate.FlatRateDetailFragment
import com.braroto.android_new_seguros.presentation.fragment.flat_rate.FlatRateSimulationConfirmationFragment
import com.braroto.android_new_seguros.presentation.fragment.flat_rate.FlatRateSimulationSuccessFragment
import com.teldelix.widgets.components.mainButton.MainButtonView
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.waitFor
import usecases.UseCase3

/**
 * The insurance flat rate contracted through its screens (FlatRateDetailActivity, as the app's contract link opens it
 * with the customer's insurances, and the application's Koin modules), once logged in: the detail simulates the flat
 * rate with the policies that may join it (the home and health policies), its button opens the charge account's screen,
 * whose row's selector gives the account and whose button loads the conditions; these accepted, the success screen
 * opens and the bank's insurances then hold the flat rate with both policies. The detail's header and the conditions screen's button open the simulation's document
 * (TarifaPlanaConsultarDocumentosSimulacion), the conditions' document link their own.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)   // the contract leaves no policy to join, so the documents' cases come first
class FlatRateScreensTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    @Test
    fun theYearlyPoliciesJoinANewFlatRate() {
        val activity = conditions(detail())
        val conditions = showing(activity, FlatRateSimulationConfirmationFragment::class.java)
        StandInDevice.views(conditions.childFragmentManager.findFragmentByTag("DocumentsComponentFragment.TAG")!!.requireView(),
            CompoundButton::class.java).first().performClick()   // the conditions accepted
        val accept = conditions.requireView().findViewById<MainButtonView>(R.id.mainButton).btnMainButton
        waitFor { accept.isEnabled }
        accept.performClick()
        showing(activity, FlatRateSimulationSuccessFragment::class.java)

        // The insurances refreshed as the success screen's button refreshes them.
        val refreshed = runBlocking { KoinContextHandler.get().get<RefreshSubscriptionWithCache>()(UseCase3.UseCaseEmpty()).last() }
        val flatRate = ((refreshed as app.banking.model.ViewState.Success).data as FlatRateInfo.Available).flatRate
        assertEquals(listOf("S001", "S003"), flatRate?.insurances?.map { it.nuc })
    }

    /**
     * The simulation's document, asked for by the detail's header and by the conditions screen's button
     * (TarifaPlanaConsultarDocumentosSimulacion), is downloaded and opened as a PDF each time.
     */
    @Test
    fun aSimulationsDocumentOpensFromTheDetailAndTheConditions() {
        val document = Regex("Simulacion SIMTP\\d+ de la tarifa plana: seguros S001, S003, cuota mensual 31,95 EUR")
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
        assertTrue(pdf, Regex("Condiciones de la tarifa plana, simulacion SIMTP\\d+: seguros S001, S003, cargo en la cuenta ES\\d+") in pdf)
    }

    /**
     * The flat rate's detail, once logged in, as the app's contract link opens it (its handler, once the customer's
     * insurances are loaded as the insurance tab loads them), simulated with the policies that may join it (the home
     * and health policies).
     */
    private fun detail(): FlatRateDetailActivity {
        StandInDevice.logIn(server)
        val koin = KoinContextHandler.get()
        val insurances = runBlocking { koin.get<SessionSource>().refreshSession().last() }
        assertEquals(null, ((insurances as app.banking.model.ViewState.Success).data as FlatRateInfo.Available).flatRate)
        val overview = Robolectric.buildActivity(Activity::class.java).setup().get()
        koin.get<ActivityTracker>().onActivityStarted(overview)
        val links = koin.get<DeeplinkManager>(named("InsuranceDeeplinkManagerImpl"))
        links.handleEvent(links.resolveEvent(Uri.parse("examplebank.personal://operacion/tarifa_plana_contratar"))!!)
        val intent = StandInDevice.started(overview, FlatRateDetailActivity::class.java)
        val activity = Robolectric.buildActivity(FlatRateDetailActivity::class.java, intent).setup().get()
        val viewModel = activity.viewModel

        showing(activity, FlatRateDetailFragment::class.java)
        waitFor { (viewModel.getStateLiveData().value as? FlatRateContent)?.flatRateVO?.simulationID?.isNotEmpty() == true }
        val simulated = (viewModel.getStateLiveData().value as FlatRateContent).flatRateVO
        assertEquals(listOf("S001", "S003"), simulated.insurances.map { it.nucInsurance })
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

    private fun showing(activity: FlatRateDetailActivity, screen: Class<out Fragment>) =
        StandInDevice.showing(activity, screen) { "state ${activity.viewModel.getStateLiveData().value}" }
}
