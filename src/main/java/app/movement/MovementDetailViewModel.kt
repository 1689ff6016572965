/*
 * Presents one movement on a detail screen. loadAll derives the header, expanded concept,
 * reference, tags, card flag and button visibility from the movement given at construction,
 * publishes each through its own LiveData, and then records a screen view. openPdf and sharePdf
 * both go through downloadAndShare, which fetches and saves the movement's PDF and, on success,
 * emits an Action carrying the file's Uri through the inherited content events. openDetail and
 * sendScreenEvent only send analytics, and openDeeplink hands a card-payments link to the deeplink
 * controller. showEmptyState replaces the card flag and expanded concept with a generic
 * placeholder.
 */
package app.movement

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
import app.analytics.MovementDetailTracker
import app.banking.model.ReportRequest
import app.banking.model.Result
import app.concept.ConceptType
import app.concept.ExpandedConceptGenericVO as ExpandedConceptGeneric
import app.concept.MovementExpandedConceptVO as MovementExpandedConcept
import app.date.LanguageManager
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkNavigator
import app.errors.ErrorRetryPolicy
import app.movement.view.MovementViewMapper
import app.tags.TagVO
import app.text.StringUtils
import app.util2.CurrencyUtils
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.MovementDetailVO
import com.braroto.core2.deeplinks.DeeplinkUri
import movement.MovementExpandedViewVO
import movement.detail.MovementDetailBottomVO
import movement2.MovementDetailHeader2
import movement2.MovementState
import ui.errordialog.Event
import usecases.DownloadPdfAndSaveUC
import java.util.Hashtable

/**
 * The movement is fixed for the life of the instance, and every loader reads from it, so showing a
 * different movement needs a new view model. The session, error and event collaborators are only
 * passed up to BaseViewModel. The action-event sender called in openDetail and
 * mutableContentEvents therefore come from the base class.
 */
