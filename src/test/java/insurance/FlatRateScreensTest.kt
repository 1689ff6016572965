package insurance

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.bank.source.SessionSource
import app.insurance.usecase.RefreshSubscriptionWithCache
import app.insurance2.FlatRateInfo
import app.insurance4.FlatRateDetailViewModel.ViewState.FlatRateContent
import com.braroto.bancamovil.particulares.R
import com.braroto.android_new_seguros.presentation.activity.FlatRateDetailActivity
import com.braroto.android_new_seguros.presentation.fragment.flat_rate.FlatRateAccountConfirmationFragment
import com.braroto.android_new_seguros.presentation.fragment.flat_rate.FlatRateDetailFragment
import com.braroto.android_new_seguros.presentation.fragment.flat_rate.FlatRateSimulationConfirmationFragment
import com.braroto.android_new_seguros.presentation.fragment.flat_rate.FlatRateSimulationSuccessFragment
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.waitFor
import usecases.UseCase3

/**
 * The insurance flat rate contracted through its screens (FlatRateDetailActivity, as the flat-rate deep link opens
 * it with the customer's insurances, and the application's Koin modules), once logged in: the detail simulates the
 * flat rate with the policies that may join it (the home and health policies), the charge account is chosen, the
 * conditions are loaded and accepted, which opens the success screen; the customer's insurances then hold the flat rate
 * with both policies. The detail's header and the conditions screen's button open the simulation's document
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
        activity.viewModel.onAcceptFlatRateClicked()   // the conditions accepted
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

    /** The flat rate's detail, once logged in, simulated with the policies that may join it (the home and health policies). */
    private fun detail(): FlatRateDetailActivity {
        StandInDevice.logIn(server)
        val insurances = runBlocking { KoinContextHandler.get().get<SessionSource>().refreshSession().last() }
        val offer = (insurances as app.banking.model.ViewState.Success).data as FlatRateInfo.Available
        assertEquals(null, offer.flatRate)
        val intent: Intent = FlatRateDetailActivity.createIntent(RuntimeEnvironment.getApplication(), offer)
        val activity = Robolectric.buildActivity(FlatRateDetailActivity::class.java, intent).setup().get()
        val viewModel = activity.viewModel

        showing(activity, FlatRateDetailFragment::class.java)
        waitFor { (viewModel.getStateLiveData().value as? FlatRateContent)?.flatRateVO?.simulationID?.isNotEmpty() == true }
        val simulated = (viewModel.getStateLiveData().value as FlatRateContent).flatRateVO
        assertEquals(listOf("S001", "S003"), simulated.insurances.map { it.nucInsurance })
        return activity
    }

    /** The detail's conditions screen: the charge account chosen and the conditions loaded. */
    private fun conditions(activity: FlatRateDetailActivity): FlatRateDetailActivity {
        val viewModel = activity.viewModel
        viewModel.onCreateFlatRateClicked()   // the detail's continue button: no charge account yet
        showing(activity, FlatRateAccountConfirmationFragment::class.java)
        viewModel.selectAccountCard(viewModel.getAccountCards().first())   // as the account selector hands it back
        viewModel.onDocumentClicked()   // the account screen's button: the conditions
        showing(activity, FlatRateSimulationConfirmationFragment::class.java)
        return activity
    }

    private fun showing(activity: FlatRateDetailActivity, screen: Class<out Fragment>) =
        StandInDevice.showing(activity, screen) { "state ${activity.viewModel.getStateLiveData().value}" }
}
