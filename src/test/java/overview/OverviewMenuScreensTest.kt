package overview

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braroto.bancamovil.particulares.R
import com.braroto.overview.presentation.aboutandlegaladvice.activities.AboutAndLegalAdviceActivity
import com.braroto.overview.presentation.aboutandlegaladvice.activities.AboutAppActivity
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import com.braroto.overview.presentation.overview.activities.OverviewMenuActivity
import com.braroto.overview.presentation.personalInfo.activities.PersonalInfoActivity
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
 * The overview's profile corner opens the profile menu (OverviewMenuActivity), which shows the customer the login
 * kept and its seven options; its last option opens the about screen (AboutAndLegalAdviceActivity), whose first
 * row opens the app's information. Its first option opens the personal information (PersonalInfoActivity), through the
 * profile deep link and the deep-link session check.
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
    fun thePersonalInformationOptionOpensItsScreen() {
        picked(openMenu(), 0, PersonalInfoActivity::class.java)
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
