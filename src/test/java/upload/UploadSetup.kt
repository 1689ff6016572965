package upload

import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.tracking.AnalyticsDispatcher
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.errors.ErrorRetryPolicy
import app.network.bridge.NetworkIntegrationHolder
import app.preferences2.EncryptedPreferences
import app.resources4.StringIds
import app.signature.SignedDocumentStorage
import app.syrirex.SyriRexRepositoryImpl
import com.braroto.android_mailbox.presentation.upload_documents.activity.UploadDocumentActivity
import com.braroto.android_mailbox.presentation.upload_documents.fragment.UploadDocumentCameraFragment
import com.braroto.bancamovil.android_ui_core.presentation.photopicker.v2.presentation.DocumentPickerBottomSheetFragment
import com.braroto.bancamovil.particulares.R
import correspondence.MailboxScreens
import data.repository.FileUploadRepositoryImpl
import login.StandInLogin
import login.StandInLogin.unused
import multipartupload.MultipartUploader
import network.syrirex.SyriRexDocumentationApi
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import query.usecase.DeletePreferenceSyriRexDocumentUC
import query.usecase.GetDetailUseCase
import query.usecase.GetListUseCase
import query.usecase.GetPreferenceSyriRexDocumentUC
import query.usecase.SavePreferenceSyriRexDocumentUC
import start.StandInDevice.clickLink
import start.StandInDevice.started
import stubs.backend.BankServer
import uploaddocument.UploadDocumentViewModel
import usecases.FlowUploadMultipartFileUC
import usecases.UploadImagesUseCase

/**
 * The upload (UploadDocumentActivity) as the program opens it: after the PIN login, the mailbox's row of the
 * documentation request [title] (MailboxListFragment starts it with the request's id and title).
 */
internal fun openUpload(server: BankServer, title: String): UploadDocumentActivity {
    val (mailbox, list) = MailboxScreens.open(server)
    MailboxScreens.row(list, title).performClick()
    return Robolectric.buildActivity(UploadDocumentActivity::class.java, started(mailbox, UploadDocumentActivity::class.java)).setup().get()
}

/** The upload screens' shared parts, built as the mailbox module builds them, for the upload tests. */
class UploadSetup(context: Context) {
    val store = SyriRexRepositoryImpl(
        SyriRexDocumentationApi(NetworkIntegrationHolder.integration),
        SignedDocumentStorage(EncryptedPreferences(context))
    )
    val uploads = FileUploadRepositoryImpl(MultipartUploader(context))
    val analytics = AnalyticsDispatcher(emptyList())
    val isLogged = StandInLogin.loggedInCheck()
    val expired = StandInLogin.notExpired()
    val clear = StandInLogin.noCacheClear()

    /** The upload activity's view model for the documentation request [id]. */
    fun uploadViewModel(id: String, title: String) = UploadDocumentViewModel(
        id, title, UploadImagesUseCase(uploads), FlowUploadMultipartFileUC(uploads),
        GetDetailUseCase(store), GetListUseCase(store), GetPreferenceSyriRexDocumentUC(store),
        SavePreferenceSyriRexDocumentUC(store), DeletePreferenceSyriRexDocumentUC(store), unused<ErrorRetryPolicy>(),
        isLogged, expired, clear, SendEventUseCase(analytics), SendScreenUseCase(analytics)
    )
}

/** The upload's sheet (a dialog over the current screen) once it is a [type] that shows. */
internal fun <F : Fragment> sheet(upload: UploadDocumentActivity, type: Class<F>): F {
    var shown: F? = null
    start.StandInDevice.waitFor({ "sheets ${upload.navHostFragment.childFragmentManager.fragments}" }) {
        shown = upload.navHostFragment.childFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.isResumed && it.view != null }
        shown != null
    }
    return shown!!
}

/** A PDF of one page, as a document kept on the device. */
internal const val ONE_PAGE = "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n" +
    "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n"

/** The camera sheet's link to the file picker, whose PDF choice asks the system's document picker. */
internal fun askForPdf(upload: UploadDocumentActivity): IntentForResult {
    clickLink(sheet(upload, UploadDocumentCameraFragment::class.java).requireView())
    val choices = sheet(upload, DocumentPickerBottomSheetFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvDocumentPicker)
    val pdf = upload.getString(StringIds.singleActionTypeLevel)
    start.StandInDevice.waitFor { start.StandInDevice.withText(choices, pdf) != null }
    start.StandInDevice.withText(choices, pdf)!!.performClick()
    var asked: IntentForResult? = null
    start.StandInDevice.waitFor { asked = shadowOf(upload).nextStartedActivityForResult; asked != null }
    assertEquals(Intent.ACTION_OPEN_DOCUMENT, asked!!.intent.action)
    return asked!!
}
