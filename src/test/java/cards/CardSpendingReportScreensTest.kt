package cards

import android.view.View
import androidx.databinding.DataBindingUtil
import app.cards.SpendingReportFragment
import app.cards.SpendingReportFragment2
import app.databinding8.MainScreenBinding
import app.databinding8.PieSummaryBinding
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.activities.CardDetailActivity
import com.braroto.drarivan.presentation.activities.CardSpendingReportActivity
import com.braroto.drarivan.presentation.fragments.CardDetailFragment
import java.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor

/**
 * A card's spending report as its detail opens it, once logged in: the detail's report button opens
 * CardSpendingReportActivity on the card, whose month page shows the month's card payments and their sum as the bank
 * reports them from the card's movements (the debit card's one payment: a 50 EUR withdrawal yesterday).
 */
@RunWith(RobolectricTestRunner::class)
class CardSpendingReportScreensTest : OnStandInDevice() {

    @Test
    fun theDetailOpensTheMonthsSpendingAtTheBank() {
        val detail = Robolectric.buildActivity(CardDetailActivity::class.java,
            CardScreens.openedFromTheOverview(server, "4940190000001234")).setup().get()
        val sheet = DataBindingUtil.getBinding<MainScreenBinding>(showing(detail, CardDetailFragment::class.java).requireView())!!.detailSheet
        waitFor { sheet.iconImage.visibility == View.VISIBLE && sheet.iconImage.hasOnClickListeners() }
        sheet.iconImage.performClick()
        val report = Robolectric.buildActivity(CardSpendingReportActivity::class.java,
            StandInDevice.started(detail, CardSpendingReportActivity::class.java)).setup().get()

        val payments = if (LocalDate.now().minusDays(1).month == LocalDate.now().month) 1 else 0
        val operations = report.resources.getQuantityString(R.plurals.operations_mn, payments, payments)
        var month: PieSummaryBinding? = null
        waitFor({ "month page: ${month?.footerText?.text} ${month?.amountLabel?.text}" }) {
            val host = report.supportFragmentManager.fragments.filterIsInstance<SpendingReportFragment2>().firstOrNull()
            val page = host?.childFragmentManager?.fragments?.filterIsInstance<SpendingReportFragment>()?.firstOrNull()
            month = page?.view?.let { DataBindingUtil.getBinding<PieSummaryBinding>(it) }
            month?.footerText?.text?.toString() == operations
        }
        assertTrue("${month!!.amountLabel.text}", month!!.amountLabel.text.startsWith(if (payments == 1) "50" else "0"))
    }
}
