/*
 * Runs a user sign-up or user configuration flow. An init call sets the starting state, the user
 * picks a source account and may add a photo, and the data is then sent as a new-user registration
 * or a user configuration. fromConfiguration picks the mode and which mutable request object,
 * sytezaFormData or sytezaUserSetup, receives the chosen iban and the uploaded file id, so it must
 * be set before accounts are selected or loaded. Results reach the screen only through LiveData:
 * stateLiveData carries one-off SytezaEvent values, and the others carry accounts, photo and
 * loading state. When the first registration call reports a portability requirement, a Close event
 * is posted and submitOtp later resends the same form with the code.
 */
package app.zalmero

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.accountselector.AccountCardSelectorItem
import app.accountselector.AccountCardSelectorVO
import app.action.BaseViewModel
import app.evririx.SytezaDownloadPhotoResult
import app.evririx.SytezaStatus
import app.bellaro.SytezaCallbackUseCase
import app.bellaro.SytezaDownloadPhotoUseCase
import app.bellaro.SytezaNewUserUseCase
import app.bellaro.ExecuteConfigureUserSytezaUC
import app.banking.model.MultipartRequest
import app.banking.model.MultipartResult
import app.banking.model.Result
import app.account2.AccountCardStyle
import app.model.Mode
import app.errors.ErrorRetryPolicy
import app.offer.Operations
import app.mapping3.transformDetails
import app.transfer2.TransferableAccount
import app.transfer2.TransferableWrapper
import app.transfer2.transformForSelector
import app.usecases.OverviewPositionUseCase
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import com.teldelix.widgets.components.iconBank.IconBankView
import sendmoney.mappers.SytezaMappers
import app.upload.AltaUsuarioSytezaVO
import app.upload.SytezaForm
import app.upload.SytezaInitVO
import app.upload.DescargarFotoSytezaVO
import app.upload.SytezaEvent
import app.upload.ConfigurarUsuarioSytezaVO
import ui.errordialog.Event
import usecases.UploadImagesUseCase

/**
 * The last six constructor parameters are not stored here; they go straight to BaseViewModel.
 */
