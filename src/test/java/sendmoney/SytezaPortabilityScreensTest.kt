package sendmoney

import android.widget.TextView
import com.braroto.bancamovil.particulares.R
import com.braroto.sendmoney_syteza.presentation.fragment.FragmentFinalOnBoarding
import com.braroto.sendmoney_syteza.presentation.fragment.FragmentSecondFactorOnBoarding
import com.teldelix.widgets.components.inputCodeView.InputCodeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice.showing
import start.StandInDevice.views
import start.StandInDevice.waitFor

/** Syteza's sign-up from the send-money menu (as `SytezaScreensTest` drives it) for a phone the service knows elsewhere; a bank of its own. */
@RunWith(RobolectricTestRunner::class)
class SytezaPortabilityScreensTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    /**
     * The customer's phone signed up to Syteza with another bank: the sign-up answers that it needs the portability
     * code, which the bank sends by SMS; the data screen goes on to the second factor (`FragmentSecondFactorOnBoarding`),
     * whose code entered completes the sign-up.
     */
    @Test
    fun aPhoneSignedUpWithAnotherBankComesOverWithThePortabilityCodeOnTheSecondFactor() {
        server.sytezaAtAnotherBank()
        val (syteza, account) = signUpFromTheSendMoneyMenu(server)
        val secondFactor = showing(syteza, FragmentSecondFactorOnBoarding::class.java).requireView()
        views(secondFactor, InputCodeView::class.java).single().setCode(server.lastActivationCode())
        showing(syteza, FragmentFinalOnBoarding::class.java)
        assertSignedUpWith(account)
    }

    /**
     * A code other than the one the bank sent is refused as a business error: the second factor stays, its cells
     * emptied and its help text restyled as the refusal's (`showPhotoSuccess`); the right code then goes on.
     */
    @Test
    fun aWrongPortabilityCodeIsRefusedWithTheCellsEmptiedAndTheRightOneGoesOn() {
        server.sytezaAtAnotherBank()
        val (syteza, _) = signUpFromTheSendMoneyMenu(server)
        val screen = showing(syteza, FragmentSecondFactorOnBoarding::class.java)
        val code = views(screen.requireView(), InputCodeView::class.java).single()
        val sent = server.lastActivationCode()
        code.setCode(sent.map { if (it == '9') '0' else it + 1 }.joinToString(""))
        val help = screen.requireView().findViewById<TextView>(R.id.messageText)
        waitFor { help.text.toString() == syteza.getString(R.string.secondFactorHelp) }
        assertTrue(views(code, TextView::class.java).none { cell -> cell.text.any { it.isDigit() } })   // the first cell's cursor blinks
        assertEquals(screen, showing(syteza, FragmentSecondFactorOnBoarding::class.java))
        code.setCode(sent)
        showing(syteza, FragmentFinalOnBoarding::class.java)
    }
}
