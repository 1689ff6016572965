package app.zalmero

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import accountcard.Account
import accountcard.AccountCardStyle
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import app.action.BaseViewModel
import app.action.BaseViewModel.UiError
import app.action.BaseViewModel.UiEvent
import app.analytics.transfer.TransferAnalytics
import app.banking.model.Result
import app.evririx.SytezaContact
import app.evririx.SytezaErrorResult
import app.evririx.SytezaRecipientList
import app.evririx.SytezaTransferList
import app.evririx.Periodicity
import app.evririx.Periodicity.Request
import app.evririx.Periodicity.Send
import app.evririx.SendMode
import app.bellaro.SytezaExecuteUC
import app.bellaro.SytezaSimulateUC
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.offer.Amount
import app.offer.Operations
import app.session.AppConfig
import app.transfer2.FavoriteTransfer
import app.transfer2.TransferOperation.SytezaVO
import app.evririx.SytezaExecuteResult
import app.upload.SytezaForm
import app.upload.SytezaForm.Form
import app.upload.SytezaForm.Parameters
import app.upload.SytezaForm.Photo
import app.upload.SytezaOperation
import app.util2.CurrencyUtils
import sendmoney.mappers.SytezaMappers
import ui.errordialog.Event
import com.braroto.sendmoney_syteza.presentation.model.SytezaErrorVO
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import java.util.Currency
import java.util.Locale

