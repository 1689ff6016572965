/*
 * Drives a document upload screen. It loads the documentation held under apiID, picks the screen
 * to show from its document type, and carries the chosen files through upload and association.
 * Documentation enters through handleData, which must run before any step that reads data. Content
 * and navigation states go out on mutableContentEvents, while stepped upload progress goes out on
 * steps. Files go up either in one request or one at a time through a flow, depending on the total
 * size limit. The returned ids are then associated in executeFinish, and the view reports stepped
 * results back through onLoadingStep.
 */
package uploaddocument

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import app.action.BaseViewModel
import app.banking.model.ActionBase
import app.banking.model.MultipartRequest
import app.banking.model.Result as Outcome
import app.banking.model.ViewState as Result
import app.callbacks.LoadingStepsVO
import app.callbacks.MarkerStatusVO
import app.document2.DocumentItemVO
import app.document2.DocumentSubmission
import app.document2.MultiDocumentItem
import app.document2.PageLayout
import app.document3.Document
import app.document3.SyriRexDocument
import app.document3.SyriRexDocumentation
import app.document3.DocumentItem
import app.document3.DocumentStatus
import app.document3.DocumentSubtype
import app.document3.DocumentType
import app.enummap.DocumentMappers
import app.errors.ErrorRetryPolicy
import app.loading.LoadingConfig
import app.mailbox.strings.MailboxStrings
import app.success.OperationVO
import app.tracking.mapping.DataLayerMapper
import app.tracking.mapping.DataLayerMapper.UploadData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import query.usecase.DeletePreferenceSyriRexDocumentUC
import query.usecase.GetDetailUseCase
import query.usecase.GetListUseCase
import query.usecase.GetPreferenceSyriRexDocumentUC
import query.usecase.SavePreferenceSyriRexDocumentUC
import ui.errordialog.Event
import usecases.FlowUploadMultipartFileUC
import usecases.UploadImagesUseCase
import java.util.UUID

/**
 * Plain constructor parameters (error policy, session checks, analytics senders) are handed
 * straight to BaseViewModel. The private use cases are kept for the consult, upload, associate and
 * preference calls made below.
 */
