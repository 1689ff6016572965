package login

import app.overview.AppIntentHelper
import com.braroto.bancamovil.particulares.R
import com.braroto.login.presentation.activity.LoginActivity2
import com.braroto.login.presentation.activity.LoginErrorActivity
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.started

/**
 * The login's error screen: the login screen (LoginActivity2) opens it as its PIN screen hands on a refused login
 * (GenericLoginActivity.navigateToError, through the app's IntentFactory, NavigationIntents), with the refusal's
 * flags; the screen builds with its view model and its button leaves it for the screen the code names.
 */
@RunWith(RobolectricTestRunner::class)
class LoginErrorScreensTest : OnStandInDevice() {

    @Test
    fun theLoginOpensTheErrorScreenWhoseButtonLeavesIt() {
        StandInDevice.logIn(server)
        val login = Robolectric.buildActivity(LoginActivity2::class.java,
            AppIntentHelper.createLoginIntent(RuntimeEnvironment.getApplication())).setup().get()
        login.navigateToError(true, true)
        val intent = started(login, LoginErrorActivity::class.java)
        assertTrue(intent.getBooleanExtra("INCORRECT_PIN", false) && intent.getBooleanExtra("SHOW_HELP", false))

        val error = Robolectric.buildActivity(LoginErrorActivity::class.java, intent).setup().get()
        val button = error.findViewById<MaterialButton>(R.id.login_button)
        assertEquals("Acceder", button.text.toString())
        button.performClick()
        assertTrue(error.isFinishing)
    }
}
