package tokenpagoseguro

import android.content.Intent
import android.net.Uri
import com.braroto.bancamovil.presentation.activities.DeeplinkActivity
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import com.braroto.tokenpagoseguro.presentation.activity.TokenPSD2Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * An online card payment to confirm (PSD2) once logged in: the bank's token for it, given to DeeplinkActivity as the
 * payment link (`examplebank.personal://pago?data=...`) over the overview, is read by the payment deep-link manager
 * (PaymentDeeplinkHandler, TokenPsd2Controller) and opens TokenPSD2Activity with the operation; its accept button
 * sends the signed answer, which the bank takes; once answered, the screen goes back to the overview.
 */
@RunWith(RobolectricTestRunner::class)
class TokenPSD2ScreensTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    @Test
    fun thePaymentLinkShowsTheOperationAndTheBankTakesTheAuthorisation() {
        val payment = paymentOpenedFromItsLink()

        waitFor { payment.binding.tvComerce.text.isNotEmpty() }
        assertEquals("Libreria Central", payment.binding.tvComerce.text.toString())
        assertEquals("Libreria Central 2599 PENDIENTE", server.lastCardPayment())
        payment.binding.tvBtnAccept.performClick()
        waitFor({ server.lastCardPayment() }) { server.lastCardPayment() == "Libreria Central 2599 ACEPTADA" }
    }

    @Test
    fun thePaymentRejectedOnceLoggedInGoesBackToTheOverview() {
        val payment = paymentOpenedFromItsLink()

        waitFor { payment.binding.tvComerce.text.isNotEmpty() }
        payment.binding.tvBtnCancel.performClick()
        waitFor({ server.lastCardPayment() }) { server.lastCardPayment() == "Libreria Central 2599 RECHAZADA" }
        started(payment, OverviewActivity::class.java)
    }

    /** Logged in over the overview, the link of a payment of 25,99 at "Libreria Central" opens TokenPSD2Activity. */
    private fun paymentOpenedFromItsLink(): TokenPSD2Activity {
        StandInDevice.logIn(server)
        val token = server.onlineCardPayment("Libreria Central", 2599)
        val overview = Robolectric.buildActivity(OverviewActivity::class.java).setup().get()
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplebank.personal://pago?data=" + Uri.encode(token)))).setup()
        return Robolectric.buildActivity(TokenPSD2Activity::class.java, started(overview, TokenPSD2Activity::class.java)).setup().get()
    }
}
