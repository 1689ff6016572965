package cards

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding8.InputCodeLayoutBinding
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.activities.RequestPinActivity
import com.braroto.drarivan.presentation.fragments.pin.RequestPinFragment
import com.braroto.drarivan.presentation.fragments.pin.SuccessCardRequestPinFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing

/**
 * A card's PIN asked for through its screens as the card's detail opens them, once logged in: the personalisation's
 * PIN item opens RequestPinActivity (request_pin_graph) on the card; the card's security code typed in its cells
 * sends the request, and the success screen names the end of the phone the bank sends the PIN to; its button
 * closes the screens.
 */
@RunWith(RobolectricTestRunner::class)
class CardPinScreensTest : OnStandInDevice() {

    @Test
    fun thePinIsSentToTheCustomersPhoneFromTheCardDetail() {
        val (detail, personalisation) = CardScreens.personalisation(server, "4940190000001234")
        personalisation.requireView().findViewById<View>(R.id.pinInclude).performClick()
        val pin = Robolectric.buildActivity(RequestPinActivity::class.java, StandInDevice.started(detail, RequestPinActivity::class.java)).setup().get()

        val code = DataBindingUtil.getBinding<InputCodeLayoutBinding>(showing(pin, RequestPinFragment::class.java).requireView())!!
        code.inputCodeView.setCode("234")
        val success = showing(pin, SuccessCardRequestPinFragment::class.java).requireView()
        val told = success.findViewById<TextView>(R.id.summaryLabel).text.toString()
        assertTrue(told, told.endsWith(" 22"))
        success.findViewById<View>(R.id.primaryButton).performClick()
        assertTrue(pin.isFinishing)
    }
}
