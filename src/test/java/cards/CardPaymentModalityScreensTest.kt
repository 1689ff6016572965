package cards

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding8.ButtonListBinding
import app.databinding8.ListWithButtonBinding
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.activities.ChangeCardPaymentModalityActivity
import com.braroto.drarivan.presentation.fragments.modality.ChangeCardModalityDetailFragment
import com.braroto.drarivan.presentation.fragments.modality.ChangeCardModalitySelectFragment
import com.braroto.drarivan.presentation.fragments.modality.ChangeCardModalitySuccessFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor

/**
 * A credit card's payment modality changed through its screens as the card's detail opens them, once logged in:
 * the personalisation's payment method button opens ChangeCardPaymentModalityActivity on the card, which lists the
 * bank's modalities; the end-of-month one chosen and continued shows the change's summary, whose button changes it
 * at the bank, and the result screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class CardPaymentModalityScreensTest : OnStandInDevice() {

    @Test
    fun theEndOfMonthModalityIsChosenFromTheCardDetail() {
        val number = "5540500000005678"
        val (detail, personalisation) = CardScreens.personalisation(server, number)
        personalisation.requireView().findViewById<View>(R.id.helpButton).performClick()
        val modality = Robolectric.buildActivity(ChangeCardPaymentModalityActivity::class.java,
            StandInDevice.started(detail, ChangeCardPaymentModalityActivity::class.java)).setup().get()

        val options = DataBindingUtil.getBinding<ListWithButtonBinding>(showing(modality, ChangeCardModalitySelectFragment::class.java).requireView())!!
        waitFor({ "${options.list.adapter?.itemCount} modalities" }) { options.list.findViewHolderForAdapterPosition(0) != null }
        options.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()   // Fin de mes
        options.button.btnMainButton.performClick()
        val summary = showing(modality, ChangeCardModalityDetailFragment::class.java)
        DataBindingUtil.getBinding<ButtonListBinding>(summary.requireView())!!.buttonOk.btnMainButton.performClick()
        showing(modality, ChangeCardModalitySuccessFragment::class.java, summary)
        assertEquals("FIN_DE_MES", server.card(number).split(" ")[1])
    }
}
