package upload

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Process
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.banking.model.FileType
import app.resources4.StringIds
import com.braroto.android_mailbox.presentation.upload_documents.activity.UploadDocumentActivity
import com.braroto.android_mailbox.presentation.upload_documents.fragment.UploadDocumentCameraFragment
import com.braroto.android_mailbox.presentation.upload_documents.fragment.UploadDocumentInfoFragment
import com.braroto.android_mailbox.presentation.upload_documents.fragment.UploadDocumentPreviewFragment
import com.braroto.bancamovil.android_ui_core.presentation.photopicker.v2.presentation.DocumentPickerBottomSheetFragment
import com.braroto.bancamovil.android_ui_core.presentation.success.SuccessUIActivity
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.mainButton.MainButtonView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import start.OnStandInDevice
import start.PdfEngineStandIn
import start.StandInDevice.clickLink
import start.StandInDevice.showing
import start.StandInDevice.waitFor
import start.StandInDevice.withText
import uploaddocument.DocumentPreviewViewModel.PreviewState

/**
 * The last payrolls' request as the program opens it from the mailbox: its info step, then each payroll's preview, whose
 * camera sheet's link opens the file picker, where a PDF is picked from the device's files (the system's document picker
 * answers); the preview takes it and uploads it, and after the third the success summary counts three documents and the
 * bank holds the request awaiting validation. The preview renders the PDF's page through Android's PdfRenderer, whose
 * engine the device gives (PdfEngineStandIn).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PdfEngineStandIn::class])
class PickedDocumentUploadTest : OnStandInDevice() {

    @Test
    fun payrollsPickedFromTheDevicesFilesAreUploadedAndDelivered() {
        val context = RuntimeEnvironment.getApplication()
        context.packageManager.grantRuntimePermission(context.packageName, Manifest.permission.CAMERA, Process.myUserHandle())
        val picked = Uri.fromFile(File(context.cacheDir, "nomina.pdf").apply { writeText(ONE_PAGE) })
        val upload = openUpload(server, "Ultimas nominas")
        showing(upload, UploadDocumentInfoFragment::class.java).requireView()
            .findViewById<MainButtonView>(R.id.actionButton).btnMainButton.performClick()

        var preview: UploadDocumentPreviewFragment? = null
        repeat(3) {
            preview = showing(upload, UploadDocumentPreviewFragment::class.java, preview)
            shadowOf(upload).receiveResult(askForPdf(upload).intent, Activity.RESULT_OK, Intent().setData(picked))
            val state = { preview!!.viewModel.getStateLiveData().value }
            waitFor({ "preview ${state()}" }) { (state() as? PreviewState.ImageLoaded)?.mimeType == FileType.PdfFileType }
            preview!!.requireView().findViewById<MainButtonView>(R.id.mainButton).btnMainButton.performClick()
        }

        var done: Intent? = null
        waitFor { done = generateSequence { shadowOf(upload).nextStartedActivity }.firstOrNull { it.component?.className == SuccessUIActivity::class.java.name }; done != null }
        val success = Robolectric.buildActivity(SuccessUIActivity::class.java, done).setup().get()
        waitFor { withText(success.window.decorView, "Hemos recibido 3 documento(s) de Ultimas nominas") != null }
        assertEquals("PENDIENTE_VALIDAR ULTIMAS_NOMINAS 3", server.documentation("DOC001"))
    }
}