class UploadDocumentViewModel(
    private val apiID: String,
    private val analyticTitle: String,
    private val uploadMultipartFileUC: UploadImagesUseCase,
    private val flowUploadMultipartFileUC: FlowUploadMultipartFileUC,
    private val consultSyriRexDocumentUC: GetDetailUseCase,
    private val uploadAssociateSyriRexDocumentationUC: GetListUseCase,
    private val getPreferenceSyriRexDocumentUC: GetPreferenceSyriRexDocumentUC,
    private val savePreferenceSyriRexDocumentUC: SavePreferenceSyriRexDocumentUC,
    private val deletePreferenceSyriRexDocumentUC: DeletePreferenceSyriRexDocumentUC,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
) : BaseViewModel<UploadDocumentViewModel.ViewState, BaseViewModel.Effect>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC, registerActionEvent,
    registerScreenEvent
) {
    /**
     * Set only by handleData. Any path that reads documentList, documentSubtype or
     * data.maxTotalUpload before documentation has been handled throws because the property is
     * uninitialized. In the shown code, retry (through executeConsultDocumentation) and
     * onSaveSyriRexDocument are the ways it gets filled.
     */
    private lateinit var data: SyriRexDocumentation

    /**
     * Works only on the first entry of data.documents, so that list must not be empty; first()
     * throws on an empty list.
     */
    private val documentList: List<DocumentItem>
        get() = data.documents.first().items

    /**
     * An explicitly chosen subtype wins; otherwise the first document's subtype is used.
     * changePreview passes this value when it finishes.
     */
    private val documentSubtype: DocumentSubtype
        get() = selectedSubtype ?: data.documents.first().subtype

    /**
     * Kept private and mutable so only this class posts steps; the view observes it through steps.
     * Values are wrapped in Event so each step is handled once.
     */
    private val stepsLiveData = MutableLiveData<Event<LoadingStepsVO>>()
    val steps: LiveData<Event<LoadingStepsVO>>
        get() = stepsLiveData


    /**
     * Filled only on a successful associate call with isMultiple set, and read later by
     * showSummary when the view reports the Title step back.
     */
    private lateinit var summarySuccess: OperationVO
    /**
     * Holds the documents picked page by page in changePreview. It keeps at most one document per
     * typeDocument, because a new pick replaces the earlier one of the same type.
     */
    private val selectedDocuments = mutableSetOf<SyriRexDocument>()
    private var selectedSubtype: DocumentSubtype? = null
    /**
     * An associate failure from the stepped flow is parked here until the view reports the Error
     * step. It is then handled once and cleared.
     */
    private var pendingError: ActionBase? = null

    /**
     * Stores the documentation first so later getters see it, then chooses the screen by type.
     * Work activity, payroll, last payrolls and unknown get a page layout sized by item count.
     * Generic goes to document selection. Both ID types get a single page. A null type posts
     * nothing.
     */
    private fun handleData(data: SyriRexDocumentation) {
        this.data = data
        when (data.documentType) {
            DocumentType.WORK_ACTIVITY,
            DocumentType.PAYROLL,
            DocumentType.LAST_PAYROLLS,
            DocumentType.UNKNOWN -> mutableContentEvents.postValue(
                Event(
                    ViewState.Content.Info(
                        DocumentMappers.toPreviewType(documentList.size),
                    )
                )
            )

            DocumentType.GENERIC -> initDataGeneric(data)
            DocumentType.ID,
            DocumentType.DOCUMENT_IDENTIFICATION -> mutableContentEvents.postValue(Event(ViewState.Content.Info(PageLayout.Single)))
            null -> {}
        }
    }

    /**
     * For a generic document still in REQUESTED state, a locally saved preference takes priority.
     * A Success emission shows the saved documentation, and any other emission, including loading
     * or failure, shows the server data instead. In other states the server data is shown
     * directly.
     */
    private fun initDataGeneric(data: SyriRexDocumentation) {
        if (data.documentState == DocumentStatus.REQUESTED) {
            viewModelScope.launch {
                getPreferenceSyriRexDocumentUC.invoke(apiID)
                    .collect {
                        when (it) {
                            is Result.Success -> showSelectDocument(it.data)
                            else -> showSelectDocument(data)
                        }
                    }
            }
        } else showSelectDocument(data)
    }

    /**
     * Posts navigation to the selection screen with the full documentation, so the view can offer
     * every document and subtype.
     */
    private fun showSelectDocument(data: SyriRexDocumentation) {
        mutableContentEvents.postValue(
            Event(
                ViewState.Navigation.SelectDocument(
                    apiID = apiID,
                    documents = data,
                    analyticTitle = analyticTitle
                )
            )
        )
    }

    /**
     * Shows the first listed item as a preview page. It passes the total item count and the
     * multiple-upload URL so the view can size and label the pages.
     */
    fun showPreview() {
        mutableContentEvents.postValue(
            Event(
                ViewState.Content.Preview(
                    analyticTitle = analyticTitle,
                    documentVO = DocumentMappers.toSubDocumentEntry(
                        documentList.first(),
                        false,
                        documentList.size,
                        data.urlUploadMultiple
                    )
                )
            )
        )
    }

    /**
     * Fetches the documentation for apiID and routes each emission. Loading shows the loader,
     * Success hands data to handleData and then hides the loader, and Failure goes to the error
     * policy.
     */
    private fun executeConsultDocumentation() {
        viewModelScope.launch {
            consultSyriRexDocumentUC.invoke(apiID)
                .collect {
                    when (it) {
                        is Result.Failure -> {
                            handleError(it.cause) {
                                // Runs inside viewModelScope, which uses the main dispatcher, so
                                // setValue is allowed here, unlike on the IO path below.
                                mutableContentEvents.setValue(Event(ViewState.Empty))
                            }
                        }

                        is Result.Loading -> setLoading(true, loadingParams = LoadingConfig(4, MailboxStrings.loadingMessage))
                        is Result.Success -> {
                            handleData(it.data)
                            setLoading(false)
                        }

                    }
                }
        }
    }

    /**
     * Handles the steps the view reports back. A Title step (posted after a stepped association
     * succeeds) opens the summary. An Error step delivers any parked associate error. Every other
     * step is ignored.
     */
    fun onLoadingStep(loadingStepVO: LoadingStepsVO) {
        when (loadingStepVO) {
            is LoadingStepsVO.Title -> {
                showSummary()
            }

            is LoadingStepsVO.Error -> {
                pendingError?.let {
                    // Cleared before handling so a repeated Error report does not raise the same
                    // error twice.
                    pendingError = null
                    handleError(it)
                }
            }

            else -> {}
        }
    }

    /**
     * The summary screen event is sent only when a summary exists. The Success state is posted in
     * either case.
     */
    fun showSummary() {
        if (::summarySuccess.isInitialized) {
            registerSummaryScreen()
        }
        mutableContentEvents.postValue(Event(ViewState.Success(summarySuccess = summarySuccess)))
    }

    // Without a configured maximum all files go up in a single request
    private fun isOverMaxTotalUpload(documentsToUpload: List<MultiDocumentItem>): Boolean {
        // Files with an unknown size count as zero. For example, sizes of 3 MB, 4 MB and null
        // against a 5 MB maximum give 7 MB > 5 MB, so the result is true.
        val totalSize = documentsToUpload.sumOf { it.size ?: 0L }
        val maxTotalUpload = data.maxTotalUpload
        return maxTotalUpload != null && totalSize > maxTotalUpload
    }

    /**
     * Entry point for the final upload step. It posts an initial progress step so the view shows
     * progress immediately, then takes the one-at-a-time path when the size limit is exceeded and
     * the single-request path otherwise.
     */
    fun uploadDocuments(
        documentsToUpload: List<MultiDocumentItem>,
        uploadUri: String,
        documentSubtype: DocumentSubtype
    ) {

        val moreThanMaxLimit = isOverMaxTotalUpload(documentsToUpload)


        // Markers chain by name: each marker's next value names the title of the following marker
        // ("intro" then "loop" then "loop-end").
        stepsLiveData.postValue(
            Event(
                LoadingStepsVO.Progress(
                    steps = listOf(
                        MarkerStatusVO.Intro(
                            title = "intro",
                            next = "loop"
                        ),
                        MarkerStatusVO.Repeat(title = "loop", next = "loop-end"),
                    ),
                    message = MailboxStrings.uploadProgressMessage
                )

            )
        )

        if (moreThanMaxLimit) uploadOneFileAtTheTime(
            documentsToUpload = documentsToUpload,
            uploadUri = uploadUri,
            documentSubtype = documentSubtype
        )
        else uploadAllFiles(
            documentsToUpload = documentsToUpload,
            uploadUri = uploadUri,
            documentSubtype = documentSubtype
        )
    }

    /**
     * Runs on Dispatchers.IO, so every LiveData update here uses postValue. The flow use case
     * reports progress per file, which is turned into a percent pair.
     */
    private fun uploadOneFileAtTheTime(
        documentsToUpload: List<MultiDocumentItem>,
        uploadUri: String,
        documentSubtype: DocumentSubtype
    ) {
        viewModelScope.launch(context = Dispatchers.IO) {

            val requestList = documentsToUpload.map { docToUpload ->
                val mime = docToUpload.mimeType?.mimeType ?: "image/jpeg"
                MultipartRequest(
                    Uri.parse(docToUpload.urlDownload),
                    generateFileName(mime),
                    mime
                )
            }

            flowUploadMultipartFileUC(
                FlowUploadMultipartFileUC.Params(
                    requestList,
                    uploadUri,
                    false
                )
            ).collect { result ->
                when (result) {
                    is Result.Success -> {
                        // zip pairs each local item with the server's uploaded entry by position.
                        // If the server returns fewer entries, the extra local items are dropped
                        // from the set.
                        val result = documentsToUpload.zip(result.data).map { (docToUpload, uploadedDoc) ->
                            DocumentMappers.toAttachmentFromItem(
                                docToUpload,
                                uploadedDoc.id,
                                uploadedDoc.name
                            )
                        }.toSet()

                        // isMultiple is true on both upload paths, so association results are
                        // reported through steps rather than through the loader.
                        executeFinish(
                            uploadDocumentList = result,
                            documentSubtype = documentSubtype,
                            isMultiple = true
                        )

                    }
                    is Result.Failure -> {
                        // On upload failure the error screen is tracked and an Error step is
                        // posted, but pendingError is not set. The view's later Error report
                        // therefore triggers no further handling.
                        registerSelectScreen()
                        stepsLiveData.postValue(
                            Event(
                                LoadingStepsVO.Error(
                                    steps = listOf(
                                        MarkerStatusVO.Loop(
                                            title = "loop",
                                            next = "loop-end"
                                        ),
                                        MarkerStatusVO.Ko("ko")
                                    ),
                                    isCancelable = false
                                )
                            )
                        )
                    }
                    is Result.Loading -> {
                        // Progress is reported as a pair of the flow's progress value and the file
                        // count. For example, a progress of 2 with 5 documents gives Pair(2, 5).
                        stepsLiveData.postValue(
                            Event(
                                LoadingStepsVO.Progress(
                                    steps = listOf(
                                        MarkerStatusVO.Intro(
                                            title = "intro",
                                            next = "loop"
                                        ),
                                        MarkerStatusVO.Repeat(title = "loop", next = "loop-end"),
                                    ),
                                    message = MailboxStrings.uploadProgressMessage,
                                    page = MailboxStrings.uploadOneByOnePage,
                                    percent = Pair(result.progress, documentsToUpload.size)
                                )
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * Sends every file in one multipart request. It first posts a progress step with the
     * all-at-once page label and no percent, since no per-file progress is reported.
     */
    private fun uploadAllFiles(
        documentsToUpload: List<MultiDocumentItem>,
        uploadUri: String,
        documentSubtype: DocumentSubtype
    ) {
        stepsLiveData.postValue(
            Event(
                LoadingStepsVO.Progress(
                    steps = listOf(
                        MarkerStatusVO.Intro(
                            title = "intro",
                            next = "loop"
                        ),
                        MarkerStatusVO.Repeat(title = "loop", next = "loop-end"),
                    ),
                    message = MailboxStrings.uploadProgressMessage,
                    page = MailboxStrings.uploadAllPage,
                    percent = null
                )
            )
        )
        // Requests are built on the calling thread before the use case runs in viewModelScope.
        val requestList = documentsToUpload.map { docToUpload ->
            val mime = docToUpload.mimeType?.mimeType ?: "image/jpeg"
            return@map MultipartRequest(
                Uri.parse(docToUpload.urlDownload),
                generateFileName(mime),
                mime
            )
        }

        // The callback receives Outcome values, a different result type from the flow path, so
        // only Success and Failure are handled here.
        uploadMultipartFileUC.invokeIn(
            viewModelScope, UploadImagesUseCase.UploadParams(
                requestList,
                uploadUri,
                false
            )
        ) { result ->
            when (result) {
                is Outcome.Success -> {
                    val result = documentsToUpload.zip(result.data).map { (docToUpload, uploadedDoc) ->
                        DocumentMappers.toAttachmentFromItem(
                            docToUpload,
                            uploadedDoc.id,
                            uploadedDoc.name
                        )
                    }.toSet()

                    executeFinish(
                        uploadDocumentList = result,
                        documentSubtype = documentSubtype,
                        isMultiple = true
                    )

                }

                is Outcome.Failure -> {
                    registerSelectScreen()
                    stepsLiveData.postValue(
                        Event(
                            LoadingStepsVO.Error(
                                steps = listOf(
                                    MarkerStatusVO.Loop(
                                        title = "loop",
                                        next = "loop-end"
                                    ),
                                    MarkerStatusVO.Ko("ko")
                                ),
                                isCancelable = false
                            )
                        )
                    )
                }
            }
            // Reached after either outcome, so the loader is hidden whether the upload succeeded
            // or failed.
            setLoading(false)
        }
    }

    /**
     * Associates uploaded documents with the documentation through a request built from data,
     * apiID, the uploaded set and the subtype. isMultiple chooses how results surface: true (both
     * upload paths) uses steps and defers errors, false (changePreview) uses the loader, posts
     * Success directly and handles errors at once.
     */
    private fun executeFinish(
        uploadDocumentList: Set<SyriRexDocument>,
        documentSubtype: DocumentSubtype,
        isMultiple: Boolean
    ) {
        viewModelScope.launch {
            val request = DocumentMappers.toUploadRequest(
                data,
                apiID,
                uploadDocumentList,
                documentSubtype
            )
            uploadAssociateSyriRexDocumentationUC.invoke(
                request
            )
                .collect {
                    when (it) {
                        is Result.Success -> {
                            if (isMultiple) {
                                // Saved rather than posted, because the summary is shown only
                                // after the view answers the Title step through onLoadingStep.
                                summarySuccess = DocumentMappers.toDocumentSummary(
                                    it.data
                                )
                                stepsLiveData.postValue(
                                    Event(
                                        LoadingStepsVO.Title(
                                            title = MailboxStrings.uploadSuccessTitle,
                                            steps = listOf(
                                                MarkerStatusVO.Loop(
                                                    title = "loop",
                                                    next = "loop-end"
                                                ),
                                                MarkerStatusVO.Ok("ok")
                                            )
                                        )
                                    )
                                )
                            } else {
                                registerSummaryScreen()
                                mutableContentEvents.postValue(
                                    Event(
                                        ViewState.Success(
                                            summarySuccess = DocumentMappers.toDocumentSummary(
                                                it.data
                                            )
                                        )
                                    )
                                )
                                setLoading(false)
                            }
                        }

                        is Result.Loading -> if (!isMultiple) setLoading(
                            true,
                            loadingParams = LoadingConfig(4, MailboxStrings.loadingMessage)
                        )

                        is Result.Failure -> {
                            registerSelectScreen()
                            if (isMultiple) {
                                stepsLiveData.postValue(
                                    Event(
                                        LoadingStepsVO.Error(
                                            steps = listOf(
                                                MarkerStatusVO.Loop(
                                                    title = "loop",
                                                    next = "loop-end"
                                                ),
                                                MarkerStatusVO.Ko("ko")
                                            ),
                                            isCancelable = false
                                        )
                                    )
                                )
                                // Held until the view reports the Error step, so the error appears
                                // after the error animation instead of on top of it.
                                pendingError = it.cause
                            } else {
                                setLoading(false)
                                handleError(it.cause)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Routes the view's continue events: upload-step events finish, save or clear the upload, and
     * selection events move through the preview pages.
     */
    fun onContinue(continueEvent: DocumentSubmission) {
        when (continueEvent) {
            is DocumentSubmission.DocumentUploadStep -> onContinueAction(continueEvent)
            is DocumentSubmission.DocumentSelection -> onPreviewEvent(continueEvent)
        }
    }

    /**
     * EmptyUploadStep clears the current upload, FinishUpload starts the file upload, and
     * SaveDocumentStep stores the edited documentation as a preference.
     */
    private fun onContinueAction(continueEvent: DocumentSubmission.DocumentUploadStep) {
        when (continueEvent) {
            DocumentSubmission.DocumentUploadStep.EmptyUploadStep -> onDeleteSyriRexDocument()
            is DocumentSubmission.DocumentUploadStep.FinishUpload ->
                uploadDocuments(
                    documentsToUpload = continueEvent.documentsToUpload,
                    uploadUri = continueEvent.uploadUri,
                    documentSubtype = continueEvent.documentSubtype
                )

            is DocumentSubmission.DocumentUploadStep.SaveDocumentStep -> onSaveSyriRexDocument(
                continueEvent.documentation
            )
        }
    }

    private fun onPreviewEvent(continueEvent: DocumentSubmission.DocumentSelection) {
        when (continueEvent) {
            is DocumentSubmission.DocumentSelection.EmptyDocumentSelection -> showPreview()
            is DocumentSubmission.DocumentSelection.DefaultDocumentSelection -> changePreview(
                continueEvent
            )

            is DocumentSubmission.DocumentSelection.UploadedDocumentSelection -> changePreview(
                continueEvent
            )
        }
    }


    /**
     * Finds the listed position of the picked type and either finishes or previews the next item.
     * With item types [A, B, C], picking B gives index 1 and previews C, while picking C gives
     * index 2, equal to lastIndex, and finishes. If the type is not listed, the index is -1, so
     * the first item is previewed.
     */
    private fun changePreview(singlePreview: DocumentSubmission.DocumentSelection) {
        val type = when (singlePreview) {
            is DocumentSubmission.DocumentSelection.DefaultDocumentSelection -> singlePreview.documentItem.documentItemType
            is DocumentSubmission.DocumentSelection.UploadedDocumentSelection -> {
                // Replaces any earlier pick of the same type, so each type is submitted once.
                val toRemove = selectedDocuments.firstOrNull { it.typeDocument == singlePreview.uploadDocument.typeDocument }
                toRemove?.let { selectedDocuments.remove(it) }
                selectedDocuments.add(singlePreview.uploadDocument)
                singlePreview.uploadDocument.typeDocument
            }
            DocumentSubmission.DocumentSelection.EmptyDocumentSelection -> TODO()
        }

        val index = documentList.indexOfFirst { it.documentItemType == type }
        val hasFinished = documentList.lastIndex == index
        if (hasFinished) {
            // Reaching the last item with nothing picked posts Empty instead of calling the
            // associate use case.
            if (selectedDocuments.isNotEmpty()) executeFinish(
                uploadDocumentList = selectedDocuments,
                documentSubtype = documentSubtype,
                isMultiple = false
            )
            else mutableContentEvents.postValue(Event(ViewState.Empty))
        } else {
            mutableContentEvents.postValue(
                Event(
                    ViewState.Content.Preview(
                        analyticTitle = analyticTitle,
                        documentVO = DocumentMappers.toSubDocumentEntry(
                            documentList[index + 1],
                            false,
                            documentList.size,
                            data.urlUploadMultiple
                        )
                    )
                )
            )
        }
    }

    /**
     * Reloads the documentation from the start, which also replaces data through handleData.
     */
    fun retry() {
        executeConsultDocumentation()
    }

    /**
     * In REQUESTED state only the locally saved preference is deleted, and the current data is
     * shown again on each emission. In any other state an associate request built from data and
     * apiID is sent, and on success the documentation is fetched again so the screen reflects the
     * server state.
     */
    private fun onDeleteSyriRexDocument() {
        viewModelScope.launch {
            if (data.documentState == DocumentStatus.REQUESTED) {
                deletePreferenceSyriRexDocumentUC.invoke(apiID)
                    .collect { handleData(data) }
            } else uploadAssociateSyriRexDocumentationUC.invoke(
                DocumentMappers.toAssociateRequest(
                    data,
                    apiID
                )
            )
                .collect {
                    when (it) {
                        is Result.Failure -> handleError(it.cause)
                        is Result.Loading -> setLoading(true, loadingParams = LoadingConfig(4, MailboxStrings.loadingMessage))
                        is Result.Success -> {
                            executeConsultDocumentation()
                            setLoading(false)
                        }
                    }
                }
        }
    }

    /**
     * Saves the edited documentation as a preference for apiID. On every emission it shows that
     * documentation and hides the loader, without checking the result type.
     */
    private fun onSaveSyriRexDocument(newDocumentation: SyriRexDocumentation) {
        viewModelScope.launch {
            savePreferenceSyriRexDocumentUC.invoke(
                SavePreferenceSyriRexDocumentUC.Params(
                    apiID,
                    newDocumentation
                )
            )
                .collect {
                    handleData(newDocumentation)
                    setLoading(false)
                }
        }
    }

    /**
     * A random UUID gives each uploaded file a distinct name; the extension comes from the MIME
     * type.
     */
    private fun generateFileName(mimeType: String) =
        UUID.randomUUID().toString() + DocumentMappers.fileExtensionFromMimeType(mimeType)

    /**
     * Tracks the upload error screen with the screen title, in the business analytics environment.
     * It is called on every upload or association failure.
     */
    private fun registerSelectScreen() {
        val mapper = DataLayerMapper.processScreen(
            UploadData.DocumentUpload.ErrorAction(
                analyticTitle
            )
        )
        registerScreenEvent(mapper.name, mapper.params, AnalyticsMetric.Environment.BUSINESS)
    }

    /**
     * Tracks the completed upload screen, either from showSummary or from the single-selection
     * success path.
     */
    private fun registerSummaryScreen() {
        val mapper = DataLayerMapper.processScreen(
            UploadData.DocumentUpload.CompletedAction(
                analyticTitle
            )
        )
        registerScreenEvent(mapper.name, mapper.params, AnalyticsMetric.Environment.BUSINESS)
    }

    /**
     * Every state the screen can show. Extending UiError lets these states travel on the base
     * class's content channel.
     */
    sealed class ViewState : BaseViewModel.UiError() {
        object Empty : ViewState()

        sealed class Navigation : ViewState() {

            data class SelectDocument(
                val apiID: String,
                val documents: SyriRexDocumentation,
                val analyticTitle: String
            ) : Navigation()

            /**
             * Unlike Content.Preview, its fields are mutable and optional, with null defaults.
             */
            data class Preview(
                var document: Document? = null,
                var analyticTitle: String? = null,
            ) : Navigation()
        }

        sealed class Content : ViewState() {

            data class Preview(
                val documentVO: DocumentItemVO,
                val analyticTitle: String,
            ) : Content()

            data class Info(val uploadDocumentInfoVO: PageLayout) : Content()
        }

        /**
         * Carries the operation summary built from the associate response, for the final screen.
         */
        data class Success(

            val summarySuccess: OperationVO,
        ) : ViewState()
    }

}
