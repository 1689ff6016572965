package sendmoney

import com.braroto.sendmoney_syteza.presentation.fragment.FragmentFinalOnBoarding
import com.braroto.sendmoney_syteza.presentation.fragment.FragmentSecondFactorOnBoarding
import com.teldelix.widgets.components.inputCodeView.InputCodeView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice.showing
import start.StandInDevice.views

/** Syteza's sign-up from the send-money menu (as `SytezaScreensTest` drives it) for a phone the service knows elsewhere; a bank of its own. */
@RunWith(RobolectricTestRunner::class)
class SytezaPortabilityScreensTest : OnStandInDevice() {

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
}
