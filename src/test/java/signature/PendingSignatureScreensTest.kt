package signature

import android.view.View
import android.widget.CompoundButton
import app.mailbox.strings.MailboxNavigator
import app.resources4.ViewIds
import com.braroto.android_mailbox.presentation.signature.activity.PendingSignatureActivity
import com.braroto.android_mailbox.presentation.signature.fragment.PendingSignatureDetailFragment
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
 * A pending signature's screen (PendingSignatureActivity, as the mailbox list opens it), once logged in: its
 * documents' switch opens the document the bank requires (DocumentViewerFragment), whose accept button has the
 * bank record it accepted (FirmaDiferidaAceptacionDocumento).
 */
@RunWith(RobolectricTestRunner::class)
class PendingSignatureScreensTest : OnStandInDevice() {

    @Test
    fun theRequiredDocumentIsAccepted() {
        StandInDevice.logIn(server)
        val intent = MailboxNavigator.INSTANCE.newPendingSignatureIntent(RuntimeEnvironment.getApplication(), "DOC2", "CONTRATO")
        val activity = Robolectric.buildActivity(PendingSignatureActivity::class.java, intent).setup().get()
        StandInDevice.showing(activity, PendingSignatureDetailFragment::class.java)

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
}
