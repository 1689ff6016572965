package overview

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.res3.ViewIds
import app.view.TabPagerAdapter
import com.braroto.android_new_seguros.presentation.activity.FlatRateDetailActivity
import com.braroto.android_new_seguros.presentation.activity.InsuranceDetailActivity
import com.braroto.android_new_seguros.presentation.activity.InsuranceOnOffDetailActivity
import com.braroto.android_new_seguros.presentation.fragment.insurance.InsuranceDetailFragment
import com.braroto.bancamovil.particulares.R
import com.braroto.bancamovil.presentation.activities.DeeplinkActivity
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor
import start.StandInDevice.withText
import stubs.backend.BankServer

/**
 * The overview's tabs, once logged in: each bottom-navigation item tapped in turn moves the pager to its tab, which
 * lists the customer's products from the bank (accounts, cards, the loan, the deposit, the policies); on the insurance
 * tab the on/off insurance's row opens its detail (InsuranceOnOffDetailActivity), and the home policy's row its
 * detail (InsuranceDetailActivity). A tab link given to the app (DeeplinkActivity) moves the overview to its tab; the
 * flat rate's link waits for the insurance tab, moves the overview there, and opens the flat rate once the tab has
 * loaded the customer's insurances.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OverviewTabsScreensTest : OnStandInDevice() {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun eachTabListsItsProductsAndTheInsuranceRowsOpenTheirDetails() {
        val overview = OverviewTabs.overview(server)
        OverviewTabs.tapped(overview, R.id.action_accounts_list, 0, "Cuenta Online")
        OverviewTabs.tapped(overview, R.id.action_cards_list, 1, "Tarjeta Debito")
        OverviewTabs.tapped(overview, R.id.action_loans_list, 2, "10.000,00\u00a0€")
        OverviewTabs.tapped(overview, R.id.action_investments_list, 3, "Depósitos")
        val home = OverviewTabs.tapped(overview, R.id.action_insurances_list, 4, "Seguro Hogar")
        val onOff = OverviewTabs.shown(overview, 4, "Seguro Accidentes On/Off")
        generateSequence(withText(onOff, "Seguro Accidentes On/Off")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        started(overview, InsuranceOnOffDetailActivity::class.java)
        home.findViewById<View>(R.id.headerCard).performClick()

        val policy = Robolectric.buildActivity(InsuranceDetailActivity::class.java, started(overview, InsuranceDetailActivity::class.java)).setup().get()
        val title = showing(policy, InsuranceDetailFragment::class.java).requireView().findViewById<Toolbar>(ViewIds.TOOLBAR)
            .findViewById<TextView>(ViewIds.TOOLBAR_TEXT_VIEW)
        waitFor { title.text == "Seguro Hogar" }
    }

    /** The insurance tab's on/off row: the insurance's name, its description under it, and the state it is in last. */
    @Test
    fun theOnOffInsurancesRowShowsItsStateUnderItsDescription() {
        val overview = OverviewTabs.overview(server)
        OverviewTabs.tapped(overview, R.id.action_insurances_list, 4, "Seguro Hogar")
        val row = OverviewTabs.shown(overview, 4, "Seguro Accidentes On/Off")
        val lines = StandInDevice.views(row, TextView::class.java).filter { it.isShown }.map { it.text.toString() }
        val name = lines.indexOf("Seguro Accidentes On/Off")
        assertEquals(listOf("Seguro Accidentes On/Off", "Poliza S002"), lines.subList(name, name + 2))
        assertTrue("$lines", lines[name + 2].startsWith("Encendido desde el"))
    }

    @Test
    fun aTabLinkMovesTheOverviewToItsTab() {
        val overview = OverviewTabs.overview(server)
        link("examplebank.personal://prestamos")
        OverviewTabs.shown(overview, 2, "10.000,00\u00a0€")
    }

    @Test
    fun theFlatRatesLinkMovesTheOverviewToTheInsuranceTabAndOpensTheFlatRate() {
        val overview = OverviewTabs.overview(server)
        link("examplebank.personal://android_navigation/tarifa_plana")
        OverviewTabs.shown(overview, 4, "Seguro Hogar")
        started(overview, FlatRateDetailActivity::class.java)
    }

    private fun link(link: String) {
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
    }
}

/** The way the tabs' tests come in: after the PIN login, the overview and its bottom navigation. */
object OverviewTabs {

    /** Logged in, the overview the login opens. */
    fun overview(server: BankServer): OverviewActivity {
        StandInDevice.logIn(server)
        return Robolectric.buildActivity(OverviewActivity::class.java).setup().get()
    }

    /** The bottom navigation's [item] tapped: the row showing [text] once the pager shows the tab at [position]. */
    fun tapped(overview: OverviewActivity, item: Int, position: Int, text: String): View {
        overview.findViewById<View>(item).performClick()
        return shown(overview, position, text)
    }

    /** The row showing [text] on the overview's tab at [position], once the pager shows that tab. */
    fun shown(overview: OverviewActivity, position: Int, text: String): View {
        val pager = overview.findViewById<ViewPager>(R.id.viewPager)
        val page = { (pager.adapter as TabPagerAdapter?)?.tabsManager?.getTabs()?.get(position)?.fragment?.view }
        waitFor({ "on tab ${pager.currentItem}: ${page()?.let { view -> StandInDevice.views(view, TextView::class.java).filter { it.isShown }.map { it.text } }}" }) {
            pager.currentItem == position && page()?.let { withText(it, text) } != null
        }
        return generateSequence(withText(page()!!, text)) { it.parent as? View }.first { it.parent is RecyclerView }
    }
}
