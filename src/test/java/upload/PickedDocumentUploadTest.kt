package upload

import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import android.app.Application
import android.net.Uri
import app.banking.model.ViewState as Outcome
import app.date.LanguageManager
import app.document2.DocumentSubmission
import app.document3.DocumentStatus
import app.document3.SyriRexDocumentation
import app.enummap.toUploadFile
import app.errors.ErrorRetryPolicy
import app.remote.datasource.DocumentRemoteDataSource
import app.session.AppConfigContract
import app.success.OperationVO
import com.braroto.android_mailbox.presentation.upload_documents.model.ReturnCameraDocumentVO
import com.braroto.android_mailbox.presentation.upload_documents.views.UploadDocumentCameraView.CaptureResult
import java.io.File
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import login.StandInLogin.unused
import multipartupload.DocumentProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import permission.PermissionManager
import query.usecase.GetDetailUseCase
import stubs.backend.BankServer
import uploaddocument.DocumentPreviewViewModel
import uploaddocument.DocumentPreviewViewModel.PreviewEvent
import uploaddocument.UploadCameraViewModel
import uploaddocument.UploadDocumentViewModel.ViewState
import usecases.DownloadSaveAttachedDocumentUC
import usecases.FileSaveUC
import usecases.UploadImagesUseCase

/**
 * The document upload as UploadDocumentActivity runs it: after the info step, each payroll's preview
 * (DocumentPreviewViewModel) opens the camera sheet (UploadCameraViewModel), where a PDF picked from
 * the device's files is taken as the document; the preview uploads it to the bank, and the last one
 * delivers the three to the documentation request, which then awaits validation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickedDocumentUploadTest {

    private lateinit var server: BankServer

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun payrollsPickedFromTheDevicesFilesAreUploadedAndDelivered() {
        val koin = StandInLogin.startLanguage().koin
        // The upload screens' analytics pages read the app's configuration through Koin.
        koin.loadModules(listOf(module { single { unused<AppConfigContract> { "" } } }))
        val language = koin.get<LanguageManager>()
        server = runBlocking { StandInLogin.loggedIn() }
        val context = RuntimeEnvironment.getApplication()
        val setup = UploadSetup(context)
        val (store, uploads, analytics) = Triple(setup.store, setup.uploads, setup.analytics)
        val (isLogged, expired, clear) = Triple(setup.isLogged, setup.expired, setup.clear)
        val upload = setup.uploadViewModel("DOC001", "Nominas")
        val events = mutableListOf<Any>()
        upload.contentEvents.observeForever { event -> event?.getContent()?.let { events += it } }
        upload.retry()
        waitFor { events.any { it is ViewState.Content.Info } }
        upload.onContinue(DocumentSubmission.DocumentSelection.EmptyDocumentSelection)

        val picked = Uri.fromFile(File(context.cacheDir, "nomina.pdf").apply { writeText("%PDF-1.4 nomina") })
        for (step in 0 until 3) {
            waitFor { events.count { it is ViewState.Content.Preview } > step }
            val item = events.filterIsInstance<ViewState.Content.Preview>()[step].documentVO
            val preview = DocumentPreviewViewModel(
                item, "Nominas", UploadImagesUseCase(uploads), language,
                DownloadSaveAttachedDocumentUC(FileSaveUC(unused<DocumentProvider>()), unused<DocumentRemoteDataSource>()),
                unused<ErrorRetryPolicy>(), isLogged, expired, clear, SendEventUseCase(analytics), SendScreenUseCase(analytics)
            )
            val previewEvents = mutableListOf<Any>()
            preview.contentEvents.observeForever { event -> event?.getContent()?.let { previewEvents += it } }
            preview.onScreenLoaded()
            waitFor { previewEvents.any { it is PreviewEvent.OpenCamera } }
            val open = previewEvents.filterIsInstance<PreviewEvent.OpenCamera>().first()
            val camera = UploadCameraViewModel(
                open.cameraVO, open.analyticsTitle, PermissionManager(SendScreenUseCase(analytics)), language,
                unused<ErrorRetryPolicy>(), isLogged, expired, clear, SendEventUseCase(analytics), SendScreenUseCase(analytics)
            )
            // The file the camera sheet's picker hands back, made ready as the sheet does it.
            camera.onTakePhotoResult(CaptureResult.Success(picked.toUploadFile(context, language.actualLocale)))
            val returned = camera.getReturnDocument() as ReturnCameraDocumentVO.Success
            preview.onCameraResult(returned)
            preview.onMimeTypeLoaded(returned.uploadDocumentFileVO.mimeType)
            preview.onContinueClicked()
            waitFor { previewEvents.any { it is PreviewEvent.OnContinue } }
            val uploaded = previewEvents.filterIsInstance<PreviewEvent.OnContinue>().firstOrNull()
            assertTrue("preview events: $previewEvents", uploaded != null)
            upload.onContinue(uploaded!!.eventContinueVO)
        }

        waitFor { events.any { it is ViewState.Success } }
        val summary = events.filterIsInstance<ViewState.Success>().firstOrNull()?.summarySuccess as? OperationVO.UploadDocumentVO
        assertTrue("events: $events", summary?.subtitle?.contains("3 documento") == true)
        val documentation = runBlocking { GetDetailUseCase(store).invoke("DOC001").last() as Outcome.Success<SyriRexDocumentation> }
        assertEquals(DocumentStatus.PENDING_VALIDATE, documentation.data.documentState)
    }
}
