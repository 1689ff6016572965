package loans

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.ItemAdapter
import app.list.adapter.LoanInfoAdapter
import app.tabs.MainTabs
import com.braroto.android_new_prestamos.presentation.activities.LoanDetailActivity
import com.braroto.android_new_prestamos.presentation.fragments.LoanDetailFragment
import com.braroto.android_new_prestamos.presentation.fragments.LoanInfoFragment
import com.braroto.bancamovil.particulares.R
import loans.list.LoanListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor

/**
 * A loan through its screens, once logged in: the overview's loans tab (its fragment as MainTabs gives it) lists
 * the customer's loan, whose tap opens LoanDetailActivity with it; the detail shows the loan's amounts, and its
 * additional info opens the loan's information list, which shows its pending amount and the detail's next instalment.
 */
@RunWith(RobolectricTestRunner::class)
class LoanDetailScreensTest : OnStandInDevice() {

    @Test
    fun theLoansTabOpensTheLoanAndItsAdditionalInfo() {
        StandInDevice.logIn(server)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.Braroto2) }.setup().get()
        val loans = MainTabs(host).tabs.single { it.id == 2 }.fragment as LoanListFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, loans).commitNow()
        var list: RecyclerView? = null
        waitFor { list = lists(loans.requireView()).firstOrNull { it.adapter is ItemAdapter }; list != null }
        val row = laidOut(list!!).first { it.findViewById<View>(R.id.cardView) != null }   // the loan's row
        val total = row.findViewById<TextView>(R.id.primaryText).text.toString()
        row.findViewById<View>(R.id.cardView).performClick()
        var opened: android.content.Intent? = null
        waitFor { opened = shadowOf(host).nextStartedActivity; opened != null }

        val activity = Robolectric.buildActivity(LoanDetailActivity::class.java, opened).setup().get()
        val detail = showing(activity, LoanDetailFragment::class.java)
        val shown = detail.requireView()
        waitFor { shown.findViewById<TextView>(R.id.tvLoanTotalAmount).text.isNotEmpty() }
        assertEquals(total, shown.findViewById<TextView>(R.id.tvLoanTotalAmount).text.toString())
        assertTrue(total, total.startsWith("10.000"))

        val instalment = shown.findViewById<TextView>(R.id.tvLoanNextInstalmentAmount).text.toString()

        shown.findViewById<View>(R.id.titleText).performClick()
        val info = showing(activity, LoanInfoFragment::class.java, detail)
        // the additional info: the loan's pending amount (6.400 of 10.000), and the detail's next instalment
        val rows = laidOut(lists(info.requireView()).single { it.adapter is LoanInfoAdapter })
        val pendingRow = rows.single { it.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "Importe pendiente" }
        val pending = pendingRow.findViewById<TextView>(R.id.tvContent).text.toString()
        assertTrue(pending, pending.startsWith("6.400"))
        assertEquals(instalment, rows.firstNotNullOf { it.findViewById<TextView>(R.id.tvLoanNextInstalment) }.text.toString())
    }

    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list laid out as on a screen; its rows. */
    private fun laidOut(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }
}
