package overview

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import app.cache.api.GlobalPositionViewModel
import app.network.bridge.NetworkIntegrationHolder
import com.braroto.bancamovil.particulares.R
import com.braroto.bancamovil.android_ui_core.presentation.timeout.presentation.TimeOutActivity
import com.braroto.login.presentation.activity.LoginActivity2
import com.braroto.overview.presentation.change_email.ChangeEmailActivity
import com.braroto.overview.presentation.change_email.ChangeEmailInputFragment
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import com.braroto.overview.presentation.personalInfo.activities.PersonalInfoActivity
import com.teldelix.widgets.components.mainButton.MainButtonView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import overview.MenuScreens.openMenu
import overview.MenuScreens.picked
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor
import start.StandInDevice.views
import start.StandInDevice.withText

/**
 * The profile menu's logout button (OverviewMenuActivity) asks first; accepted, the menu's navigator
 * (ActivityNavigator.logout) clears the session and its caches and opens the login. A session that the bank has
 * ended: the next operation's answer (the e-mail change's) opens the time-out screen (TimeOutActivity), whose button
 * clears the session and its caches and opens the login. The overview's second back press leaves the same way. A
 * device whose licence the bank revoked: the next operation's answer (KO_RMS) shows the base view model's exit popup,
 * whose button clears the session and opens the login.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutScreensTest : OnStandInDevice() {

    /**
     * Stops the Koin context each test's login started, so the next test can start its own.
     */
    @After
    fun koin() = stopKoin()

    @Test
    fun theMenusLogoutOpensTheLoginWithTheCachesCleared() {
        val menu = openMenu(server)
        // Holding this reference means the later assertion sees this very object emptied, not
        // whatever Koin would hand out after the logout.
        val cache = KoinContextHandler.get().get<GlobalPositionViewModel>()
        assertNotNull(cache.globalPositionV2)   // the login's global position
        menu.findViewById<View>(R.id.actionButton).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waiting for the login to be started comes first, so the cache check below runs after the
        // navigator's clearing.
        started(menu, LoginActivity2::class.java)
        assertNull(cache.globalPositionV2)
    }

    @Test
    fun aSessionTheBankEndedOpensTheTimeOutWhoseButtonOpensTheLogin() {
        val info = Robolectric.buildActivity(PersonalInfoActivity::class.java, picked(openMenu(server), 0, PersonalInfoActivity::class.java)).setup().get()
        waitFor { info.findViewById<View>(R.id.paddingView).isShown }
        info.findViewById<View>(R.id.clientTicketProbabilityInside).performClick()   // the e-mail card
        val change = Robolectric.buildActivity(ChangeEmailActivity::class.java, started(info, ChangeEmailActivity::class.java)).setup().get()
        val input = showing(change, ChangeEmailInputFragment::class.java).requireView()
        // Ending the sessions here, after the personal information and input screen have loaded,
        // makes only the e-mail change's request meet the ended session.
        server.endSessions()
        input.findViewById<EditText>(R.id.inputField).setText("nueva@example.com")
        input.findViewById<MainButtonView>(R.id.mainButton).btnMainButton.performClick()
        val timeout = Robolectric.buildActivity(TimeOutActivity::class.java, started(change, TimeOutActivity::class.java)).setup().get()
        val cache = KoinContextHandler.get().get<GlobalPositionViewModel>()
        // The ended session alone has not cleared the cache; only the time-out button below does.
        assertNotNull(cache.globalPositionV2)
        timeout.findViewById<MainButtonView>(R.id.mainButton).btnMainButton.performClick()
        started(timeout, LoginActivity2::class.java)
        assertNull(cache.globalPositionV2)
    }

    @Test
    fun theOverviewsSecondBackPressOpensTheLoginWithTheCachesCleared() {
        StandInDevice.logIn(server)
        val overview = Robolectric.buildActivity(OverviewActivity::class.java).setup().get()
        val cache = KoinContextHandler.get().get<GlobalPositionViewModel>()
        assertNotNull(cache.globalPositionV2)
        overview.onBackPressed()
        // The first press only shows the press-again toast and starts nothing; only the second
        // press leaves.
        assertEquals(overview.getString(R.string.EXIT_PRESS_AGAIN), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(overview).nextStartedActivity)
        overview.onBackPressed()
        started(overview, LoginActivity2::class.java)
        assertNull(cache.globalPositionV2)
    }

    @Test
    fun aLicenceTheBankRevokedShowsTheExitPopupWhoseButtonOpensTheLogin() {
        val info = Robolectric.buildActivity(PersonalInfoActivity::class.java, picked(openMenu(server), 0, PersonalInfoActivity::class.java)).setup().get()
        waitFor { info.findViewById<View>(R.id.paddingView).isShown }
        info.findViewById<View>(R.id.clientTicketProbabilityInside).performClick()   // the e-mail card
        val change = Robolectric.buildActivity(ChangeEmailActivity::class.java, started(info, ChangeEmailActivity::class.java)).setup().get()
        val input = showing(change, ChangeEmailInputFragment::class.java).requireView()
        server.revokeLicences()
        input.findViewById<EditText>(R.id.inputField).setText("nueva@example.com")
        input.findViewById<MainButtonView>(R.id.mainButton).btnMainButton.performClick()
        // This is a lambda so that each call looks the dialog fragment up again; until the popup
        // exists the fragment or its view is null, hence the null-safe call and the wait.
        val popup = { change.supportFragmentManager.findFragmentByTag("ErrorDialogFragment")?.view }
        waitFor { popup()?.isShown == true }
        // The persisted form value under this key already reads NO once the popup shows, before
        // its button is pressed.
        assertEquals("NO", NetworkIntegrationHolder.integration.persistenceGetForm("USEJAD"))
        val cache = KoinContextHandler.get().get<GlobalPositionViewModel>()
        // As with the time-out, the cache survives until the popup's button is pressed.
        assertNotNull(cache.globalPositionV2)
        withText(popup()!!, change.getString(R.string.deviceErrorTitle))!!
        // The popup must hold exactly one button; single() fails the test if there are none or
        // several.
        views(popup()!!, Button::class.java).single().performClick()
        started(change, LoginActivity2::class.java)
        assertNull(cache.globalPositionV2)
    }
}
