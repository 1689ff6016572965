package cards

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding8.ButtonListBinding
import app.databinding8.ListWithButtonBinding
import app.databinding8.SeekBarEditBinding
import app.databinding8.StepSliderBaseBinding
import com.google.android.material.slider.Slider
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.activities.ChangeCardPaymentModalityActivity
import com.braroto.drarivan.presentation.fragments.modality.ChangeCardModalityAmountFragment
import com.braroto.drarivan.presentation.fragments.modality.ChangeCardModalityDetailFragment
import com.braroto.drarivan.presentation.fragments.modality.ChangeCardModalityPercentageFragment
import com.braroto.drarivan.presentation.fragments.modality.ChangeCardModalitySelectFragment
import com.braroto.drarivan.presentation.fragments.modality.ChangeCardModalitySuccessFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.stopKoin
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor

/**
 * A credit card's payment modality changed through its screens as the card's detail opens them, once logged in:
 * the personalisation's payment method button opens ChangeCardPaymentModalityActivity on the card, which lists the
 * bank's modalities; the end-of-month one chosen and continued shows the change's summary, whose button changes it
 * at the bank, and the result screen follows; the percentage of the balance chosen opens its slider
 * (ChangeCardModalityPercentageFragment), whose step goes through the summary to the bank; the fixed fee opens its
 * amount's ring (ChangeCardModalityAmountFragment), whose amount goes the same way.
 */
@RunWith(RobolectricTestRunner::class)
class CardPaymentModalityScreensTest : OnStandInDevice() {

    private val number = "5540500000005678"

    @After
    fun koin() = stopKoin()

    /** The card's modality change as its personalisation opens it, with the bank's modality [position] chosen and continued. */
    private fun chosen(position: Int): ChangeCardPaymentModalityActivity {
        val (detail, personalisation) = CardScreens.personalisation(server, number)
        personalisation.requireView().findViewById<View>(R.id.helpButton).performClick()
        val modality = Robolectric.buildActivity(ChangeCardPaymentModalityActivity::class.java,
            StandInDevice.started(detail, ChangeCardPaymentModalityActivity::class.java)).setup().get()
        val options = DataBindingUtil.getBinding<ListWithButtonBinding>(showing(modality, ChangeCardModalitySelectFragment::class.java).requireView())!!
        waitFor({ "${options.list.adapter?.itemCount} modalities" }) {
            options.list.scrollToPosition(position)
            options.list.findViewHolderForAdapterPosition(position) != null
        }
        options.list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        options.button.btnMainButton.performClick()
        return modality
    }

    /** The change's summary confirmed: the change goes to the bank and the result screen follows. */
    private fun confirmed(modality: ChangeCardPaymentModalityActivity) {
        val summary = showing(modality, ChangeCardModalityDetailFragment::class.java)
        DataBindingUtil.getBinding<ButtonListBinding>(summary.requireView())!!.buttonOk.btnMainButton.performClick()
        showing(modality, ChangeCardModalitySuccessFragment::class.java, summary)
    }

    @Test
    fun theEndOfMonthModalityIsChosenFromTheCardDetail() {
        confirmed(chosen(0))   // Fin de mes
        assertEquals("FIN_DE_MES", server.card(number).split(" ")[1])
    }

    /** The percentage modality (the bank's parameters of type PORCENTAJE) opens the slider of its percentages. */
    @Test
    fun aPercentageOfTheBalanceIsChosenOnTheSlider() {
        val modality = chosen(2)   // Porcentaje del saldo
        val slider = DataBindingUtil.getBinding<StepSliderBaseBinding>(showing(modality, ChangeCardModalityPercentageFragment::class.java).requireView())!!
        slider.stepSlider.findViewById<Slider>(R.id.slider).value = 2f   // the third step of 3, 5, 10, 20
        assertEquals("10", slider.valueText.text.toString())
        slider.mainButton.btnMainButton.performClick()
        confirmed(modality)
        assertEquals("PORCENTAJE=10", server.card(number).split(" ")[1])
    }

    /** The fixed fee (the bank's parameters of an amount, 30 to 600 EUR in tens) opens the ring of its amount. */
    @Test
    fun aFixedFeeIsChosenOnItsRing() {
        val modality = chosen(1)   // Cuota fija
        val amount = DataBindingUtil.getBinding<SeekBarEditBinding>(showing(modality, ChangeCardModalityAmountFragment::class.java).requireView())!!
        assertEquals("Elige la cuota mensual", amount.titleText.text.toString())
        val ring = amount.seekBarEdit.binding.progressBar
        val now = SystemClock.uptimeMillis()   // released at 3 o'clock: a quarter of 600
        ring.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, ring.width / 2f + 100, ring.height / 2f, 0))
        amount.actionButton.btnMainButton.performClick()
        confirmed(modality)
        assertEquals("CUOTA_FIJA=150", server.card(number).split(" ")[1])
    }
}
