package cards

import android.view.View
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.fragments.limit.extend.ExtendCardLimitStateFragment
import com.braroto.drarivan.presentation.fragments.limit.extend.ExtendCardSimulationFragment
import com.braroto.drarivan.presentation.fragments.limit.extend.ExtendCardSummaryFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor
import start.StandInDevice.withText

/**
 * A credit card spent beyond its limit (a purchase the bank let through over it) asks for the offered limit from its
 * personalisation: the summary's contract is refused with a business error (AmpliarLimiteTarjetaContratar,
 * KO_ERROR_NEGOCIO), which opens the card's state screen (ExtendCardLimitStateFragment) on the bank's call-back offer;
 * its button has the bank call about the card and the limit asked for (CallMeBack) and closes the increase.
 * (Its own class: the purchase over the limit would refuse ExtendCardLimitScreensTest's contract.)
 */
@RunWith(RobolectricTestRunner::class)
class ExtendCardLimitRefusalScreensTest : OnStandInDevice() {

    private val number = "5540500000005678"

    @Test
    fun aRefusedIncreaseHasTheBankCallBack() {
        server.purchase(number, "Compra AGENCIA VIAJES", 220_000, 1)
        val limit = CardScreens.limitIncrease(server, number, insurance = false)
        val simulation = showing(limit, ExtendCardSimulationFragment::class.java).requireView()
        waitFor { simulation.findViewById<View>(R.id.apply_button).visibility == View.VISIBLE }
        simulation.findViewById<View>(R.id.primaryButton).performClick()
        showing(limit, ExtendCardSummaryFragment::class.java).requireView().findViewById<View>(R.id.V).performClick()

        val state = showing(limit, ExtendCardLimitStateFragment::class.java).requireView()
        waitFor { withText(state, "No podemos ampliar el límite de tu tarjeta ahora") != null }
        state.findViewById<View>(R.id.actionButton).performClick()   // "Quiero que me llaméis"
        waitFor { limit.isFinishing }
        val message = server.messages().first()
        // The card by its hash id, the limit asked for as the simulation answered it.
        assertTrue(message, Regex("\\(AMPLIACION_LIMITE_CREDITO TARJETA_LIMITE tarjeta [0-9A-F]{40} importe 6000.0\\)\\.$") in message)
    }
}
