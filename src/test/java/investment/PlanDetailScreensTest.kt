package investment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ixsavo.InvestmentListFragment
import app.tabs.MainTabs
import com.braroto.android_new_catalogos.presentation.activities.CatalogListActivity
import com.braroto.android_inversiones.presentation.activity.PlanDetailActivity
import com.braroto.android_inversiones.presentation.fragment.PlanDetailFragment
import com.braroto.bancamovil.particulares.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor

/**
 * A pension plan through its screens, once logged in: the overview's investments tab (its fragment as MainTabs
 * gives it) lists the customer's plan, whose tap opens PlanDetailActivity; the detail shows the plan and, in its
 * movements sheet, the plan's movement from the bank. The tab's header opens the broker's markets page, whose address
 * the bank gives (ObtenerUrlOnBroker), in the browser; its new-investment entry opens the catalogue.
 */
@RunWith(RobolectricTestRunner::class)
class PlanDetailScreensTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    @Test
    fun theInvestmentsTabOpensThePlanWithItsMovements() {
        val (host, investments) = investmentsTab()
        waitFor { investments.binding.recycler.adapter?.itemCount == 1 }   // the plans' section
        laidOut(investments.binding.recycler).findViewById<View>(R.id.card).performClick()   // its one plan
        var opened: android.content.Intent? = null
        waitFor { opened = shadowOf(host).nextStartedActivity; opened != null }

        val activity = Robolectric.buildActivity(PlanDetailActivity::class.java, opened).setup().get()
        val detail = showing(activity, PlanDetailFragment::class.java).requireView()
        assertEquals("INDIVIDUAL", detail.findViewById<TextView>(R.id.textPlanTitle).text.toString())
        assertEquals("PL01", detail.findViewById<TextView>(R.id.textPlanId).text.toString())
        val movements = detail.findViewById<RecyclerView>(R.id.MenuMoves)
        waitFor { movements.adapter?.itemCount == 1 }
        val row = laidOut(movements)
        assertEquals("Aportacion periodica", row.findViewById<TextView>(R.id.rowMovementTextTextView).text.toString())
        assertEquals("Aportar", detail.findViewById<TextView>(R.id.Avatar).text.toString())
    }

    @Test
    fun theInvestmentsTabsHeaderOpensTheBrokersMarketsAndItsNewEntryTheCatalogue() {
        val (host, investments) = investmentsTab()
        waitFor { investments.binding.recycler.adapter?.itemCount == 1 }
        tap(investments.requireView(), "Mercados")
        var opened: android.content.Intent? = null
        waitFor { opened = shadowOf(host).nextStartedActivity; opened != null }
        assertEquals(android.content.Intent.ACTION_VIEW, opened!!.action)
        assertTrue(opened!!.dataString, opened!!.dataString!!.startsWith("https://broker.bank.example/sso?accion=MERCADOS&token="))
        tap(investments.requireView(), "Nueva inversión")
        StandInDevice.started(host, CatalogListActivity::class.java)
    }

    /** Taps the shown entry that holds the word [text]. */
    private fun tap(root: View, text: String) = (StandInDevice.withText(root, text)!!.parent as View).performClick()

    /** Logged in, the overview's investments tab as MainTabs gives it, shown in a host activity. */
    private fun investmentsTab(): Pair<FragmentActivity, InvestmentListFragment> {
        StandInDevice.logIn(server)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.Braroto2) }.setup().get()
        val investments = MainTabs(host).tabs.single { it.id == 3 }.fragment as InvestmentListFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, investments).commitNow()
        return host to investments
    }

    /** The list laid out as on a screen; its first row. */
    private fun laidOut(list: RecyclerView): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }
}