class SytezaFormViewModel(
    private val simulateUC: SytezaSimulateUC,
    private val sytezaExecuteUC: SytezaExecuteUC,
    private val localeWrapper: LanguageManager,
    private val configurationProvider: AppConfig,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<SytezaFormViewModel.SytezaFormEvent, UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
){

    private val formState: MutableLiveData<Form> = MutableLiveData()
    val form: LiveData<Form> = formState

    private val photoState: MutableLiveData<Photo> = MutableLiveData()
    val photo: LiveData<Photo> = photoState

    private val amountAndLocaleState: MutableLiveData<Pair<Long, Locale>> = MutableLiveData()
    val amountAndLocale: LiveData<Pair<Long, Locale>> = amountAndLocaleState

    private val operationTypeState: MutableLiveData<SytezaOperation> = MutableLiveData()
    val operationType: LiveData<SytezaOperation> = operationTypeState

    private val conceptState: MutableLiveData<String> = MutableLiveData()
    val concept: LiveData<String> = conceptState

    /**
     * These are kept apart from the form's beneficiaries because they are the recipients passed to
     * the execute and simulate calls.
     */
    private var selectedContacts: List<SytezaContact> = emptyList()

    private val finishEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    val country: String
        get() = localeWrapper.actualLocale.country

    fun setPhoto(uri: Uri?) {
        photoState.value = Photo(uri)
        // This is a no-op until setOperationMode or loadForm has created a form. photoState is
        // updated even then.
        formState.value?.let {
            formState.value = it.copy(picture = uri)
        }
    }

    fun setConcept(string: String?) {
        formState.value?.let {
            formState.value = it.copy(concept = string.orEmpty())
        }
    }

    fun setContacts(contacts: List<ContactVO?>?) {
        // A null or empty selection is ignored, so the previous recipients and beneficiaries stay.
        if (!contacts.isNullOrEmpty()) {
            selectedContacts = contacts.filterNotNull().map { SytezaMappers.toContactModel(it) }
            formState.value?.let { currentForm ->
                formState.value = currentForm.copy(
                    beneficiary = contacts.filterNotNull()
                )
                // The simulation gets the form as it was before the new beneficiaries were set,
                // but it reads only the mode from it. The recipients come from selectedContacts.
                executeSimulation(currentForm, selectedContacts)
            }
        }
    }

    fun setAmount(cents: Long) {
        formState.value?.let { currentForm ->
            val locale = localeWrapper.actualLocale
            // The form's own currency symbol wins. Otherwise the configured default currency code
            // is resolved, and Currency.getInstance throws for an unknown code.
            val symbol = if (currentForm.hostCoin != null) currentForm.hostCoin
                else Currency.getInstance(configurationProvider.getDefaultCurrency()).symbol
            formState.value = currentForm.copy(
                centsAmount = cents,
                centsAmountFormatted = CurrencyUtils.formatAmountWithCurrency(locale, cents, symbol)
            )
        }
    }

    /**
     * This replaces the whole form, dropping any amount, concept, picture and beneficiaries
     * already set. Index 0 gives Send and every other index gives Request.
     */
    fun setOperationMode(index: Int) {
        val symbol: String = Currency.getInstance(configurationProvider.getDefaultCurrency()).symbol
        formState.value = when (index) {
            AMOUNT_SEND_MODE -> Form(
                mode = Send, hostCoin = symbol
            )
            else -> Form(
                mode = Request, hostCoin = symbol
            )
        }
    }

    fun openContacts(
        dataList: List<ContactVO> = emptyList(),
        permissionGranted: Boolean,
    ) {
        // Nothing is emitted while there is no form, so the picker can only open after the form
        // exists.
        val contactsSelected = formState.value?.beneficiary
        contactsSelected?.let {
            mutableContentEvents.value = Event(SytezaFormEvent.OpenContacts(dataList, it, permissionGranted))
        }
    }

    fun submitSyteza() {
        formState.value?.let { currentForm ->
            setLoading(true)
            val params = SytezaExecuteUC.Params(
                mode = currentForm.mode,
                amountCents = currentForm.centsAmount,
                concept = currentForm.concept,
                pictureId = currentForm.picture,
                paymentType = if (currentForm.mode is Send) SendMode.DEFAULT else null,
                contacts = selectedContacts
            )
            sytezaExecuteUC.invokeIn(viewModelScope, params) { result ->
                when (result) {
                    is Result.Success -> {
                        // Loading is cleared here only on success. The redirect branch leaves it
                        // to handleError.
                        setLoading(false)
                        val favoriteTransfer = FavoriteTransfer(
                            commandName = Operations.syteza,
                            favoriteURL = result.data.favoriteUrl,
                            favoriteId = currentForm.favoriteId
                        )
                        val transfer = SytezaVO(
                            concept = result.data.concept.orEmpty(),
                            amount = Amount(
                                cents = result.data.cents,
                                code = currentForm.hostCoin
                            ),
                            originAccount = buildReverseRequest(result.data, params.mode),
                            destinationAccount = buildRequest(result.data, params.mode),
                            favoriteTransfer = favoriteTransfer,
                            isModeSend = params.mode is Send,
                            favorite = !result.data.reference.isNullOrEmpty(),
                        )
                        mutableContentEvents.value =
                            Event(SytezaFormEvent.NavigateToSuccess(transfer))
                        trackEvent(RESULT_OK, params.mode)
                    }
                    is Result.Redirect -> {
                        // A redirect is tracked as KO whatever the error is, but only a
                        // SytezaErrorResult that the mapper turns into a view object emits a
                        // SytezaError event.
                        handleError(
                            e = result.destination
                        ) {
                            // Only a SytezaErrorResult gets mapped to a custom error
                            (it as? SytezaErrorResult)?.let {
                                // Show the custom error view
                                SytezaMappers.toSytezaErrorVO(it)?.let {
                                    mutableContentEvents.value =
                                        Event(SytezaFormEvent.SytezaError(it))
                                }
                            }

                            trackEvent(RESULT_KO, params.mode)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    val finishFlow: LiveData<Event<Unit>>
        get() = finishEvent

    /**
     * Loading is switched on before the one-shot finish event so the screen stays blocked while it
     * closes.
     */
    fun finishFlow() {
        setLoading(true)
        finishEvent.value = Event(Unit)
    }

    fun loadForm(sytezaFormVO: Form?) {
        if (sytezaFormVO != null) {
            formState.value = sytezaFormVO
            conceptState.value = sytezaFormVO.concept
            amountAndLocaleState.value = Pair(sytezaFormVO.centsAmount, localeWrapper.locale)
            // Any beneficiary the mapper returns null for is dropped from the recipients.
            selectedContacts = sytezaFormVO.beneficiary.mapNotNull {
                SytezaMappers.toContactModel(it)
            }
        }
    }

    fun onFormUpdated(sytezaVO: SytezaForm?) {
        if (sytezaVO is Form) {
            // A Request form is shown with the Cancel operation and a Send form with Confirm.
            operationTypeState.value = if (sytezaVO.mode is Request) SytezaOperation.Cancel else SytezaOperation.Confirm
            loadForm(
                sytezaVO.copy(
                    hostCoin = sytezaVO.fromTransferableVO?.hostCoin
                        ?: Currency.getInstance(configurationProvider.getDefaultCurrency()).symbol
                )
            )
        } else if (sytezaVO is Parameters){
            val formMapped = SytezaMappers.toFormModel(sytezaVO, localeWrapper.locale)
            operationTypeState.value = if (formMapped.mode is Request) SytezaOperation.Cancel else SytezaOperation.Confirm
            loadForm(formMapped)
        }
    }

    private fun executeSimulation(formValue: Form, contacts: List<SytezaContact?>) {
        val params = SytezaSimulateUC.Params(
            mode = formValue.mode,
            request = SytezaRecipientList(contacts.filterNotNull())
        )
        simulateUC.invokeIn(viewModelScope, params) { simulateSytezaResult ->
            when (simulateSytezaResult) {
                is Result.Success -> {
                    // A successful simulation replaces the recipients mapped from the picker with
                    // the list the simulation returns, and that list is what submitSyteza sends. A
                    // null phone becomes an empty string. If the simulation returns no transfer
                    // list, the mapped contacts stay.
                    simulateSytezaResult.data.transfers?.let { transferList ->
                        selectedContacts = transferList.map {
                            SytezaContact(it.recipientPhone.orEmpty(), it.recipientName)
                        }
                    }
                }
                is Result.Redirect -> {
                    // Errors of the simulation are ignored
                    handleError(simulateSytezaResult.destination) { }
                }
                else -> {}
            }
        }
    }

    private fun buildReverseRequest(transferOffer: SytezaExecuteResult, mode: Periodicity): Account {
        return when (mode) {
            is Send -> buildRequestFromForm(transferOffer, true)
            is Request -> buildSendRequest(transferOffer, true)
        }
    }

    private fun buildRequest(transferOffer: SytezaExecuteResult, mode: Periodicity): Account {
        return when (mode) {
            is Send -> buildSendRequest(transferOffer, false)
            is Request -> buildRequestFromForm(transferOffer, false)
        }
    }

    /**
     * recipients.first() throws on an empty list, so this needs at least one recipient. The first
     * recipient's phone is the card title and their name is the second line.
     */
    private fun buildSendRequest(transferOffer: SytezaExecuteResult, isFrom: Boolean): Account {
        with(transferOffer) {
            return Account(
                name = recipients.first().phone,
                balance = recipients.first().name,
                isReversed = isFrom,
                typeAccountState = if (recipients.size > 1)
                    AccountCardStyle.Multiple else AccountCardStyle.Single, contacts = recipients.size,
                notificationHashId = fromAccount?.notificationHashId
            )
        }
    }

    private fun buildRequestFromForm(transferOffer: SytezaExecuteResult, isFrom: Boolean): Account {
        with(transferOffer) {
            return Account(
                name = fromAccount?.alias ?: fromAccount?.iban,
                address = fromAccount?.iban,
                balance = CurrencyUtils.formatAmountWithCurrency(
                    locale = localeWrapper.locale,
                    amount = fromAccount?.available,
                    currencySymbol = fromAccount?.hostCoin,
                ),
                isReversed = isFrom,
                typeAccountState = fromAccount?.typeAccountState ?: AccountCardStyle.Default(),
                notificationHashId = fromAccount?.notificationHashId
            )
        }
    }

    /**
     * Every label other than RESULT_OK is tracked as an error, and every mode other than Send
     * counts as a request.
     */
    private fun trackEvent(eventLabel: String, periodicity: Periodicity) {
        val operationTypeName = when (periodicity) {
            is Send -> SEND_TYPE
            else -> REQUEST_TYPE
        }
        val eventVO = when (eventLabel) {
            RESULT_OK -> {
                TransferAnalytics.INSTANCE.trackTransferCompleted(operationTypeName)
            }
            else -> {
                TransferAnalytics.INSTANCE.trackTransferError(operationTypeName)
            }
        }
        // The result is recorded through the screen-event use case in the business environment.
        registerScreenEvent(
            event = eventVO.name,
            params = eventVO.params,
            AnalyticsMetric.Environment.BUSINESS
        )
    }

    sealed class SytezaFormEvent : UiError() {
        /**
         * Open contacts with a Boolean value indicating permissions.
         *
         * @param dataList The list of contacts.
         * @param selectedContacts The contacts already selected.
         * @param permissionGranted Whether permissions are granted or not.
         */
        data class OpenContacts(
            val dataList: List<ContactVO>,
            val selectedContacts: List<ContactVO>,
            val permissionGranted: Boolean
        ) : SytezaFormEvent()

        /**
         * Navigate to the success screen with the provided Syteza VO.
         *
         * @param successSytezaVO The Syteza VO to be displayed on success.
         */
        data class NavigateToSuccess(val successSytezaVO: SytezaVO) : SytezaFormEvent()

        /**
         * Show a Syteza error with the provided error VO.
         *
         * @param sytezaErrorVO The error VO to be displayed on failure.
         */
        data class SytezaError(val sytezaErrorVO: SytezaErrorVO) : SytezaFormEvent()
    }

}

/**
 * This is the only index that selects Send in setOperationMode.
 */
private const val AMOUNT_SEND_MODE = 0
private const val REQUEST_TYPE = "syteza_solicitud"
private const val SEND_TYPE = "syteza_envio"
/**
 * These labels are only compared inside trackEvent to choose between the completed and error
 * events.
 */
private const val RESULT_OK = "S"
private const val RESULT_KO = "N"
