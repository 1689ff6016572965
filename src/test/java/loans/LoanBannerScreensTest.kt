package loans

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.tabs.MainTabs
import com.braroto.android_new_prestamos.presentation.activities.PreauthorizeAccountDetailActivity
import com.braroto.bancamovil.particulares.R
import loans.list.LoanListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.waitFor

/**
 * The preauthorised loan's banner on the loans tab (its fragment as MainTabs gives it), once logged in: it shows the
 * offer's amount and opens the offer (PreauthorizeAccountDetailActivity, through the loan deep link); its close icon
 * opens its sheet (PreauthorizeBottomSheet), whose "not interested" row tells the bank, which no longer shows the
 * offer, and whose answer's button hides the banner.
 */
@RunWith(RobolectricTestRunner::class)
class LoanBannerScreensTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    @Test
    fun theCustomerIsNotInterestedInTheOffer() {
        val (tab, loans) = loansTab()
        val host = tab.get()
        var banner: Fragment? = null
        waitFor { banner = loans.childFragmentManager.findFragmentByTag("FragmentPreauthorizeAccount.TAG"); banner?.view != null }
        val shown = banner!!.requireView()
        waitFor { shown.findViewById<TextView>(R.id.tvAmount).text.startsWith("15.000") }
        shown.findViewById<View>(R.id.contentLayout).performClick()   // the loan deep link opens the offer
        StandInDevice.started(host, PreauthorizeAccountDetailActivity::class.java)
        assertTrue(server.shownOffers().contains("PRE01"))

        shown.findViewById<View>(R.id.ivClose).performClick()
        var sheet: Fragment? = null
        waitFor { sheet = banner!!.childFragmentManager.findFragmentByTag("PreauthorizeDismissBottomSheet.TAG"); sheet?.view != null }
        sheet!!.requireView().findViewById<View>(R.id.panelContentLayout).performClick()
        waitFor { !server.shownOffers().contains("PRE01") }
        val close = sheet!!.requireView().findViewById<View>(R.id.panelActionButton)
        waitFor { close.visibility == View.VISIBLE }
        close.performClick()
        waitFor { (shown.parent as View).visibility == View.GONE }
    }

    @Test
    fun backFromTheOfferTheTabShowsOneBanner() {
        val (tab, loans) = loansTab()
        var shown: View? = null
        waitFor { shown = loans.childFragmentManager.findFragmentByTag("FragmentPreauthorizeAccount.TAG")?.view; shown != null }
        val frame = shown!!.parent as ViewGroup
        shown!!.findViewById<View>(R.id.contentLayout).performClick()
        StandInDevice.started(tab.get(), PreauthorizeAccountDetailActivity::class.java)
        tab.pause().stop().start().resume()   // back from the offer, the tab loads again
        waitFor { (0 until frame.childCount).any { frame.getChildAt(it) !== shown } }
        assertEquals(1, frame.childCount)
    }

    /** Logged in, the loans tab as MainTabs gives it, shown in a host activity: the host's controller and the tab. */
    private fun loansTab(): Pair<ActivityController<FragmentActivity>, LoanListFragment> {
        StandInDevice.logIn(server)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.Braroto2) }.setup()
        val loans = MainTabs(host.get()).tabs.single { it.id == 2 }.fragment as LoanListFragment
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, loans).commitNow()
        return host to loans
    }
}