class SytezaViewModel(
    private val getTransferableListUC: OverviewPositionUseCase,
    private val executeNewUserSytezaUC: SytezaNewUserUseCase,
    private val executeSytezaInitUC: SytezaCallbackUseCase,
    private val executeConfigureUserSytezaUC: ExecuteConfigureUserSytezaUC,
    private val uploadMultipartFileUC: UploadImagesUseCase,
    private val executeDownloadPhotoSytezaUC: SytezaDownloadPhotoUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    /**
     * Set by handleTransferOperation or handleSytezaData, and forced back to false when the init
     * call returns a non-Ok status, after which selections and uploads write to sytezaFormData.
     */
    private var fromConfiguration = false
    /**
     * Holds the last non-null uri given to setPhotoUri; uploadPhotoThen uploads it whenever it is
     * set, and setPhotoUri(null) does not reset it.
     */
    private var photoUri: Uri? = null
    private val sytezaType = "syteza"
    private val photoType = "photo"
    private val mimeType = "image/jpg"
    /**
     * Holds the loaded account list and the current selection, shared by selectTransferable,
     * loadAccounts and updateCanContinue; it starts empty, so a selection made before loadAccounts
     * falls back to the Plain placeholder.
     */
    private var transferableState =
        TransferableWrapper(emptyList(), null)
    private val firstLoadLiveData = MutableLiveData<Boolean>()
    private val accountsLiveData = MutableLiveData<AccountCardSelectorVO>()
    private val preselectedLiveData = MutableLiveData<AccountCardSelectorVO>()
    private val transferableLiveData = MutableLiveData<TransferableAccount?>()
    private val selectedTransferableLiveData = MutableLiveData<TransferableAccount?>()
    private val canContinueLiveData = MutableLiveData<Boolean>()
    private val stateLiveData = MutableLiveData<SytezaEvent>()
    /**
     * Request for registration, filled in place (origen, idFicheroTemporal, codigo_portabilidad)
     * and mapped only when a call is made.
     */
    private val sytezaFormData = AltaUsuarioSytezaVO()
    /**
     * Request for configuration, filled the same way as sytezaFormData but only while
     * fromConfiguration is true.
     */
    private val sytezaUserSetup = ConfigurarUsuarioSytezaVO()
    private val photoRequest = app.upload.DescargarFotoSytezaVO()
    private val sytezaStateLiveData = MutableLiveData<app.upload.SytezaInitVO>()
    private val loadingLiveData = MutableLiveData<ui.errordialog.Event<Boolean>>()
    private val photoUriLiveData = MutableLiveData<Uri?>()
    /**
     * Starts false and is set true only by showPhotoSuccess.
     */
    private val successLiveData = MutableLiveData<Boolean>(false)
    private val enabledLiveData = MutableLiveData<Boolean>(true)
    private val photoLiveData = MutableLiveData<SytezaDownloadPhotoResult>()

    fun startNewUserRegistration() {
        uploadPhotoThen {
            setLoading(true)
            // Runs inside the upload callback, so the mapped request already carries any new
            // idFicheroTemporal.
            executeNewUserSytezaUC.invokeIn(
                viewModelScope,
                SytezaNewUserUseCase.NewUserRequest(
                    SytezaMappers.toOperationModel(sytezaFormData)
                )
            ) { result ->
                when (result) {
                    is Result.Success -> {
                        setLoading(false)
                        // The comparison with true makes a null flag count as false, so a missing
                        // flag leads to Refresh rather than Close.
                        if (result.data.requireInsertPortabilityPort == true) {
                            showOperationPrompt()
                        } else {
                            showOperationVerified()
                        }
                    }

                    is Result.Failure -> {
                        // Loading is cleared before handleError, unlike configureUser, which
                        // clears it inside the block handed to handleError.
                        setLoading(false)
                        handleError(result.error)
                    }
                }
            }
        }
    }

    fun configureUser() {
        uploadPhotoThen {
            setLoading(true)
            // Follows the same upload-then-call order as startNewUserRegistration, but sends
            // sytezaUserSetup, and success always posts Loading through showOperationPending.
            executeConfigureUserSytezaUC.invokeIn(
                viewModelScope,
                ExecuteConfigureUserSytezaUC.Params(
                    SytezaMappers.toContactModelFromTransfer(sytezaUserSetup)
                )
            ) { result ->
                when (result) {
                    is Result.Success -> {
                        setLoading(false)
                        showOperationPending()
                    }

                    is Result.Failure -> handleError(result.error) {
                        setLoading(false)
                    }
                }
            }
        }
    }

    fun selectTransferable(
        accountCardSelectorItem: AccountCardSelectorItem? = null,
        transferableVO: TransferableAccount? = null
    ) {
        // Resolution order: an explicit account, then the list entry whose iban equals the card's
        // iban exactly, then a Plain placeholder; with no card item the lookup compares against
        // null, so a list entry with a null iban would match.
        val selected = transferableVO ?: transferableState.dataList.firstOrNull {
            it.iban == accountCardSelectorItem?.iban
        } ?: TransferableAccount(typeAccount = AccountCardStyle.Plain)

        // In configuration mode the chosen iban goes to sytezaUserSetup, and
        // selectedTransferableLiveData fires only on a real change.
        if (fromConfiguration) {
            sytezaUserSetup.origen = selected.iban.orEmpty()

            val preselected = transferableState.preSelectedItem
            val preselectedIban = preselected?.iban

            val selectedIban = selected.iban
            if (preselectedIban != null) {

                // Spaces are stripped before comparing, so a preselected "ES12 3456" and a chosen
                // "ES123456" count as the same account and nothing is posted.
                val preClean = preselectedIban.replace(" ", "")
                val selClean = selectedIban?.replace(" ", "")

                if (preClean != selClean) {
                    selectedTransferableLiveData.postValue(selected)
                }
            } else {
                val nextIban = accountCardSelectorItem?.iban
                // With no earlier preselection, a post happens only when the call came from a card
                // with a non-empty iban; a call that passes only transferableVO posts nothing
                // here.
                val shouldSelect = nextIban.isNullOrEmpty().not()

                if (shouldSelect) {
                    selectedTransferableLiveData.postValue(selected)
                }
            }

            transferableState.preSelectedItem = selected

        } else {
            // In registration mode there is no change check; the form's origen is updated and
            // canContinue is recomputed from it.
            transferableState.preSelectedItem = selected
            sytezaFormData.origen = selected.iban.orEmpty()
            updateCanContinue()
        }

        // Posted in both modes, even when selected is the placeholder.
        transferableLiveData.postValue(selected)
    }

    fun setPhotoUri(uri: Uri?) {
        if (uri != null) {
            this.photoUri = uri
            // Re-posts the current selection so observers of the selected account refresh together
            // with the new photo.
            selectedTransferableLiveData.postValue(transferableState.preSelectedItem)
            postPhotoUri(uri)
        } else {
            // Clearing both ids means a removed photo is not referenced by whichever request goes
            // out next.
            sytezaFormData.idFicheroTemporal = null
            sytezaUserSetup.idFicheroTemporal = null
            postPhotoUri(null)
        }
    }

    fun postPhotoUri(uri: Uri?) {
        photoUriLiveData.postValue(uri)
    }

    // Uploads the chosen photo, if any, stores its file id and then runs onDone
    fun uploadPhotoThen(onDone: () -> Unit) {
        // Copied to a local because photoUri is a mutable property and cannot be smart-cast to
        // non-null.
        val localUri = photoUri
        if (localUri != null) {
            showLoading()
            uploadMultipartFileUC.invokeIn(
                viewModelScope,
                UploadImagesUseCase.UploadParams(
                    listOf(
                        MultipartRequest(
                            localUri,
                            photoType,
                            mimeType
                        )
                    ),
                    sytezaType
                )
            ) { result: Result<List<MultipartResult>> ->
                hideLoading()
                (result as? Result.Success)?.data?.let { uploadedList ->
                    val doc = SytezaMappers.toSubidaDocumentoVO(uploadedList.first())
                    if (fromConfiguration) {
                        sytezaUserSetup.idFicheroTemporal = doc.id
                    } else {
                        sytezaFormData.idFicheroTemporal = doc.id
                    }
                }
                onDone()
            }
        } else {
            // With no photo, both ids are cleared so an id from an earlier upload is not sent.
            sytezaFormData.idFicheroTemporal = null
            sytezaUserSetup.idFicheroTemporal = null
            onDone()
        }
    }

    /**
     * This uses a separate loading channel from BaseViewModel's setLoading; each value is wrapped
     * in a new Event.
     */
    fun showLoading() {
        loadingLiveData.postValue(ui.errordialog.Event(true))
    }

    fun reloadAccounts() {
        loadAccounts()
    }
    fun showPhotoSuccess() {
        successLiveData.value = true
    }
    fun getFirstLoadLiveData(): LiveData<Boolean> = firstLoadLiveData

    /** SytezaActivity's start: the form it was opened with (none opens an empty one) and whether it configures the user. */
    fun initialize(sytezaVO: SytezaForm?, fromConfiguration: Boolean) =
        handleSytezaOperation(sytezaVO ?: SytezaForm.Form(), fromConfiguration)

    fun handleSytezaOperation(sytezaVO: SytezaForm, fromConfiguration: Boolean) {
        // Any other SytezaForm kind is ignored.
        when (sytezaVO) {
            is SytezaForm.Parameters -> handleSytezaData(sytezaVO, fromConfiguration)
            is SytezaForm.Form -> handleTransferOperation(sytezaVO, fromConfiguration)
            else -> {}
        }
    }

    fun handleTransferOperation(sytezaVO: SytezaForm.Form, fromConfiguration: Boolean) {
        // This must be set before selectTransferable, which branches on it.
        this.fromConfiguration = fromConfiguration
        sytezaVO.fromTransferableVO?.let {
            // let returns selectTransferable's Unit, not null, so the elvis branch runs only when
            // fromTransferableVO is null.
            selectTransferable(transferableVO = it)
        } ?: selectTransferable()
        startSytezaOperation(sytezaVO)
    }

    fun handleSytezaData(parameters: SytezaForm.Parameters, fromConfiguration: Boolean) {
        this.fromConfiguration = fromConfiguration
        // Parameters carry no account, so no selection is made before the init call.
        startSytezaOperation(parameters)
    }

    fun startSytezaOperation(sytezaOperation: SytezaForm) {
        setLoading(true)
        executeSytezaInitUC.invokeIn(viewModelScope,
            SytezaCallbackUseCase.SytezaEmptyRequest()
        ) { result ->
            when (result) {
                is Result.Success -> {
                    setLoading(false)
                    val operationVO = SytezaMappers.toOperationVO(result.data)
                    // An Ok status in configuration mode loads accounts preselecting the returned
                    // iban, fetches the photo and posts Back; in registration mode it posts Submit
                    // with the original form.
                    if (operationVO.sytezaEstadoUsuario == SytezaStatus.Ok) {
                        if (fromConfiguration) {
                            loadAccounts(operationVO.iban)
                            downloadPhoto()
                            showOperationSuccess()
                        } else {
                            showOperationState(sytezaOperation)
                        }
                    } else {
                        // Any other status switches the flow to registration mode before posting
                        // Done.
                        this.fromConfiguration = false
                        showOperationRejected()
                    }
                    // This is posted after the event and delivered later on the main thread, so
                    // stateLiveData observers see the event before getSytezaState and
                    // hasSytezaValue reflect this result.
                    sytezaStateLiveData.postValue(operationVO)
                }

                is Result.Failure -> handleError(result.error)

            }
        }
    }

    private fun downloadPhoto() {
        // Reads from photoRequest as it stands; no value is set on it in this class.
        setLoading(true)
        executeDownloadPhotoSytezaUC.invokeIn(
            viewModelScope,
            SytezaDownloadPhotoUseCase.DownloadPhotoRequest(
                SytezaMappers.toContactListModel(photoRequest)
            )
        ) { result ->
            when (result) {
                is Result.Success -> {
                    setLoading(false)
                    // Only publish the result when a photo is available
                    if (result.data.hasPhoto == Mode.SEND) {
                        photoLiveData.postValue(result.data)
                    }
                }

                is Result.Failure -> setLoading(false)
            }
        }
    }

    /**
     * Sends sytezaFormData without uploading, reusing whatever idFicheroTemporal an earlier upload
     * stored; submitOtp is the caller in this class.
     */
    fun registerNewUser() {
        setLoading(true)
        executeNewUserSytezaUC.invokeIn(
            viewModelScope,
            SytezaNewUserUseCase.NewUserRequest(
                SytezaMappers.toOperationModel(sytezaFormData)
            )
        ) { result ->
            when (result) {
                is Result.Success -> {
                    setLoading(false)
                    // On success this posts Error via showOperationAccepted.
                    showOperationAccepted()
                }

                is Result.Failure -> {
                    handleError(result.error) {
                        // The block handed to handleError sets successLiveData to true.
                        showPhotoSuccess()
                    }
                }

            }
        }
    }

    fun loadAccounts(preselectedIban: String? = null) {
        // Built synchronously on the calling thread, then each position is mapped with
        // transformDetails and replaces the whole list.
        val transferables = getTransferableListUC.buildPositions(
            OverviewPositionUseCase.PositionParams(
                Operations.PaymentOperation.SytezaOperation
            )
        ).map { it.transformDetails() }
        transferableState.dataList = transferables.toMutableList()
        if (fromConfiguration) {
            preselectedIban?.let { iban ->
                val preselectedItem = transferableState.dataList.find {
                    it.iban?.replace(" ", "") ==
                            iban.replace(" ", "")
                }
                if (preselectedItem != null) {
                    // A match goes through selectTransferable, so sytezaUserSetup.origen and the
                    // account LiveData update as for a user pick.
                    selectTransferable(transferableVO = preselectedItem)
                } else {
                    // With no match or no iban, the whole list goes to preselectedLiveData instead
                    // of accountsLiveData.
                    preselectedLiveData.postValue(transferableState.transformForSelector())
                }
            } ?: preselectedLiveData.postValue(transferableState.transformForSelector())
        } else {
            // Registration mode ignores preselectedIban and always publishes the list on
            // accountsLiveData.
            accountsLiveData.postValue(transferableState.transformForSelector())
        }
    }



    fun getTransferableIcon(transferableVO: TransferableAccount?): AccountCardStyle {
        // takeIf on a null account yields null, so a null account, like any style other than
        // Plain, gets a Custom style built from the account's colour, or from null.
        return transferableVO?.typeAccount.takeIf { it == AccountCardStyle.Plain } ?:
        AccountCardStyle.Custom(IconBankView.Configuration2.AccountConfiguration(transferableVO?.accountCustomizedColor))
    }

    /**
     * These getters cast the mutable holders to LiveData so observers cannot write; some also
     * widen the value type to nullable.
     */
    fun getTransferableLiveData() = transferableLiveData as LiveData<TransferableAccount?>

    fun getSelectedTransferableLiveData() = selectedTransferableLiveData as LiveData<TransferableAccount?>

    fun getAccountsLiveData() = accountsLiveData as LiveData<AccountCardSelectorVO?>

    fun getPreselectedLiveData() = preselectedLiveData as LiveData<AccountCardSelectorVO?>

    fun getPhotoUriLiveData() = photoUriLiveData as LiveData<Uri?>

    fun getPhotoLiveData() = photoLiveData as LiveData<SytezaDownloadPhotoResult>

    fun getStateLiveData() = stateLiveData as LiveData<SytezaEvent>
    fun getLoadingLiveData() =
        loadingLiveData as LiveData<ui.errordialog.Event<Boolean>>
    fun getSuccessLiveData() =
        successLiveData as LiveData<Boolean>
    fun getEnabledLiveData() =
        enabledLiveData as LiveData<Boolean>

    fun getCanContinueLiveData() = canContinueLiveData as LiveData<Boolean>

    fun getSytezaState() = sytezaStateLiveData as LiveData<app.upload.SytezaInitVO?>

    fun getSytezaForm() = sytezaFormData

    fun getUiState() = sytezaUserSetup

    fun isFromConfiguration() = fromConfiguration

    /**
     * This is false until the init result has been delivered with a non-null status.
     */
    fun hasSytezaValue() = sytezaStateLiveData.value?.sytezaEstadoUsuario != null

    fun updateCanContinue() {
        // preSelectedItem is always non-null after a registration-mode selection, so in practice
        // this is true only when the chosen account's iban is non-empty.
        canContinueLiveData.postValue(
            transferableState.preSelectedItem != null &&
                    sytezaFormData.origen.isNullOrEmpty().not()
        )
    }

    fun submitOtp(otpCode: String) {
        // The code is stored on the shared form, so any later registerNewUser call also sends it.
        sytezaFormData.codigo_portabilidad = otpCode
        registerNewUser()
    }

    /**
     * The show methods use setValue, which LiveData allows only on the main thread; each posts a
     * fixed SytezaEvent, here Back, used after a configuration-mode Ok status.
     */
    fun showOperationSuccess() {
        stateLiveData.value = SytezaEvent.Back
    }

    fun showOperationRejected() {
        // Posts Done; startSytezaOperation uses it for a non-Ok status.
        stateLiveData.value = SytezaEvent.Done
    }

    fun showOperationPending() {
        // Posts Loading; configureUser uses it on success.
        stateLiveData.value = SytezaEvent.Loading
    }

    fun showOperationAccepted() {
        // Posts Error; registerNewUser uses it on success.
        stateLiveData.value = SytezaEvent.Error
    }

    fun showOperationVerified() {
        // Posts Refresh when registration needs no portability code.
        stateLiveData.value = SytezaEvent.Refresh
    }

    fun showOperationState(sytezaOperation: SytezaForm?) {
        // Wraps the form, or null, in Submit for observers.
        stateLiveData.value = SytezaEvent.Submit(sytezaOperation)
    }

    fun showOperationPrompt() {
        // Posts Close when registration reports requireInsertPortabilityPort as true.
        stateLiveData.value = SytezaEvent.Close
    }
    fun hideLoading() {
        // This is the counterpart of showLoading on the same channel; uploadPhotoThen calls it
        // before handling any result.
        loadingLiveData.postValue(ui.errordialog.Event(false))
    }
    fun showIdle() {
        // Posts Success; no caller in this class.
        stateLiveData.value = SytezaEvent.Success
    }

    fun showPhotoUploaded(){
        // Posts Dismiss; no caller in this class.
        stateLiveData.value = SytezaEvent.Dismiss
    }
}
