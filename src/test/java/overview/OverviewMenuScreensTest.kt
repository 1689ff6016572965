package overview

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braroto.bancamovil.particulares.R
import com.braroto.overview.presentation.aboutandlegaladvice.activities.AboutAndLegalAdviceActivity
import com.braroto.overview.presentation.aboutandlegaladvice.activities.AboutAppActivity
import com.braroto.overview.presentation.change_email.ChangeEmailActivity
import com.braroto.overview.presentation.change_email.ChangeEmailConfirmationFragment
import com.braroto.overview.presentation.change_email.ChangeEmailInputFragment
import com.braroto.overview.presentation.change_email.ChangeEmailPendingValidationFragment
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import com.braroto.overview.presentation.overview.activities.OverviewMenuActivity
import com.braroto.overview.presentation.personalInfo.activities.PersonalInfoActivity
import com.teldelix.widgets.components.inputCodeView.InputCodeView
import com.teldelix.widgets.components.mainButton.MainButtonView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * The overview's profile corner opens the profile menu (OverviewMenuActivity), which shows the customer the login
 * kept and its seven options; its last option opens the about screen (AboutAndLegalAdviceActivity), whose first
 * row opens the app's information. Its first option opens the personal information (PersonalInfoActivity), through the
 * profile deep link and the deep-link session check, whose e-mail card starts the e-mail change (ChangeEmailActivity):
 * the new address goes to the bank, and "validate now" shows the cells for the code it e-mailed.
 */
@RunWith(RobolectricTestRunner::class)
class OverviewMenuScreensTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    @Test
    fun theProfileOpensTheMenuWithTheCustomer() {
        val menu = openMenu()
        assertEquals("Ana Garcia Lopez", menu.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals(7, menu.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount)
    }

    @Test
    fun theAboutOptionListsTheAppsInformation() {
        val menu = openMenu()
        val about = Robolectric.buildActivity(AboutAndLegalAdviceActivity::class.java, picked(menu, 6, AboutAndLegalAdviceActivity::class.java)).setup().get()
        waitFor { about.findViewById<RecyclerView>(R.id.itemsList).childCount == 3 }
        about.findViewById<RecyclerView>(R.id.itemsList).getChildAt(0).performClick()
        started(about, AboutAppActivity::class.java)
    }

    @Test
    fun thePersonalInformationOptionStartsTheEmailChange() {
        val info = Robolectric.buildActivity(PersonalInfoActivity::class.java, picked(openMenu(), 0, PersonalInfoActivity::class.java)).setup().get()
        waitFor { info.findViewById<View>(R.id.paddingView).isShown }             // the screen's scroll, once the record shows
        info.findViewById<View>(R.id.clientTicketProbabilityInside).performClick()   // the e-mail card (contentLayout)
        val change = Robolectric.buildActivity(ChangeEmailActivity::class.java, started(info, ChangeEmailActivity::class.java)).setup().get()

        val input = showing(change, ChangeEmailInputFragment::class.java).requireView()
        input.findViewById<EditText>(R.id.inputField).setText("nueva@example.com")
        input.findViewById<MainButtonView>(R.id.mainButton).btnMainButton.performClick()
        val pending = showing(change, ChangeEmailPendingValidationFragment::class.java).requireView()
        pending.findViewById<MainButtonView>(R.id.mainButton).btnMainButton.performClick()   // validate now
        val code = showing(change, ChangeEmailConfirmationFragment::class.java).requireView().findViewById<ViewGroup>(R.id.frameLayout)
        waitFor { code.childCount > 0 && code.getChildAt(0) is InputCodeView }   // the cells for the code the bank e-mailed
        assertNotNull(server.lastEmailCode())
    }

    /** The menu's option at [position] tapped: the screen it opens. */
    private fun picked(menu: Activity, position: Int, screen: Class<out Activity>): Intent {
        val list = menu.findViewById<RecyclerView>(R.id.list)
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return started(menu, screen)
    }

    /** Logged in, the overview's profile corner tapped: the menu once it shows the customer's options. */
    private fun openMenu(): OverviewMenuActivity {
        StandInDevice.logIn(server)
        val overview = Robolectric.buildActivity(OverviewActivity::class.java).setup().get()
        overview.findViewById<TextView>(R.id.label).performClick()
        val menu = Robolectric.buildActivity(OverviewMenuActivity::class.java, started(overview, OverviewMenuActivity::class.java)).setup().get()
        waitFor { menu.findViewById<View>(R.id.cvItems).isShown && menu.findViewById<RecyclerView>(R.id.list).childCount > 0 }
        return menu
    }
}
