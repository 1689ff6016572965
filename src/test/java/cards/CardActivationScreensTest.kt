package cards

import android.view.View
import androidx.databinding.DataBindingUtil
import app.bank.source.BankObjectRepository
import app.databinding8.BankIconsBaseBinding
import app.databinding8.InputCodeLayoutBinding
import app.databinding8.MainScreenBinding
import com.braroto.drarivan.presentation.activities.CardDetailActivity
import com.braroto.drarivan.presentation.activities.RequestPinActivity
import com.braroto.drarivan.presentation.fragments.CardDetailFragment
import com.braroto.drarivan.presentation.fragments.pin.RequestPinFragment
import com.braroto.drarivan.presentation.fragments.pin.SuccessCardActivatedFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * A newly issued card activated through its screens, once logged in: its detail offers only the activation; the
 * button opens the PIN screens in activation mode (RequestPinActivity through the detail's activity result), where
 * a wrong security code is refused (the error panel, the card still waiting) and the card's own code activates it;
 * the success screen's button closes them, and the refreshed cards hold it no longer waiting.
 */
@RunWith(RobolectricTestRunner::class)
class CardActivationScreensTest : OnStandInDevice() {

    @Test
    fun theNewCardIsActivatedWithItsSecurityCodeFromItsDetail() {
        val number = "4940190000009012"
        val detail = Robolectric.buildActivity(CardDetailActivity::class.java, CardScreens.openedFromTheOverview(server, number)).setup().get()
        val buttons = sheet(showing(detail, CardDetailFragment::class.java))
        val activate = buttons.primaryButton
        waitFor { activate.visibility == View.VISIBLE }
        assertFalse(buttons.secondaryButton.isShown)   // no "Operaciones"
        activate.performClick()
        val request = started(detail, RequestPinActivity::class.java)
        val pin = Robolectric.buildActivity(RequestPinActivity::class.java, request).setup().get()

        val code = DataBindingUtil.getBinding<InputCodeLayoutBinding>(showing(pin, RequestPinFragment::class.java).requireView())!!
        code.inputCodeView.setCode("999")
        waitFor { code.leftPanel.visibility == View.VISIBLE }
        assertTrue(server.card(number), server.card(number).startsWith("SIN_ACTIVAR "))
        code.inputCodeView.setCode("012")
        val done = showing(pin, SuccessCardActivatedFragment::class.java).requireView()
        assertTrue(server.card(number), server.card(number).startsWith("ACTIVA "))
        DataBindingUtil.getBinding<BankIconsBaseBinding>(done)!!.closeButton.performClick()
        assertTrue(pin.isFinishing)
        val card = KoinContextHandler.get().get<BankObjectRepository>().getCards().single { it.cardNumber == number }
        assertNotEquals("PENDIENTE", card.state)
    }

    private fun sheet(screen: CardDetailFragment) = DataBindingUtil.getBinding<MainScreenBinding>(screen.requireView())!!.detailSheet
}
