package correspondence

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import app.mailbox3.MailboxAdapter
import app.ui.binding3.ActionPanelBinding2
import com.braroto.bancamovil.particulares.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.OnStandInDevice
import start.StandInDevice.waitFor

/**
 * The mailbox's "mark all read" (its options menu) after login: the bank's unread messages, shown with the unread
 * marker and a bold title, all show read once the bank has marked them.
 */
@RunWith(RobolectricTestRunner::class)
class MailboxListScreensTest : OnStandInDevice() {

    @Test
    fun markAllReadShowsEveryMessageRead() {
        val (mailbox, list) = MailboxScreens.open(server)
        val welcome = ActionPanelBinding2.bind(MailboxScreens.row(list, "Bienvenida"))
        assertEquals(View.VISIBLE, welcome.rightIcon.visibility)
        assertTrue(bold(welcome.footerText))

        shadowOf(mailbox).clickMenuItem(R.id.item_mark_all_read)
        waitFor({ "${list.childCount} rows" }) {
            val rows = (0 until list.childCount).mapNotNull { (list.getChildViewHolder(list.getChildAt(it)) as? MailboxAdapter.ItemViewHolder)?.binding }
            rows.isNotEmpty() && rows.all { it.rightIcon.visibility != View.VISIBLE && !bold(it.footerText) }
        }
    }

    /** Whether [title] shows in bold: its typeface's style (Robolectric's Typeface keeps it for getStyle, not isBold). */
    private fun bold(title: TextView) = (title.typefaceStyle and Typeface.BOLD) != 0
}
