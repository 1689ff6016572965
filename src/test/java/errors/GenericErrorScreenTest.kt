/*
 * Opens GenericErrorActivity directly, with a BaseErrorData in its intent, and checks what its
 * retry button does for each ScreenAction. screen builds and sets up the activity through
 * Robolectric and returns the controller, for a test that must drive the rest of the lifecycle.
 * open keeps only the activity. Each test saves a session PIN through the app's use case before
 * any screen opens. The main looper is idled after clicks so that posted work has run before the
 * started activity and the finishing state are read.
 */
package errors

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.banking.model.Popup
import app.errordata.BaseErrorData
import app.network2.BaseCommand.ScreenAction
import app.session.usecase.SaveSessionPinUseCase
import com.braroto.bancamovil.android_ui_core.presentation.timeout.presentation.TimeOutActivity
import com.braroto.bancamovil.particulares.R
import com.braroto.login.presentation.activity.LoginActivity2
import com.teldelix.widgets.handlers.errorhandling.GenericErrorActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.OnStandInDevice
import start.StandInDevice.started

/**
 * The generic error screen (GenericErrorActivity with ActionViewModel, as the application's Koin gives it) shows
 * the failure's popup; its button acts on the failure's action: a time-out opens the welcome (time-out) screen,
 * a previous-screen action only closes the error screen, an exit opens the login. The session is open (its PIN
 * kept), so the screens' own session check opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class GenericErrorScreenTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    @Test
    fun theButtonActsOnTheFailuresAction() {
        runBlocking { KoinContextHandler.get().get<SaveSessionPinUseCase>().run("1234") }
        val timeout = open(BaseErrorData(ScreenAction.TIMEOUT_EXIT_ACTION, Popup.TextPopup("Sesión caducada", "Vuelve a entrar")))
        assertEquals("Sesión caducada", timeout.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Vuelve a entrar", timeout.findViewById<TextView>(R.id.tvText).text.toString())
        // Nothing is started before the tap, so any started activity checked later comes from the
        // click alone.
        assertNull(shadowOf(timeout).nextStartedActivity)
        timeout.findViewById<TextView>(R.id.retryButton).performClick()
        // Runs what the click posted to the main looper; the next started activity is read only
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TimeOutActivity::class.java.name, shadowOf(timeout).nextStartedActivity.component!!.className)
        assertTrue(timeout.isFinishing)

        val previous = open(BaseErrorData(ScreenAction.PREVIOUS_SCREEN_ACTION))
        // No popup is given here, so the title is expected to be the app's generic error title.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.generic_error_title),
            previous.findViewById<TextView>(R.id.tvTitle).text.toString())
        previous.findViewById<TextView>(R.id.retryButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The previous-screen action starts nothing and only finishes the activity.
        assertNull(shadowOf(previous).nextStartedActivity)
        assertTrue(previous.isFinishing)
    }

    @Test
    fun anExitActionsButtonOpensTheLoginThoughTheErrorScreenIsGone() {
        runBlocking { KoinContextHandler.get().get<SaveSessionPinUseCase>().run("1234") }
        val exit = screen(BaseErrorData(ScreenAction.EXIT_ACTION))
        exit.get().findViewById<TextView>(R.id.retryButton).performClick()
        // The controller goes through pause, stop and destroy only if the click finished the
        // screen, so the check below sees the login started after the error activity is gone.
        if (exit.get().isFinishing) exit.pause().stop().destroy()   // as Android ends a finished screen
        started(exit.get(), LoginActivity2::class.java)
    }

    private fun open(error: BaseErrorData): GenericErrorActivity = screen(error).get()

    /**
     * The error goes in under the activity's own key; setup then runs create through visible, so
     * the views are filled when the controller returns.
     */
    private fun screen(error: BaseErrorData): ActivityController<GenericErrorActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), GenericErrorActivity::class.java)
            .putExtra(GenericErrorActivity.PARAM_BASE_ERROR, error)
        return Robolectric.buildActivity(GenericErrorActivity::class.java, intent).setup()
    }
}
