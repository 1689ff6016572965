package cards

import android.view.View
import app.amortization.ExtendLimitBottomSheet
import app.banking.model.Result
import card.operations.GetExtendLimitCardInitAndSaveUC
import com.braroto.bancamovil.android_ui_core.presentation.success.SuccessUIActivity
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.activities.ExtendCardLimitActivity
import com.braroto.drarivan.presentation.fragments.FinishProcessFragment
import com.braroto.drarivan.presentation.fragments.limit.extend.ExtendCardSimulationFragment
import com.braroto.drarivan.presentation.fragments.limit.extend.ExtendCardSummaryFragment
import app.model7.InsuranceInfoFragment
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView
import com.teldelix.widgets.components.slider.SliderLimitSelectorView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import payment.model.ExtendLimitCardInit
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor
import ui.documents.DocumentsFragment

/**
 * A credit card's limit raised from its detail, once logged in: the personalisation loads the bank's offer, whose
 * button opens the limit increase (ExtendCardLimitActivity) on the switched-on card, so on the offer's insurance and
 * then the simulation; its continue simulates the offered limit, the summary's button contracts it and the success
 * screen follows; the bank then holds the offered maximum and the insurance taken. The summary's document opens as a PDF.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)   // the contract ends the bank's offer, so the request above it comes first
class ExtendCardLimitScreensTest : OnStandInDevice() {

    private val number = "5540500000005678"

    @After
    fun tearDown() = stopKoin()

    /**
     * A limit above the offer asked for: the simulation's personalise button shows the limit slider, whose maximum
     * button opens the request sheet (ExtendLimitBottomSheet); the limit typed there is sent, the finish screen
     * follows and the bank keeps the request.
     */
    @Test
    fun aLimitAboveTheOfferIsAskedFromTheSimulation() {
        val limit = limitIncrease(insurance = false)
        val sheet = requestSheet(limit).requireView()
        sheet.findViewById<InputAmountCurrencyView>(R.id.amountInput).text = "8000"
        sheet.findViewById<View>(R.id.submitButton).performClick()
        showing(limit, FinishProcessFragment::class.java)
        assertEquals(800_000L, server.limitAsked(number))
    }

    /** The request sheet open when the system restores the limit increase: the sheet closes, to be opened again from the slider. */
    @Test
    fun aRequestSheetClosesWhenTheLimitIncreaseIsRestored() {
        val limit = limitIncrease(insurance = false)
        requestSheet(limit)

        val restored = StandInDevice.restored(limit)
        waitFor { restored.supportFragmentManager.findFragmentByTag("BottomSheetMoreLimits") == null }
    }

    /** The offered limit with its insurance taken: the simulation shows the insurance added (InsuranceInfoFragment), the summary includes it. */
    @Test
    fun theOfferedLimitIsSimulatedAndContractedFromTheCardDetail() {
        val limit = limitIncrease(insurance = true)
        val simulation = showing(limit, ExtendCardSimulationFragment::class.java)
        var info: InsuranceInfoFragment? = null
        waitFor { info = simulation.childFragmentManager.findFragmentByTag("InsuranceInfoFragment.TAG") as? InsuranceInfoFragment; info?.view?.isShown == true }
        assertTrue(info!!.binding.toggle.isChecked)
        assertNotNull(StandInDevice.withText(info!!.requireView(), "Seguro de protección de pagos añadido"))
        simulation.requireView().findViewById<View>(R.id.primaryButton).performClick()
        val summary = showing(limit, ExtendCardSummaryFragment::class.java).requireView()
        waitFor { StandInDevice.withText(summary, "Seguro incluido") != null }
        summary.findViewById<View>(R.id.V).performClick()
        StandInDevice.started(limit, SuccessUIActivity::class.java)
        assertTrue(server.limitInsurance(number))

        val atTheBank = runBlocking {
            KoinContextHandler.get().get<GetExtendLimitCardInitAndSaveUC>().run(GetExtendLimitCardInitAndSaveUC.Params(number))
        }
        val init = (atTheBank as Result.Success<*>).data as ExtendLimitCardInit
        assertEquals(init.maxLimit.cents, init.currentLimit.cents)
    }

    /**
     * A limit one step of the bank's (100 EUR) under the offer's, picked with the slider's lower step, is simulated:
     * the simulation's pre-contractual information, its name's link on the summary, opens as a PDF of that increase.
     */
    @Test
    fun aSimulationsDocumentOpensFromTheSummary() {
        val limit = limitIncrease(insurance = false)
        val simulation = showing(limit, ExtendCardSimulationFragment::class.java).requireView()
        waitFor { simulation.findViewById<View>(R.id.apply_button).visibility == View.VISIBLE }
        simulation.findViewById<View>(R.id.apply_button).performClick()
        waitFor { simulation.findViewById<View>(R.id.range_group).visibility == View.VISIBLE }
        StandInDevice.views(simulation, SliderLimitSelectorView::class.java).single().findViewById<View>(R.id.startIcon).performClick()
        simulation.findViewById<View>(R.id.primaryButton).performClick()
        showing(limit, ExtendCardSummaryFragment::class.java)
        var documents: DocumentsFragment? = null
        waitFor { documents = limit.supportFragmentManager.fragments.filterIsInstance<DocumentsFragment>().firstOrNull(); documents?.view != null }
        StandInDevice.clickLink(documents!!.requireView())
        val pdf = StandInDevice.openedPdf(limit)
        assertTrue(pdf, Regex("Informacion precontractual de la ampliacion SIM\\d+ del limite de la tarjeta $number de 3\\.000,00 a 5\\.900,00 EUR") in pdf)
    }

    private fun limitIncrease(insurance: Boolean) = CardScreens.limitIncrease(server, number, insurance)

    /** The simulation's personalise button shows the limit slider, whose maximum button opens the request sheet. */
    private fun requestSheet(limit: ExtendCardLimitActivity): ExtendLimitBottomSheet {
        val simulation = showing(limit, ExtendCardSimulationFragment::class.java).requireView()
        waitFor { simulation.findViewById<View>(R.id.apply_button).visibility == View.VISIBLE }
        simulation.findViewById<View>(R.id.apply_button).performClick()
        waitFor { simulation.findViewById<View>(R.id.range_group).visibility == View.VISIBLE }
        simulation.findViewById<View>(R.id.max_button).performClick()
        var sheet: ExtendLimitBottomSheet? = null
        waitFor { sheet = limit.supportFragmentManager.findFragmentByTag("BottomSheetMoreLimits") as? ExtendLimitBottomSheet; sheet?.view != null }
        return sheet!!
    }
}
