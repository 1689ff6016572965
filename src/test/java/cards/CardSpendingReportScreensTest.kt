package cards

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.card.MerchantCategory
import app.cards.ChangeSpendingReportMonthBottomSheet
import app.cards.SpendingReportFragment
import app.cards.SpendingReportFragment2
import app.databinding8.BasePagerBinding
import app.databinding8.DatePickerBinding
import app.databinding8.MainScreenBinding
import app.databinding8.PieSummaryBinding
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.activities.CardDetailActivity
import com.braroto.drarivan.presentation.activities.CardSpendingReportActivity
import com.braroto.drarivan.presentation.fragments.CardDetailFragment
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor

/**
 * A card's spending report as its detail opens it, once logged in: the detail's report button opens
 * CardSpendingReportActivity on the card, whose month page shows the month's card payments and their sum as the bank
 * reports them from the card's movements (the debit card's one payment: a 50 EUR withdrawal yesterday). The page's
 * month button opens the month's sheet (ChangeSpendingReportMonthBottomSheet), and the month picked there is reported.
 */
@RunWith(RobolectricTestRunner::class)
class CardSpendingReportScreensTest : OnStandInDevice() {

    private lateinit var report: ActivityController<CardSpendingReportActivity>

    @After
    fun koin() = stopKoin()

    /** The card's report as its detail opens it: its month page once it shows [payments] card payments. */
    private fun monthPage(payments: Int): Pair<SpendingReportFragment, PieSummaryBinding> {
        val detail = Robolectric.buildActivity(CardDetailActivity::class.java,
            CardScreens.openedFromTheOverview(server, "4940190000001234")).setup().get()
        val sheet = DataBindingUtil.getBinding<MainScreenBinding>(showing(detail, CardDetailFragment::class.java).requireView())!!.detailSheet
        waitFor { sheet.iconImage.visibility == View.VISIBLE && sheet.iconImage.hasOnClickListeners() }
        sheet.iconImage.performClick()
        report = Robolectric.buildActivity(CardSpendingReportActivity::class.java,
            StandInDevice.started(detail, CardSpendingReportActivity::class.java)).setup()
        var page: SpendingReportFragment? = null
        waitFor({ "month page: ${page?.view?.let { DataBindingUtil.getBinding<PieSummaryBinding>(it) }?.footerText?.text}" }) {
            val host = report.get().supportFragmentManager.fragments.filterIsInstance<SpendingReportFragment2>().firstOrNull()
            page = host?.childFragmentManager?.fragments?.filterIsInstance<SpendingReportFragment>()?.firstOrNull()
            page?.view?.let { DataBindingUtil.getBinding<PieSummaryBinding>(it) }?.footerText?.text?.toString() == operations(payments)
        }
        return page!! to DataBindingUtil.getBinding(page!!.requireView())!!
    }

    private fun operations(payments: Int) = RuntimeEnvironment.getApplication().resources.getQuantityString(R.plurals.operations_mn, payments, payments)

    @Test
    fun theDetailOpensTheMonthsSpendingAtTheBank() {
        val payments = if (LocalDate.now().minusDays(1).month == LocalDate.now().month) 1 else 0
        val (_, month) = monthPage(payments)
        assertTrue("${month.amountLabel.text}", month.amountLabel.text.startsWith(if (payments == 1) "50" else "0"))
    }

    /** A purchase two months ago (25 EUR), the month the sheet picks: the page shows it, as the bank reports that month. */
    @Test
    fun anEarlierMonthIsPickedOnItsSheet() {
        val bought = LocalDate.now().minusDays(LocalDate.now().dayOfMonth + 35L)
        server.purchase("4940190000001234", "Compra FLORISTERIA", 2_500, LocalDate.now().dayOfMonth + 35)
        val (page, month) = monthPage(if (LocalDate.now().minusDays(1).month == LocalDate.now().month) 1 else 0)
        month.primaryButton.performClick()
        var sheet: ChangeSpendingReportMonthBottomSheet? = null
        waitFor { sheet = page.childFragmentManager.findFragmentByTag("ChangeSpendingReportMonthBottomSheet") as? ChangeSpendingReportMonthBottomSheet; sheet?.view != null }
        val picker = DataBindingUtil.getBinding<DatePickerBinding>(sheet!!.requireView())!!
        picker.datePicker.updateDate(bought.year, bought.monthValue - 1, 1)
        picker.confirmButton.performClick()
        waitFor({ "${month.footerText.text} ${month.amountLabel.text}" }) {
            month.footerText.text.toString() == operations(1) && month.amountLabel.text.startsWith("25")
        }
    }

    /** The month's sheet open when the device turns: the sheet closes, as it has no page to report the month to. */
    @Test
    fun theMonthsSheetClosesWhenTheDeviceTurns() {
        val (page, month) = monthPage(if (LocalDate.now().minusDays(1).month == LocalDate.now().month) 1 else 0)
        month.primaryButton.performClick()
        waitFor { page.childFragmentManager.findFragmentByTag("ChangeSpendingReportMonthBottomSheet")?.view != null }
        report.recreate()
        waitFor { report.get().supportFragmentManager.fragments.filterIsInstance<SpendingReportFragment2>().single().childFragmentManager.fragments
            .filterIsInstance<SpendingReportFragment>().single().childFragmentManager.findFragmentByTag("ChangeSpendingReportMonthBottomSheet") == null }
    }

    /** A purchase today: on the year page, a swipe away, the card's one group of payments is the whole year's spending, 100%. */
    @Test
    fun theYearPageShowsTheWholeYearsShareAsAHundredPercent() {
        server.purchase("4940190000001234", "Compra LIBRERIA", 1_000, 0)
        val (page, _) = monthPage(if (LocalDate.now().minusDays(1).month == LocalDate.now().month) 2 else 1)
        val host = page.parentFragment as SpendingReportFragment2
        DataBindingUtil.getBinding<BasePagerBinding>(host.requireView())!!.vpContainer.setCurrentItem(1, false)
        var share: String? = null
        waitFor({ "year page: $share" }) {
            share = host.childFragmentManager.findFragmentByTag("f1")?.view?.findViewById<TextView>(R.id.expense_amount)?.text?.toString()
            share?.startsWith("100") == true
        }
    }

    /** Each category is the one its own code names, so travel spending is not taken for cash withdrawals. */
    @Test
    fun eachCategoryIsTheOneItsCodeNames() = MerchantCategory.values().forEach { assertEquals(it, MerchantCategory.fromCode(it.code)) }
}
