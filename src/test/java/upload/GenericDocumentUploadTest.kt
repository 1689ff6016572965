package upload

import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import app.banking.model.ViewState as Outcome
import app.callbacks.LoadingStepsVO
import app.date.LanguageManager
import app.document2.DocumentEvent
import app.document2.DocumentItemHolder
import app.document2.DocumentState
import app.document2.DocumentSubmission
import app.document3.DocumentStatus
import app.document3.DocumentSubtype
import app.document3.SyriRexDocumentation
import app.enummap.toUploadFile
import app.errors.ErrorRetryPolicy
import app.session.AppConfigContract
import app.success.OperationVO
import app.viewholder.DocumentItemAction
import com.braroto.android_mailbox.presentation.upload_documents.model.ReturnCameraDocumentVO
import java.io.File
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import login.StandInLogin.unused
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
import query.usecase.GetDetailUseCase
import stubs.backend.BankServer
import uploaddocument.DocumentUploadViewModel
import uploaddocument.MultiDocumentViewModel
import uploaddocument.UploadDocumentEditionViewModel
import uploaddocument.UploadDocumentViewModel.ViewState
import uploaddocument.UploadDocumentsViewModel

/**
 * A generic documentation request as UploadDocumentActivity runs it: the documents to choose from
 * (SelectDocumentFragment's MultiDocumentViewModel), the passport chosen, three of its pages added
 * on its files screen (UploadDocumentMultiplePreviewFragment's DocumentUploadViewModel), one of them
 * dropped on the edition grid (DocumentMultipleEditionFragment's UploadDocumentsViewModel), another
 * turned in the one-page editor (UploadDocumentEditionFragment's UploadDocumentEditionViewModel) and the
 * two sent together; the bank then holds the request as a passport awaiting validation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenericDocumentUploadTest {

    private lateinit var server: BankServer

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun passportPagesChosenAmongTheDocumentsAreEditedAndSentTogether() {
        val koin = StandInLogin.startLanguage().koin
        koin.loadModules(listOf(module { single { unused<AppConfigContract> { "" } } }))
        val language = koin.get<LanguageManager>()
        server = runBlocking { StandInLogin.loggedIn() }
        val context = RuntimeEnvironment.getApplication()
        val setup = UploadSetup(context)
        val (store, uploads, analytics) = Triple(setup.store, setup.uploads, setup.analytics)
        val (isLogged, expired, clear) = Triple(setup.isLogged, setup.expired, setup.clear)
        val upload = setup.uploadViewModel("DOC002", "Identidad")
        val events = mutableListOf<Any>()
        upload.contentEvents.observeForever { event -> event?.getContent()?.let { events += it } }
        val steps = mutableListOf<LoadingStepsVO>()
        upload.steps.observeForever { event -> event?.getContent()?.let { steps += it } }
        upload.retry()
        waitFor { events.any { it is ViewState.Navigation.SelectDocument } }

        // The selection screen: nothing chosen yet, so every document opens; the passport is chosen.
        val select = events.filterIsInstance<ViewState.Navigation.SelectDocument>().first()
        val choice = MultiDocumentViewModel(
            select.apiID, select.documents, select.analyticTitle, unused<ErrorRetryPolicy>(),
            isLogged, expired, clear, SendEventUseCase(analytics), SendScreenUseCase(analytics)
        )
        val choiceEvents = mutableListOf<Any>()
        choice.contentEvents.observeForever { event -> event?.getContent()?.let { choiceEvents += it } }
        choice.setDocumentation()
        val sections = choice.documentList.value.orEmpty()
        assertEquals(listOf(DocumentSubtype.ID, DocumentSubtype.PASSPORT), sections.map { it.subtype })
        assertTrue(sections.all { it.editable == null })
        choice.openPreview(sections.single { it.subtype == DocumentSubtype.PASSPORT })
        val chosen = choiceEvents.filterIsInstance<MultiDocumentViewModel.ViewAction.GoToMultiplePreview>().single()

        // The passport's files: none yet, so the camera opens; three pages come back from it.
        val files = DocumentUploadViewModel(
            chosen.document, chosen.analyticsTitle, language, unused<ErrorRetryPolicy>(),
            isLogged, expired, clear, SendEventUseCase(analytics), SendScreenUseCase(analytics)
        )
        val fileEvents = mutableListOf<Any>()
        files.contentEvents.observeForever { event -> event?.getContent()?.let { fileEvents += it } }
        waitFor { fileEvents.any { it is DocumentUploadViewModel.ViewEvent.OpenCamera } }
        val photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        for (page in 1..3) {
            val file = File(context.cacheDir, if (page == 1) "pasaporte1.png" else "pasaporte$page.pdf")
            if (page == 1) file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) } else file.writeText("%PDF-1.4 pagina $page")
            val picked = Uri.fromFile(file)
            files.onCameraDocumentReturned(ReturnCameraDocumentVO.Success(picked.toUploadFile(context, language.actualLocale)))
        }
        waitFor { files.viewState.value is DocumentUploadViewModel.ViewState.ListState.ListLayoutState.TripleDocumentState }
        assertTrue(files.viewState.value!!.allowAdd)

        // The edition grid: a long press selects the second page, delete drops it, going back hands the rest on.
        files.openEditDocuments()
        waitFor { fileEvents.any { it is DocumentUploadViewModel.ViewEvent.EditDocuments } }
        val edit = fileEvents.filterIsInstance<DocumentUploadViewModel.ViewEvent.EditDocuments>().single()
        val edition = UploadDocumentsViewModel(
            edit.documentItemEditionWrapper, edit.analyticsTitle, unused<ErrorRetryPolicy>(),
            isLogged, expired, clear, SendEventUseCase(analytics), SendScreenUseCase(analytics)
        )
        val editionEvents = mutableListOf<Any>()
        edition.contentEvents.observeForever { event -> event?.getContent()?.let { editionEvents += it } }
        val pages = edition.items.filterIsInstance<DocumentEvent.Item>()
        edition.onClick(DocumentItemAction.ItemPress.LongPress(pages[1]))
        edition.removeErrorItems()
        // A short press opens the first page (a photo) in the one-page editor: turned a quarter and done, it comes back as a new file.
        edition.onClick(DocumentItemAction.ItemPress.Default(edition.items.filterIsInstance<DocumentEvent.Item>().first(), DocumentState.Idle))
        val open = editionEvents.filterIsInstance<UploadDocumentsViewModel.Event.OpenEditorImage>().single()
        val editor = UploadDocumentEditionViewModel(
            open.analyticTitle, open.documentItem, language, unused<ErrorRetryPolicy>(),
            isLogged, expired, clear, SendEventUseCase(analytics), SendScreenUseCase(analytics)
        )
        val editorEvents = mutableListOf<Any>()
        editor.contentEvents.observeForever { event -> event?.getContent()?.let { editorEvents += it } }
        editor.onRotateClicked()
        editor.onBackPressed(photo, context.cacheDir)
        waitFor { editorEvents.any { it is UploadDocumentEditionViewModel.EditionEvent.ReturnDocument } }
        val returned = editorEvents.filterIsInstance<UploadDocumentEditionViewModel.EditionEvent.ReturnDocument>().single().editionResultVO
        val turned = returned.documentItem
        assertTrue(returned is DocumentItemHolder.Deselected && turned.hasChange && File(Uri.parse(turned.urlDownload).path!!).length() > 0)
        edition.onEditionResult(returned)
        edition.openEditor()
        val edited = editionEvents.filterIsInstance<UploadDocumentsViewModel.Event.Result>().single().documentItemEditionWrapper
        files.onDocumentEdited(edited)
        waitFor { files.viewState.value is DocumentUploadViewModel.ViewState.ListState.ListLayoutState.DoubleDocumentState }
        files.sendDocumentsToUpload()
        waitFor { fileEvents.any { it is DocumentUploadViewModel.ViewEvent.Finish } }
        val finish = fileEvents.filterIsInstance<DocumentUploadViewModel.ViewEvent.Finish>().single()
        assertEquals(listOf(turned.urlDownload, pages[2].documentItem.urlDownload), finish.documentsToUpload.map { it.urlDownload })
        upload.onContinue(DocumentSubmission.DocumentUploadStep.FinishUpload(finish.documentsToUpload, finish.uploadUri, finish.documentSubtype))

        // The loading dialog reaches its closing step, which shows the summary.
        waitFor { steps.any { it is LoadingStepsVO.Title } }
        upload.onLoadingStep(steps.filterIsInstance<LoadingStepsVO.Title>().first())
        waitFor { events.any { it is ViewState.Success } }
        val summary = events.filterIsInstance<ViewState.Success>().first().summarySuccess as? OperationVO.UploadDocumentVO
        assertTrue("events: $events", summary?.subtitle?.contains("2 documento") == true)
        val documentation = runBlocking { GetDetailUseCase(store).invoke("DOC002").last() as Outcome.Success<SyriRexDocumentation> }
        assertEquals(DocumentStatus.PENDING_VALIDATE, documentation.data.documentState)
        assertEquals(DocumentSubtype.PASSPORT, documentation.data.documentSubtype)
    }
}
