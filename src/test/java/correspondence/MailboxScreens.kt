package correspondence

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braroto.android_mailbox.presentation.mailbox.activity.MailboxActivity
import com.braroto.android_mailbox.presentation.mailbox.fragment.MailboxListFragment
import com.braroto.bancamovil.particulares.R
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor
import stubs.backend.BankServer

/** The way the mailbox's screens' tests come in: after the PIN login, the overview's mailbox entry and its list. */
object MailboxScreens {

    /** The mailbox (MailboxActivity) that the overview's mailbox entry opens, and its list (MailboxListFragment's). */
    fun open(server: BankServer): Pair<MailboxActivity, RecyclerView> {
        StandInDevice.logIn(server)
        val overview = Robolectric.buildActivity(OverviewActivity::class.java).setup().get()
        shadowOf(overview).clickMenuItem(R.id.menu_mailbox)
        val mailbox = Robolectric.buildActivity(MailboxActivity::class.java, started(overview, MailboxActivity::class.java)).setup().get()
        return mailbox to showing(mailbox, MailboxListFragment::class.java).requireView().findViewById(R.id.mailboxRecyclerView)
    }

    /**
     * The list's row that shows [text], once it shows (the list scrolled to its end and its top in turn while it doesn't:
     * the bank's requests and files, listed above the messages, may come in after them).
     */
    fun row(list: RecyclerView, text: String): View {
        var row: View? = null
        var tries = 0
        waitFor({ "rows: ${(0 until list.childCount).map { texts(list.getChildAt(it)) }}" }) {
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
            if (row == null) list.scrollToPosition(if (tries++ % 2 == 0) list.adapter!!.itemCount - 1 else 0)
            row != null
        }
        return row!!
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
