package cards

import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.databinding8.RadioFormBinding
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.activities.ChangeCardLimitActivity
import com.braroto.drarivan.presentation.fragments.limit.ChangeCardLimitFragment
import com.braroto.drarivan.presentation.fragments.limit.ChangeCardLimitSuccessFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.typeInto
import start.StandInDevice.waitFor

/**
 * A card's daily ATM limit changed through its screens as the card's detail opens them, once logged in: the
 * personalisation's limits button opens ChangeCardLimitActivity (change_card_limit_graph) on the card, which shows
 * the ATM limit first; a new amount typed in shows the change button, which sends the card's three limits to the
 * bank, and the success screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeCardLimitScreensTest : OnStandInDevice() {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theAtmLimitIsChangedFromTheCardDetail() {
        val number = "4940190000001234"
        val (detail, personalisation) = CardScreens.personalisation(server, number)
        personalisation.requireView().findViewById<View>(R.id.secondaryButton).performClick()
        val limits = Robolectric.buildActivity(ChangeCardLimitActivity::class.java, StandInDevice.started(detail, ChangeCardLimitActivity::class.java)).setup().get()

        val form = DataBindingUtil.getBinding<RadioFormBinding>(showing(limits, ChangeCardLimitFragment::class.java).requireView())!!
        form.circleSeekBarEditText.binding.editTextNumber.setText("500")
        waitFor({ "button ${form.singleButton.visibility}" }) { form.root.requestLayout(); form.singleButton.visibility == View.VISIBLE }
        form.singleButton.performClick()
        showing(limits, ChangeCardLimitSuccessFragment::class.java)
        assertEquals("50000/100000/200000", server.card(number).substringAfterLast(" "))
    }

    /** An amount typed over the shown limit, a digit at a time, keeps its digits in the order typed. */
    @Test
    fun aLimitTypedDigitByDigitKeepsItsDigitsInOrder() {
        val amount = typedOverTheAtmLimit("12345")
        assertEquals("12.345", amount.text.toString())
    }

    /** A decimal comma typed in the amount leaves the screen up with the typed text. */
    @Test
    fun aLimitTypedWithADecimalCommaKeepsTheScreen() {
        val amount = typedOverTheAtmLimit("1,5")
        assertEquals("1,5", amount.text.toString())
    }

    /** The ATM limit's amount, opened from the card's detail, with [text] typed over the whole shown amount. */
    private fun typedOverTheAtmLimit(text: String): EditText {
        val (detail, personalisation) = CardScreens.personalisation(server, "4940190000001234")
        personalisation.requireView().findViewById<View>(R.id.secondaryButton).performClick()
        val limits = Robolectric.buildActivity(ChangeCardLimitActivity::class.java, StandInDevice.started(detail, ChangeCardLimitActivity::class.java)).setup().get()
        val form = DataBindingUtil.getBinding<RadioFormBinding>(showing(limits, ChangeCardLimitFragment::class.java).requireView())!!
        val amount = form.circleSeekBarEditText.binding.editTextNumber
        waitFor { amount.text.isNotEmpty() }
        amount.requestFocus()
        amount.selectAll()
        typeInto(amount, text)
        return amount
    }
}
