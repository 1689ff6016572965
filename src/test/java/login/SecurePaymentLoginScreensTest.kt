package login

import android.content.Intent
import android.net.Uri
import com.braroto.bancamovil.presentation.activities.DeeplinkActivity
import com.braroto.bancamovil.presentation.activities.StartActivity
import com.braroto.login.presentation.activity.LoginActivity2
import com.braroto.tokenpagoseguro.presentation.activity.TokenPSD2Activity
import login.PinLoginScreensTest.Companion.provision
import login.PinLoginScreensTest.Companion.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pinlogin.ui.PinLoginFragment
import start.OnStandInDevice
import start.StandInDevice.waitFor

/**
 * An online card payment to confirm (PSD2) whose link (`examplebank.personal://pago_seguro?data=...`) comes before the
 * login: the payment deep-link manager keeps the bank's token and opens the login, the PIN typed logs in for that
 * payment (the lite login), and the login's SecurePayment state opens TokenPSD2Activity with the operation
 * (IntentFactory.createShareIntent, NavigationIntents), closing the app once answered.
 */
@RunWith(RobolectricTestRunner::class)
class SecurePaymentLoginScreensTest : OnStandInDevice() {

    @Test
    fun thePaymentLinkBeforeTheLoginOpensTheOperationOnceThePinIsTyped() {
        RuntimeEnvironment.getApplication()
        provision(server)
        val token = server.onlineCardPayment("Libreria Central", 2599)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplebank.personal://pago_seguro?data=" + Uri.encode(token)))).setup()
        val login = Robolectric.buildActivity(LoginActivity2::class.java,
            started(start) { it.component?.className == LoginActivity2::class.java.name }).setup().get()
        waitFor { login.supportFragmentManager.findFragmentByTag("TAG_LOGIN") != null }
        val pinScreen = login.supportFragmentManager.findFragmentByTag("TAG_LOGIN") as PinLoginFragment
        "1234".forEach { pinScreen.binding.pinContainer.onItemSelected(it - '0') }

        val intent = started(login) { it.component?.className == TokenPSD2Activity::class.java.name }
        assertTrue(intent.getBooleanExtra("TOKENPSD2CLOSE_APP", false))
        val payment = Robolectric.buildActivity(TokenPSD2Activity::class.java, intent).setup().get()
        waitFor { payment.binding.tvComerce.text.isNotEmpty() }
        assertEquals("Libreria Central", payment.binding.tvComerce.text.toString())
    }
}
