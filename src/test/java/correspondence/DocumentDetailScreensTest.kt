package correspondence

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braroto.android_mailbox.presentation.procedure.activity.FileDocumentDetailActivity
import com.braroto.bancamovil.particulares.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.OnStandInDevice
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * A file of the customer's (a mortgage) listed in the mailbox: its row opens its detail (FileDocumentDetailActivity),
 * which shows its description and reference and the documents the bank keeps for it; a document tapped is downloaded
 * and opened as a PDF.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentDetailScreensTest : OnStandInDevice() {

    @Test
    fun aFileShowsItsDocumentsAndOpensOne() {
        val (mailbox, list) = MailboxScreens.open(server)
        MailboxScreens.row(list, "Prestamo hipotecario").performClick()

        val detail = Robolectric.buildActivity(FileDocumentDetailActivity::class.java,
            started(mailbox, FileDocumentDetailActivity::class.java)).setup().get()
        val documents = detail.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { documents.childCount == 1 }
        assertEquals("Compra de vivienda habitual", detail.findViewById<TextView>(R.id.tvFileDescription).text.toString())
        assertEquals("EXP0001", detail.findViewById<TextView>(R.id.tvRefValue).text.toString())
        val document = documents.getChildAt(0).findViewById<TextView>(R.id.docExpDescripcion)
        assertEquals("Oferta vinculante.pdf", document.text.toString())

        document.performClick()
        var opened: Intent? = null
        waitFor { opened = shadowOf(detail).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("application/pdf", opened!!.type)
    }
}
