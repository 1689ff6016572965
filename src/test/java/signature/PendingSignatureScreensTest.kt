package signature

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.CompoundButton
import app.mailbox.strings.MailboxNavigator
import app.resources4.ViewIds
import com.braroto.android_mailbox.presentation.signature.activity.PendingSignatureActivity
import com.braroto.android_mailbox.presentation.signature.fragment.PendingSignatureDetailFragment
import com.braroto.bancamovil.particulares.R
import com.braroto.bancamovil.android_ui_core.presentation.documentViewer.presentation.DocumentViewerFragment
import documentscomponent.DocumentsComponentFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.waitFor

/**
 * A pending signature's screen (PendingSignatureActivity, as the mailbox list opens it), once logged in: its group's
 * row opens the group's sheet, and its documents' switch opens the document the bank requires (DocumentViewerFragment), whose accept button has the
 * bank record it accepted (FirmaDiferidaAceptacionDocumento).
 */
@RunWith(RobolectricTestRunner::class)
class PendingSignatureScreensTest : OnStandInDevice() {

    @Test
    fun theRequiredDocumentIsAccepted() {
        StandInDevice.logIn(server)
        val intent = MailboxNavigator.INSTANCE.newPendingSignatureIntent(RuntimeEnvironment.getApplication(), "DOC2", "CONTRATO")
        val activity = Robolectric.buildActivity(PendingSignatureActivity::class.java, intent).setup().get()
        val detail = StandInDevice.showing(activity, PendingSignatureDetailFragment::class.java)
        // its group's row opens the group's sheet (SignatureGroupBottomSheet) with the parameters the bank sent
        val groups = detail.requireView().findViewById<ViewGroup>(R.id.groupsContainer)
        waitFor { groups.childCount == 1 }
        groups.getChildAt(0).performClick()
        var sheet: View? = null
        waitFor { sheet = detail.parentFragmentManager.findFragmentByTag("SignatureGroupBottomSheet.TAG")?.view; sheet != null }
        assertEquals(listOf("Datos de la solicitud", "Documento", "Contrato.pdf", "Dudas", "900100200"), texts(sheet!!).filter { it.isNotEmpty() })   // the title, then the rows

        var documents: DocumentsComponentFragment? = null
        waitFor { documents = activity.supportFragmentManager.findFragmentByTag("DocumentsComponentFragment.TAG") as DocumentsComponentFragment?; documents?.view != null }
        documents!!.requireView().findViewById<CompoundButton>(ViewIds.toggle).isChecked = true
        var viewer: DocumentViewerFragment? = null
        waitFor { viewer = activity.navHostFragment.childFragmentManager.fragments.filterIsInstance<DocumentViewerFragment>().firstOrNull(); viewer?.view != null }
        val accept = viewer!!.requireView().findViewById<View>(ViewIds.pdf_first_button)
        // pdfium's native part is Android's, so no page renders here and the last page never enables the button: pressed as it stands
        accept.performClick()
        waitFor { server.acceptedDocuments().isNotEmpty() }
        assertEquals(listOf("DOC2: Informacion precontractual"), server.acceptedDocuments())
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
