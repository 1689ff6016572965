package internaltransfer

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialogs.PeriodicSendingDialog
import com.braroto.bancamovil.particulares.R
import com.braroto.sendmoney_common.presentation.activity.SuccessActivity
import com.braroto.sendmoney_internaltransfer.presentation.activity.InternalTransferActivity
import com.braroto.sendmoney_internaltransfer.presentation.fragment.InternalTransferFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.teldelix.widgets.components.inputs.Input
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView
import com.teldelix.widgets.components.selector.SelectorTwoDatesCalendarView
import internaltransfer.InternalTransferScreensTest.Companion.formToTheSavingsAccount
import internaltransfer.InternalTransferScreensTest.Companion.texts
import internaltransfer.InternalTransferScreensTest.Companion.views
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * An internal transfer made periodic through its screens: the form's periodic sending row opens
 * `PeriodicSendingDialog`, where a periodicity, the first and last dates (the dialog's range picker) and the accepted
 * conditions are chosen (its confirm button stays disabled until the conditions are accepted); the form then shows the
 * periodicity, and the transfer sent ends on the success screen with its schedule; the bank keeps the periodic order
 * as the app sent it, and nothing moves before its first date.
 */
@RunWith(RobolectricTestRunner::class)
class PeriodicTransferScreensTest : OnStandInDevice() {

    @Test
    fun aPeriodicTransferIsChosenInItsDialogAndTheBankKeepsItsOrder() {
        StandInDevice.logIn(server)
        val form = formToTheSavingsAccount()
        val transfer = form.requireActivity() as InternalTransferActivity
        val screen = form.requireView()

        // the periodic sending row, shown once both accounts are chosen
        val row = views(screen).filterIsInstance<TextView>().first { it.text.toString() == form.getString(R.string.periodicSendingTitle) }.parent as View
        waitFor { row.visibility == View.VISIBLE }
        row.performClick()
        var dialog: PeriodicSendingDialog? = null
        waitFor { dialog = form.childFragmentManager.findFragmentByTag("PeriodicSendingTAG") as? PeriodicSendingDialog; dialog?.view != null }
        val sheet = dialog!!.requireView()
        sheet.findViewById<View>(R.id.rightIcon).performClick()
        assertEquals("Trimestral", sheet.findViewById<TextView>(R.id.tvCurrentOptionName).text.toString())

        sheet.findViewById<SelectorTwoDatesCalendarView>(R.id.dates_selector).startSelectorDate.performClick()
        var picker: MaterialDatePicker<*>? = null
        waitFor { picker = form.childFragmentManager.findFragmentByTag("dateRangePicker") as? MaterialDatePicker<*>; picker?.view != null }
        val range = picker!!.requireView()
        range.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
        val first = LocalDate.now(ZoneOffset.UTC).plusDays(3)
        val last = first.plusMonths(3)
        // typed as the picker reads dates: the locale's short date with two-digit day and month and four-digit year
        val typed = DateTimeFormatter.ofPattern((DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()) as SimpleDateFormat).toPattern()
            .replace(Regex("[^dMy/\\-.]"), "").replace(Regex("d{1,2}"), "dd").replace(Regex("M{1,2}"), "MM")
            .replace(Regex("y{1,4}"), "yyyy").removeSuffix("."))
        waitFor { range.findViewById<View>(com.google.android.material.R.id.mtrl_picker_text_input_range_start) != null }
        range.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_range_start).editText!!.setText(typed.format(first))
        range.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_range_end).editText!!.setText(typed.format(last))
        val chosen = range.findViewById<View>(com.google.android.material.R.id.confirm_button)
        waitFor { chosen.isEnabled }
        chosen.performClick()

        val confirm = sheet.findViewById<MaterialButton>(R.id.filter_button)
        assertFalse(confirm.isEnabled)
        sheet.findViewById<View>(R.id.filter_switch).performClick()
        waitFor { confirm.isEnabled }
        confirm.performClick()
        waitFor({ "${texts(screen)}" }) { texts(screen).any { "Trimestral" in it } }

        val balances = listOf("CTA0001", "CTA0002").map { server.account(it) }
        screen.findViewById<InputAmountCurrencyView>(R.id.amountCurrencyInput).etAmount.setText("25")
        views(screen).filterIsInstance<Input>().single().text = "Hucha"
        val send = (screen as ViewGroup).let { root -> (0 until root.childCount).map { root.getChildAt(it) } }.filterIsInstance<MaterialButton>().single()
        waitFor { send.isEnabled }
        send.performClick()

        val done = Robolectric.buildActivity(SuccessActivity::class.java, started(transfer, SuccessActivity::class.java)).setup().get()
        waitFor({ "${texts(done.window.decorView)}" }) { texts(done.window.decorView).any { "Trimestral" in it } }
        assertEquals(listOf("CTA0001>CTA0002 2500 T $first/$last Hucha"), server.periodicTransfers())
        assertEquals(balances, listOf("CTA0001", "CTA0002").map { server.account(it) })
    }

}
