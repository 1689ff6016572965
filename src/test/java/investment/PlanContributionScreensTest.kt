package investment

import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.success.SuccessDetailSheet
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ixsavo.InvestmentListFragment
import app.ixsavo.IxsaVoDialog
import app.tabs.MainTabs
import com.braroto.android_inversiones.presentation.activity.PlanDetailActivity
import com.braroto.android_inversiones.presentation.fragment.PlanContributionFragment
import com.braroto.android_inversiones.presentation.fragment.PlanDetailFragment
import com.braroto.bancamovil.android_ui_core.presentation.success.SuccessUIActivity
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView
import com.teldelix.widgets.components.mainButton.MainButtonView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor

/**
 * A pension plan contribution through its screens, once logged in: the investments tab's plan opens its detail
 * (PlanDetailActivity), whose contribute button opens the contribution (PlanContributionFragment, the graph's
 * cashInPlanFragment) on the plan's account and minimum; another amount, entered in the amount sheet (IxsaVoDialog)
 * within the plan's minimum and limit, is sent, the success screen follows and the bank holds the plan's new balance.
 * The success screen (SuccessUIActivity) shows the amount from the account to the plan; its detail button opens the
 * operation's detail sheet (SuccessDetailSheet) and its button ends it.
 */
@RunWith(RobolectricTestRunner::class)
class PlanContributionScreensTest : OnStandInDevice() {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun anAmountEnteredOnThePlansContributionReachesThePlan() {
        StandInDevice.logIn(server)
        val before = server.planBalance("PL01")
        val detail = contributionOpened()

        val screen = showing(detail, PlanContributionFragment::class.java)
        val contribution = screen.requireView()
        val amount = contribution.findViewById<TextView>(R.id.account_subtitle)
        waitFor({ amount.text.toString() }) { amount.text.contains("30") }   // the plan's minimum
        contribution.findViewById<View>(R.id.settings_action).performClick()   // another amount
        var sheet: View? = null
        waitFor { sheet = (screen.childFragmentManager.findFragmentByTag("IxsaVoBottomSheet") as IxsaVoDialog?)?.view; sheet?.findViewById<TextView>(R.id.amount_subtitle)?.text?.isNotEmpty() == true }
        val limits = sheet!!.findViewById<TextView>(R.id.amount_subtitle).text.toString()
        assertTrue(limits, limits.contains("30") && limits.contains("500"))
        sheet!!.findViewById<InputAmountCurrencyView>(R.id.amount_input).etAmount.setText("45")
        val accept = sheet!!.findViewById<View>(R.id.button)
        waitFor { accept.isEnabled }
        accept.performClick()
        waitFor({ amount.text.toString() }) { amount.text.contains("45") }
        contribution.findViewById<MainButtonView>(R.id.main_button).btnMainButton.performClick()

        val success = Robolectric.buildActivity(SuccessUIActivity::class.java, StandInDevice.started(detail, SuccessUIActivity::class.java)).setup().get()
        assertEquals(before + 4_500, server.planBalance("PL01"))
        var texts = emptyList<String>()   // the amount sent, from the account to the plan (its label)
        waitFor({ "$texts" }) { texts = texts(success.window.decorView); texts.containsAll(listOf("45,00\u00a0€", "Cuenta Online", "INDIVIDUAL")) }
        success.findViewById<View>(R.id.button_operation_detail).performClick()
        val summary = (success.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
        var details: SuccessDetailSheet? = null   // the operation's detail: the plan, its id and the amount
        waitFor { details = summary.findFragmentByTag("SuccessDetailTAG") as SuccessDetailSheet?; details?.view != null }
        val rows = texts(details!!.requireView())
        assertTrue("$rows", rows.containsAll(listOf("INDIVIDUAL", "PL01", "45\u00a0€")))
        success.findViewById<View>(R.id.successButton).performClick()
        waitFor { success.isFinishing }
    }

    /** The amount sheet open when the system restores the plan's detail: the sheet closes, to be opened again from the contribution. */
    @Test
    fun theAmountSheetClosesWhenThePlansDetailIsRestored() {
        StandInDevice.logIn(server)
        val detail = contributionOpened()
        val screen = showing(detail, PlanContributionFragment::class.java)
        waitFor { screen.requireView().findViewById<TextView>(R.id.account_subtitle).text.contains("30") }
        screen.requireView().findViewById<View>(R.id.settings_action).performClick()   // another amount
        waitFor { screen.childFragmentManager.findFragmentByTag("IxsaVoBottomSheet")?.view != null }

        val restored = StandInDevice.restored(detail)
        val turned = showing(restored, PlanContributionFragment::class.java)
        waitFor { turned.childFragmentManager.findFragmentByTag("IxsaVoBottomSheet") == null }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list laid out as on a screen; its first row. */
    private fun laidOut(list: RecyclerView): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** The investments tab's plan card opens the plan's detail, whose Aportar opens its contribution. */
    private fun contributionOpened(): PlanDetailActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.Braroto2) }.setup().get()
        val investments = MainTabs(host).tabs.single { it.id == 3 }.fragment as InvestmentListFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, investments).commitNow()
        waitFor { investments.binding.recycler.adapter?.itemCount == 1 }
        laidOut(investments.binding.recycler).findViewById<View>(R.id.card).performClick()
        val detail = Robolectric.buildActivity(PlanDetailActivity::class.java, StandInDevice.started(host, PlanDetailActivity::class.java)).setup().get()
        showing(detail, PlanDetailFragment::class.java).requireView().findViewById<View>(R.id.Avatar).performClick()   // Aportar
        return detail
    }
}
