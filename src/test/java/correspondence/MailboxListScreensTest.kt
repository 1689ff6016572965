package correspondence

import android.graphics.Typeface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.os.Looper
import app.mailbox.strings.MailboxStrings
import app.mailbox3.MailboxAdapter
import app.mailbox3.MailboxErrorAdapter
import java.time.Duration
import movement.filter.PeriodAdapter
import app.ui.binding3.ActionPanelBinding2
import androidx.recyclerview.widget.RecyclerView
import com.braroto.android_mailbox.presentation.mailbox.activity.MailboxActivity
import com.braroto.android_mailbox.presentation.mailbox.fragment.MailboxFilterFragment
import com.braroto.android_mailbox.presentation.mailbox.fragment.MailboxListFragment
import com.teldelix.widgets.components.mainButton.MainButtonView
import com.braroto.bancamovil.particulares.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.stopKoin
import start.OnStandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor

/**
 * The mailbox's "mark all read" (its options menu) after login: the bank's unread messages, shown with the unread
 * marker and a bold title, all show read once the bank has marked them.
 */
@RunWith(RobolectricTestRunner::class)
class MailboxListScreensTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    @Test
    fun markAllReadShowsEveryMessageRead() {
        val (mailbox, list) = MailboxScreens.open(server)
        val welcome = ActionPanelBinding2.bind(MailboxScreens.row(list, "Bienvenida"))
        assertEquals(View.VISIBLE, welcome.rightIcon.visibility)
        assertTrue(bold(welcome.footerText))

        shadowOf(mailbox).clickMenuItem(R.id.item_mark_all_read)
        waitFor({ "${list.childCount} rows" }) {
            val rows = messages(list)
            rows.isNotEmpty() && rows.all { it.rightIcon.visibility != View.VISIBLE && !bold(it.footerText) }
        }
    }

    /**
     * The list's search box opens the filter screen (`MailboxFilterFragment`); a text applied there, the list shows
     * only the bank's messages that hold it.
     */
    @Test
    fun theFilterScreensTextLeavesOnlyTheMessagesThatHoldIt() {
        val (mailbox, filter) = filterScreen()
        filter.findViewById<EditText>(R.id.etSearchBox).setText("extracto")
        filter.findViewById<MainButtonView>(R.id.mainButton).btnMainButton.performClick()
        val shown = showing(mailbox, MailboxListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.mailboxRecyclerView)
        waitFor({ "${titles(shown)}" }) { titles(shown) == listOf("Nuevo extracto") }
    }

    /**
     * The filter screen's week (its periods' list, `PeriodAdapter`) leaves out the bank's messages, all older: the list
     * shows its no-results state (`MailboxErrorAdapter`'s, with its button back to the filter screen).
     */
    @Test
    fun aPeriodThatLeavesOutEveryMessageShowsNoResults() {
        val (mailbox, filter) = filterScreen()
        val periods = filter.findViewById<RecyclerView>(R.id.rvPeriods)
        val week = mailbox.getString(R.string.mailbox_period_7)
        (0 until periods.childCount).map { periods.getChildAt(it) }
            .first { (periods.getChildViewHolder(it) as PeriodAdapter.PeriodViewHolder).binding.label.text.toString() == week }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val apply = filter.findViewById<MainButtonView>(R.id.mainButton).btnMainButton
        waitFor { apply.isEnabled }
        apply.performClick()
        val shown = showing(mailbox, MailboxListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.mailboxRecyclerView)
        val noResults = mailbox.getString(MailboxStrings.noResultsTitle)
        waitFor({ "${titles(shown)}" }) {
            messages(shown).isEmpty() && (0 until shown.childCount).any {
                (shown.getChildViewHolder(shown.getChildAt(it)) as? MailboxErrorAdapter.MailboxErrorViewHolder)?.binding?.footerText?.text?.toString() == noResults
            }
        }
    }

    /** The filter screen (`MailboxFilterFragment`) as the mailbox list's search box opens it, over the loaded list. */
    private fun filterScreen(): Pair<MailboxActivity, View> {
        val (mailbox, list) = MailboxScreens.open(server)
        MailboxScreens.row(list, "Bienvenida")
        mailbox.findViewById<View>(R.id.searchInput).performClick()
        return mailbox to showing(mailbox, MailboxFilterFragment::class.java).requireView()
    }

    private fun titles(list: RecyclerView) = messages(list).map { it.footerText.text.toString() }

    /**
     * The message rows that show; while none does (the documentation requests, listed above them, may come in after
     * them and push them down), the list scrolled to its end.
     */
    private fun messages(list: RecyclerView): List<ActionPanelBinding2> {
        val rows = (0 until list.childCount).mapNotNull { (list.getChildViewHolder(list.getChildAt(it)) as? MailboxAdapter.ItemViewHolder)?.binding }
        if (rows.isEmpty()) list.scrollToPosition(list.adapter!!.itemCount - 1)
        return rows
    }

    /** Whether [title] shows in bold: its typeface's style (Robolectric's Typeface keeps it for getStyle, not isBold). */
    private fun bold(title: TextView) = (title.typefaceStyle and Typeface.BOLD) != 0
}
