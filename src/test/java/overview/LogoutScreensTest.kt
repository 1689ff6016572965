package overview

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import app.cache.api.GlobalPositionViewModel
import com.braroto.bancamovil.particulares.R
import com.braroto.bancamovil.android_ui_core.presentation.timeout.presentation.TimeOutActivity
import com.braroto.login.presentation.activity.LoginActivity2
import com.braroto.overview.presentation.change_email.ChangeEmailActivity
import com.braroto.overview.presentation.change_email.ChangeEmailInputFragment
import com.braroto.overview.presentation.personalInfo.activities.PersonalInfoActivity
import com.teldelix.widgets.components.mainButton.MainButtonView
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import overview.MenuScreens.openMenu
import overview.MenuScreens.picked
import start.OnStandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * The profile menu's logout button (OverviewMenuActivity) asks first; accepted, the menu's navigator
 * (ActivityNavigator.logout) clears the session and its caches and opens the login. A session that the bank has
 * ended: the next operation's answer (the e-mail change's) opens the time-out screen (TimeOutActivity), whose button
 * clears the session and its caches and opens the login.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutScreensTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    @Test
    fun theMenusLogoutOpensTheLoginWithTheCachesCleared() {
        val menu = openMenu(server)
        val cache = KoinContextHandler.get().get<GlobalPositionViewModel>()
        assertNotNull(cache.globalPositionV2)   // the login's global position
        menu.findViewById<View>(R.id.actionButton).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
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
        server.endSessions()
        input.findViewById<EditText>(R.id.inputField).setText("nueva@example.com")
        input.findViewById<MainButtonView>(R.id.mainButton).btnMainButton.performClick()
        val timeout = Robolectric.buildActivity(TimeOutActivity::class.java, started(change, TimeOutActivity::class.java)).setup().get()
        val cache = KoinContextHandler.get().get<GlobalPositionViewModel>()
        assertNotNull(cache.globalPositionV2)
        timeout.findViewById<MainButtonView>(R.id.mainButton).btnMainButton.performClick()
        started(timeout, LoginActivity2::class.java)
        assertNull(cache.globalPositionV2)
    }
}
