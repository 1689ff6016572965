package sendmoney

import account.Account
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dialogs.PeriodicSendingDialog
import app.navigation4.Navigator
import app.network.bank.GlobalPositionRemoteSource
import app.network.bridge.NetworkIntegrationHolder
import app.transfer2.TransferableAccount
import com.braroto.bancamovil.particulares.R
import com.braroto.sendmoney.presentation.activity.SendMoneyActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.teldelix.widgets.components.selector.SelectorTwoDatesCalendarView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import login.StandInLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import repository2.GPRepositoryImpl
import start.StandInDevice.waitFor

/**
 * Logged in, the send-money screen as the app's navigator opens it for the first of the customer's accounts that
 * [account] picks (as the global position gives them), once its [option] shows, with that option tapped.
 */
fun sendMoneyOption(option: Int, account: (Account) -> Boolean = { true }): SendMoneyActivity {
    val koin = KoinContextHandler.get()
    val positions = GPRepositoryImpl(GlobalPositionRemoteSource(NetworkIntegrationHolder.integration, StandInLogin.Traces), koin.get(), koin.get(), koin.get())
    var entry: Intent? = null
    Navigator.INSTANCE.openSendMoney(object : ContextWrapper(RuntimeEnvironment.getApplication()) {
        override fun startActivity(intent: Intent) { entry = intent }
    }, TransferableAccount(notificationHashId = positions.getBankAccounts().first(account).notificationHashId))
    val sendMoney = Robolectric.buildActivity(SendMoneyActivity::class.java, entry).setup().get()
    waitFor { sendMoney.findViewById<View>(option)?.visibility == View.VISIBLE }
    sendMoney.findViewById<View>(option).performClick()
    return sendMoney
}

/**
 * The periodic sending dialog that [form]'s periodic row opened (`PeriodicSendingDialog`): the quarterly periodicity, a
 * first date in three days and a last one three months later (typed into its range picker), the conditions accepted
 * (its confirm button stays disabled until then) and confirmed. Gives the first and last dates.
 */
fun scheduleQuarterly(form: Fragment): Pair<LocalDate, LocalDate> {
    var dialog: PeriodicSendingDialog? = null
    waitFor { dialog = form.childFragmentManager.findFragmentByTag("PeriodicSendingTAG") as? PeriodicSendingDialog; dialog?.view != null }
    val sheet = dialog!!.requireView()
    sheet.findViewById<View>(R.id.rightIcon).performClick()
    assertEquals("Trimestral", sheet.findViewById<TextView>(R.id.tvCurrentOptionName).text.toString())

    sheet.findViewById<SelectorTwoDatesCalendarView>(R.id.dates_selector).startSelectorDate.performClick()
    val first = LocalDate.now(ZoneOffset.UTC).plusDays(3)
    val last = first.plusMonths(3)
    pickRange(form.childFragmentManager, first, last)

    val confirm = sheet.findViewById<MaterialButton>(R.id.filter_button)
    assertFalse(confirm.isEnabled)
    sheet.findViewById<View>(R.id.filter_switch).performClick()
    waitFor { confirm.isEnabled }
    confirm.performClick()
    return first to last
}

/**
 * The range picker (`MaterialDatePicker`, tagged "dateRangePicker") that a date selector opened in [manager]: [first]
 * and [last] typed into its text input and confirmed.
 */
fun pickRange(manager: FragmentManager, first: LocalDate, last: LocalDate) {
    var picker: MaterialDatePicker<*>? = null
    waitFor { picker = manager.findFragmentByTag("dateRangePicker") as? MaterialDatePicker<*>; picker?.view != null }
    val range = picker!!.requireView()
    range.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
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
}