open class MovementDetailViewModel(
    val movement: MovementDetailVO,
    val downloadPdfAndSaveUseCase: DownloadPdfAndSaveUC,
    errorHandler: ErrorRetryPolicy,
    isLoggedUseCase: IsEnabledUseCase,
    isSessionExpiredUseCase: CheckFlagUseCase,
    clearCacheSessionUseCase: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    private val deeplinkController: DeeplinkController,
    val deeplinkBuilder: DeeplinkNavigator,
    val registerScreenEvent: SendScreenUseCase,
    private val localeWrapper: LanguageManager
) : BaseViewModel<MovementDetailViewModel.Action, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUseCase,
    isSessionExpiredUseCase,
    clearCacheSessionUseCase,
    registerActionEvent,
    registerScreenEvent,
) {


    /**
     * Each output pairs a private mutable holder with a read-only public view. The Event-wrapped
     * ones carry screen updates, while loading and shareEnabled are plain state flags.
     */
    private val _shareText = MutableLiveData<Event<String>>()
    val shareText: LiveData<Event<String>> get() = _shareText
    private val _referenceLiveData = MutableLiveData<Event<Boolean>>()
    val referenceLiveData: LiveData<Event<Boolean>> get() = _referenceLiveData
    private val _cardLiveData = MutableLiveData<Event<Boolean>>()
    val cardLiveData: LiveData<Event<Boolean>> get() = _cardLiveData
    private val _detailLiveData = MutableLiveData<Event<MovementDetailHeader2>>()
    val detailLiveData: LiveData<Event<MovementDetailHeader2>> get() = _detailLiveData
    private val _itemsLiveData = MutableLiveData<Event<List<TagVO>>>()
    val itemsLiveData: LiveData<Event<List<TagVO>>> get() = _itemsLiveData
    private val _buttonsLiveData = MutableLiveData<Event<MovementDetailBottomVO>>()
    val buttonsLiveData: LiveData<Event<MovementDetailBottomVO>> get() = _buttonsLiveData
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading
    private val _shareEnabled = MutableLiveData<Boolean>()
    val shareEnabled: LiveData<Boolean> get() = _shareEnabled
    private val _expandedConceptLiveData = MutableLiveData<MovementExpandedConceptVOWrapper>()
    val expandedConceptLiveData: LiveData<MovementExpandedConceptVOWrapper> get() = _expandedConceptLiveData

    /**
     * Raises the loading flag, then runs the PDF download in viewModelScope. On success, onResult
     * receives the parsed Uri and must lower the loading flag itself; on a redirect this method
     * lowers it and onResult never runs.
     */
    private fun downloadAndShare(onResult: (Uri?) -> Unit) {
        _loading.value = true
        downloadPdfAndSaveUseCase.invokeIn(viewModelScope,
            if (movement.cardHashId != null) {
                DownloadPdfAndSaveUC.DownloadPdfParams(
                    fileName = "movimiento.pdf",
                    ReportRequest.DownloadPdfRequest(
                        idAccountsOrCards = movement.cardHashId!!,
                        account = movement.account
                    )
                )
            } else {
                DownloadPdfAndSaveUC.DownloadPdfParams(
                    fileName = "movimiento.pdf",
                    ReportRequest.MovementProofRequest(
                        concept = movement.concept,
                        typeLarge = movement.typeLarge,
                        amountCents = movement.amount?.cents?.toString(),
                        currencyHost = movement.amount?.description,
                        opDateTimeStampIO = movement.opDateTimeStampIO,
                        fValueISO = movement.isoValue,
                        fContableISO = movement.isoAccountant,
                        account = movement.account
                    )
                )
            }
        ) { result ->
            when (result) {
                is Result.Success -> {
                    // The success payload is read as a Uri string.
                    onResult.invoke(Uri.parse(result.data))
                }

                is Result.Redirect -> {
                    // No callback runs on this branch, so the spinner would stay visible without
                    // this reset.
                    _loading.value = false
                    // Flip the value so every failure emits a change
                    _shareEnabled.postValue(_shareEnabled.value == false || _shareEnabled.value == null)
                }
            }
        }
    }

    /**
     * Runs every loader once in sequence, then sends the screen view. Each loader only reads the
     * movement, so calling this again republishes the same values.
     */
    fun loadAll() {
        loadHeader()
        loadExpandedConcept()
        loadReference()
        loadItems()
        loadIsCard()
        loadButtons()
        sendScreenEvent()
    }

    /**
     * The callback lowers the loading flag, then emits OpenPdf only for a non-null Uri, so a
     * missing file ends the load silently.
     */
    fun openPdf() {
        downloadAndShare {
            _loading.value = false
            if (it != null) {
                mutableContentEvents.value = Event(Action.OpenPdf(it))
            }
        }
    }

    fun openDeeplink() {
        // Navigation needs both the movement key and the card hash. If either is null, nothing
        // happens and no feedback is given.
        if (movement.movementKey != null && movement.cardHashId != null) {

            deeplinkBuilder.navigateCardPayments(movement.movementKey, movement.cardHashId) {
                when (it) {
                    is DeeplinkUri.Empty -> Unit
                    is DeeplinkUri.Deeplink -> {
                        // An Empty result is ignored; only a real deeplink reaches the controller.
                        deeplinkController.handleUri(it.deeplink)
                    }
                }
            }

        }

    }

    fun sharePdf() {
        _loading.value = true
        downloadAndShare {
            _loading.value = false
            if (it != null) {
                mutableContentEvents.value = Event(Action.SharePdf(it))
            }
        }
    }


    fun openDetail() {
        // Sends a different action event for each movement state. Only the NoneState event can
        // carry parameters.
        when (movement.type) {
            is MovementState.EmptyState -> {
                registerActionEvent("TarjetaDetalleMovimientoDetalle")
            }

            is MovementState.NoneState -> {
                // The "tipo" parameter holds the expanded concept's type code. Without an expanded
                // type, the event is sent with null parameters.
                val params = if (movement.movementExpandedVO?.type != null) {
                    Hashtable<String, String>().apply {
                        this["tipo"] = movement.movementExpandedVO!!.type.code
                    }
                } else {
                    null
                }
                registerActionEvent("CuentaDetalleMovimientoDetalle", params)
            }
        }
    }

    internal fun sendScreenEvent() {
        // The tracker maps the movement type to a screen name and parameters, which are always
        // sent under the BUSINESS environment.
        MovementDetailTracker.INSTANCE.buildDataLayer(movement.type).let {
            registerScreenEvent.invokeIn(
                viewModelScope, SendScreenUseCase.ScreenParams(
                    it.name,
                    it.params,
                    AnalyticsMetric.Environment.BUSINESS
                )
            )
        }
    }


    private fun loadHeader() {
        // The amount is formatted with the current app locale. Null cents or a null currency code
        // are passed through to the formatter unchanged.
        val header = MovementDetailHeader2(
            movement.concept,
            CurrencyUtils.formatAmountWithCurrency(
                localeWrapper.getActualLocale(),
                movement.amount?.cents,
                movement.amount?.code
            ),
            movement.balanceAfterMovement,
            movement.typeNum,
            movement.typeLarge,
            movement.stateVO
        )
        _detailLiveData.postValue(Event(header))
    }

    private fun loadExpandedConcept() {
        // Publishes nothing when the movement has no expanded concept. When one exists,
        // accountCustomizedColor must be non-null, because the !! throws otherwise.
        movement.movementExpandedVO?.apply {
            _expandedConceptLiveData.value = MovementExpandedConceptVOWrapper(
                this,
                MovementViewMapper.toViewVOs(this, movement.accountCustomizedColor!!)
            )
        }
    }

    private fun loadReference() {
        // A null movement number publishes only a false reference flag. A present number also
        // publishes its formatted form as the share text before the flag.
        val value = movement.num
        val state = value != null
        if (state) {
            _shareText.postValue(Event(StringUtils.formatReference(value!!)))
        }
        _referenceLiveData.postValue(Event(state))
    }

    private fun loadIsCard() {
        // A NoneState movement counts as a card only if its expanded type is Generic. Otherwise
        // the flag is true exactly for EmptyState, so EmptyState gives true, and NoneState with a
        // non-Generic or missing expanded type gives false.
        val value = if (movement.type is MovementState.NoneState) {
            movement.movementExpandedVO?.type is ConceptType.Generic
        } else movement.type is MovementState.EmptyState
        _cardLiveData.postValue(
            Event(
                value
            )
        )
    }

    private fun loadItems() {
        // A null tag list is published as an empty list, so observers never receive null.
        _itemsLiveData.postValue(Event(movement.tagList.orEmpty()))
    }

    private fun loadButtons() {

        // The first flag comes from the movement's indicators.
        val booleanVisibility = movement.hasAnyIndicator()
        // The second flag is exhaustive over both states: EmptyState movements show the buttons
        // only when a card hash exists, and NoneState movements always show them.
        val visibleButtons = when (movement.type) {
            is MovementState.EmptyState -> movement.cardHashId != null
            is MovementState.NoneState -> true
        }
        MovementDetailBottomVO(booleanVisibility, visibleButtons).apply {
            _buttonsLiveData.value = Event(this)
        }

    }

    /**
     * Forces the card flag to true and swaps in a default Generic concept with no mapped items.
     * This overwrites whatever loadIsCard and loadExpandedConcept published.
     */
    fun showEmptyState() {
        _cardLiveData.postValue(Event(true))
        _expandedConceptLiveData.value = MovementExpandedConceptVOWrapper(
            MovementExpandedConcept(ConceptType.Generic(ExpandedConceptGeneric()))
        )

    }

    /**
     * The items field holds the view rows mapped from the concept. It stays null for the
     * placeholder from showEmptyState.
     */
    data class MovementExpandedConceptVOWrapper(
        val expandedConcept: MovementExpandedConcept,
        val items: List<MovementExpandedViewVO>? = null
    )

    /**
     * One-off screen actions sent through the inherited content events. Each subtype carries the
     * Uri of the saved PDF.
     */
    abstract class Action : UiError() {
        data class OpenPdf(
            val pdfUri: Uri
        ) : Action()

        data class SharePdf(
            val pdfUri: Uri
        ) : Action()
    }

    // region: the outputs under the names the detail screen observes

    /** The movement's date, as the list showed it (null when the movement has none). */
    val dateLiveData: LiveData<Event<String?>> = MutableLiveData(Event(movement.time))

    /** The bottom buttons' state (see [buttonsLiveData]). */
    val buttonsState: LiveData<Event<MovementDetailBottomVO>> get() = buttonsLiveData

    /** The content events' source under the name the Syteza detail emits its own actions through. */
    protected val _contentLive: MutableLiveData<Event<Action>> get() = mutableContentEvents

    /** Flips on every failed PDF fetch (see [shareEnabled]). */
    val shareEnabledLiveData: LiveData<Boolean> get() = shareEnabled

    // endregion
}
