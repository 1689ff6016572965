/*
 * Drives the beta manager's sign-up screen into its two failures and checks what the customer
 * sees. Each test builds BetaManagerActivity from the provisioning intent for `server` and reaches
 * the sign-up button through signUpButton. That helper polls the nav host until its current screen
 * is a BetaSingUpFragment with a view. refusedSignUp switches the server to refusing before the
 * tap and back to accepting in its finally. In between, the test block gets the popup as a lookup
 * that runs again on each call.
 */
package beta

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.braroto.abancamovil.android_beta_manager.presentation.activities.BetaManagerActivity
import com.braroto.abancamovil.android_beta_manager.presentation.fragments.BetaSingUpFragment
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.mainButton.MainButtonView
import login.PinLoginScreensTest.Companion.provision
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.OnStandInDevice
import start.StandInDevice.waitFor
import start.StandInDevice.withText

/**
 * The beta manager's error paths on the sign-up screen that provisioning's end opens: the bank refusing the sign-up
 * page (its sign-up closed) shows the manager's error popup, and a device with no app to open the page a toast.
 */
@RunWith(RobolectricTestRunner::class)
class BetaErrorScreensTest : OnStandInDevice() {

    /**
     * Stops the global Koin context after each test, so none is left started when the next test
     * builds its activity.
     */
    @After
    fun koin() = stopKoin()

    /**
     * The popup's error button dismisses only the popup: the activity keeps running and the
     * sign-up screen, with its button, is reachable again.
     */
    @Test
    fun aClosedSignUpShowsThePopupWhoseButtonLeavesTheSignUpScreen() = refusedSignUp { manager, popup ->
        withText(popup()!!, "No hemos podido apuntarte a la beta")!!
        withText(popup()!!, manager.getString(R.string.errorDialogErrorButtonText))!!.performClick()
        // Passes once the fragment tagged "ErrorDialogFragment" is gone or has no view.
        waitFor { popup() == null }
        assertFalse(manager.isFinishing)
        signUpButton(manager)
    }

    /**
     * withText only finds the text anywhere in the popup; these checks pin the title to panelTitle
     * and the message to panelSubtitle.
     */
    @Test
    fun theClosedSignUpPopupShowsItsTitleAsTitleAndItsMessageAsText() = refusedSignUp { _, popup ->
        assertEquals("No hemos podido apuntarte a la beta", popup()!!.findViewById<TextView>(R.id.panelTitle).text.toString())
        assertEquals("Inténtalo de nuevo más tarde.", popup()!!.findViewById<TextView>(R.id.panelSubtitle).text.toString())
    }

    @Test
    fun withoutAnAppForTheSignUpPageAToastSaysSoAndBackClosesTheApp() {
        val manager = signingUp()
        // Makes the shadow application refuse intents that resolve to no activity, so opening the
        // sign-up page as a link fails and the toast path runs.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        signUpButton(manager).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "No hay ninguna aplicación para abrir la página del banco." }
        assertFalse(manager.isFinishing)
        // With the page never opened, back on the sign-up screen finishes the activity.
        manager.onBackPressed()
        assertTrue(manager.isFinishing)
    }

    private fun signingUp(): BetaManagerActivity {
        RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(BetaManagerActivity::class.java, provision(server)).setup().get()
    }

    /** The sign-up tapped while the bank refuses it; [then] gets the manager and its error popup, once it shows. */
    private fun refusedSignUp(then: (BetaManagerActivity, () -> View?) -> Unit) {
        val manager = signingUp()
        // Set before the tap, so the sign-up request that the tap sends is already refused.
        server.betaSignUp(false)
        try {
            signUpButton(manager).performClick()
            // A lookup rather than a captured view, because the dialog fragment and its view
            // appear only after this line and vanish once dismissed.
            val popup = { manager.supportFragmentManager.findFragmentByTag("ErrorDialogFragment")?.view }
            waitFor { popup()?.let { withText(it, "Inténtalo de nuevo más tarde.") } != null }
            then(manager, popup)
        } finally {
            // Leaves the server accepting sign-ups even when the wait or [then] throws.
            server.betaSignUp(true)
        }
    }

    /** The sign-up screen's button, once the manager shows that screen. */
    private fun signUpButton(manager: BetaManagerActivity): View {
        val host = manager.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        var shown: BetaSingUpFragment? = null
        // On timeout, the message names the nav controller's current destination label.
        waitFor({ "on ${host.navController.currentDestination?.label}" }) {
            // The cast yields null while any other screen is current, which keeps the wait going.
            shown = host.childFragmentManager.primaryNavigationFragment as? BetaSingUpFragment
            shown?.view != null
        }
        return shown!!.requireView().findViewById<MainButtonView>(R.id.itemSelector).btnMainButton
    }
}
