/*
 * Runs a barcode-scan screen for paying receipts. Camera permission callbacks, detected barcodes,
 * manual entry and a receipt passed in at construction all lead into handleReceipt, which sets a
 * loading state, runs parseBarcodeUC and then emits a ShowReceipt event on success, a ShowError
 * event for two reject reasons, or calls the caller's onError for any other ErrorResponse. Lasting
 * screen state goes through stateData, while one-shot navigation goes through mutableContentEvents
 * wrapped in Event. The initialLoadDone flag is shared between loadInitialReceipt and
 * onRegisterReceiptClick so the receipt passed in is handled at most once.
 */
package app.dornefen

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.params.ParamMapBuilder
import analytics.tracking.AnalyticsMetric
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.accountselector.AccountCardSelectorItem
import app.action.BaseViewModel
import app.banking.model.Result
import app.errors.ErrorRetryPolicy
import app.mapper4.toReceiptVO
import app.payment.model.ListItem
import app.payment.model.RetryPolicy
import app.payment4.BarcodeResponse
import app.payment4.ErrorResponse
import app.payment4.ReceiptRejectReason
import app.receipt3.ReceiptScreenRouter
import app.usecase.core.FetchDetailsUseCase
import com.google.mlkit.vision.barcode.common.Barcode
import ui.errordialog.Event

/**
 * ViewModel for managing the state and user interactions within the BarcodeScan feature.
 * It extends [BaseViewModel] to provide generic functionality and expose specific states and events
 * relevant to barcode scanning operations.
 */
class BarcodeScanViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    private val parseBarcodeUC: FetchDetailsUseCase,
    private val source: AccountCardSelectorItem,
    private val receiptVO: ListItem?
) : BaseViewModel<BarcodeScanViewModel.BarcodeScanEvent, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    // Encapsulated MutableLiveData for internal view model updates
    private val stateData = MutableLiveData<BarcodeScanState>()

    // Camera permission state exposed to the View
    val cameraPermission: LiveData<Boolean> = MutableLiveData()
    /**
     * Set to true by onCameraPermissionResult on the first result that is not granted, so the
     * first refusal shows Idle and any later refusal shows PermissionDenied; it is public, so the
     * View can also set it.
     */
    var permissionRequested = false
    /**
     * Becomes true as soon as loadInitialReceipt acts on a non-null receiptVO, and it is never
     * reset.
     */
    private var initialLoadDone = false
    /**
     * A [LiveData] object that emits the current UI state for the barcode scanning screen.
     */
    val stateLiveData: LiveData<BarcodeScanState> = stateData

    init {
        // Runs at construction, and LiveData keeps its last value, so a View that subscribes later
        // still receives the resulting state or event.
        loadInitialReceipt()
    }

    fun loadInitialReceipt() {
        // A receipt with a description is treated as a barcode and parsed with autoCompleted true,
        // and errors outside the two handled reject reasons hide the scanner. A receipt without a
        // description is shown as is, with fromCache true. A null receiptVO does nothing.
        if (receiptVO?.description != null && !initialLoadDone) {
            initialLoadDone = true
            handleReceipt(receiptVO.description, true) {
                stateData.value = BarcodeScanState.Hidden
            }
        } else if (receiptVO != null && !initialLoadDone) {
            initialLoadDone = true
            mutableContentEvents.value = Event(BarcodeScanEvent.ShowReceipt(receiptVO, source, true))
        }
    }


    fun trackEvent(tag: String) {
        // getPaymentRoute can return null for a tag and item type, and in that case no metric is
        // sent.
        ReceiptScreenRouter.INSTANCE.getPaymentRoute(tag, source.itemType)?.let {
            registerMetricEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    fun handleReceipt(
        barcode: String?,
        autoCompleted: Boolean = false,
        onError: (ErrorResponse) -> Unit
    ) {
        // A null barcode, for example a Barcode whose displayValue is null, gives NotFound and
        // sends no request.
        stateData.value =
            if (barcode != null) BarcodeScanState.LoadingBarcodeScan(true) else BarcodeScanState.NotFound

        barcode?.let {
            // The result lambda receives the outcome; the raw barcode string it is passed to
            // toReceiptVO along with the parsed BarcodeResponse.
            parseBarcodeUC(viewModelScope, it) { result ->
                if (result is Result.Success<*>) {
                    trackEvent("captura_codigo_correcta_faltan_datos")
                    mutableContentEvents.value =
                        Event(
                            BarcodeScanEvent.ShowReceipt(
                                (result.data as BarcodeResponse).toReceiptVO(it),
                                source,
                                autoCompleted
                            )
                        )
                } else if (result is Result.Redirect) {
                    handleError(result.destination) {
                        // If the destination is not an ErrorResponse, this block does nothing and
                        // onError is not called.
                        val error = result.destination as? ErrorResponse
                        error?.let { errorResponse ->
                            when (error.errorCode) {
                                // These two reasons are handled here whatever onError the caller
                                // gave, so they always lead to a tracked ShowError event.
                                ReceiptRejectReason.FECHA_LIMITE_EXCEDIDA,
                                ReceiptRejectReason.NO_ENTIDAD_COLABORADORA,
                                -> {
                                    // The "motivo" parameter gets "F_EXCEDIDA" for
                                    // FECHA_LIMITE_EXCEDIDA and "N_COLABORADORA" for
                                    // NO_ENTIDAD_COLABORADORA.
                                    registerScreenEvent(
                                        "PagoRecibosScanKONegocio",
                                        ParamMapBuilder.INSTANCE.singleParamMap(
                                            "motivo",
                                            if (error.errorCode == ReceiptRejectReason.FECHA_LIMITE_EXCEDIDA) "F_EXCEDIDA" else "N_COLABORADORA"
                                        )
                                    )
                                    trackEvent("pago_recibo_no_disponible")
                                    mutableContentEvents.value =
                                        Event(BarcodeScanEvent.ShowError(errorResponse))
                                }

                                else -> onError(error)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Shows the barcode scanner UI elements.
     */
    fun showScanner() {
        stateData.value = BarcodeScanState.Idle
    }

    /**
     * Shows the UI state indicating that the scanned barcode was not found.
     */
    fun showNotFound() {
        stateData.value = BarcodeScanState.NotFound
    }

    /**
     * Navigates to the manual barcode input screen.
     */
    fun showManualInput() {
        stateData.value = BarcodeScanState.ManualInput
    }

    /**
     * Navigates to the manual barcode input screen.
     */
    fun onManualEntryRequested() {
        mutableContentEvents.value = Event(BarcodeScanEvent.ManualEntry)
    }

    /**
     * Handles the current camera permission status.
     * @param cameraPermissionIsGranted `true` if the permission is granted, `false` otherwise.
     */
    fun onCameraPermissionResult(cameraPermissionIsGranted: Boolean) {
        // For example, granted gives PermissionGranted. If it is not granted, the first call gives
        // Idle and sets permissionRequested, and a second call gives PermissionDenied.
        if (cameraPermissionIsGranted) {
            stateData.value = BarcodeScanState.PermissionGranted
        } else {
            if (permissionRequested) {
                stateData.value = BarcodeScanState.PermissionDenied
            } else {
                stateData.value = BarcodeScanState.Idle
                permissionRequested = true
            }
        }
    }

    /**
     * Handles the result of a camera permission request.
     * @param result `true` if the permission was granted, `false` otherwise.
     */
    fun onPermissionRequestResult(result: Boolean) {
        // Unlike onCameraPermissionResult, this ignores permissionRequested, and a refusal also
        // logs the "PagoRecibosSinPermisos" screen event.
        stateData.value = if (result) {
            BarcodeScanState.PermissionGranted
        } else {
            registerScreenEvent("PagoRecibosScanSinPermisos")
            BarcodeScanState.PermissionDenied
        }
    }

    fun onBarcodesDetected(result: List<Barcode>?) {
        // Only the first barcode in the list is used, and a null or empty list changes nothing.
        // BarcodeDetected is set and then replaced at once by handleReceipt's LoadingBarcodeScan,
        // or by NotFound if displayValue is null.
        result?.let { if (it.isNotEmpty()) {
            stateData.value = BarcodeScanState.BarcodeDetected
            handleReceipt(it[0].displayValue, false) {
                stateData.value = BarcodeScanState.Hidden
            }
        }}
    }

    fun onRegisterReceiptClick() {
        trackEvent("seleccion_registro_recibo")
        if (!initialLoadDone) {
            receiptVO?.description?.let {
                handleReceipt(it, false) {
                    mutableContentEvents.value = Event(BarcodeScanEvent.ShowError(it))
                }
            }
        }
    }

    fun onManualBarcodeEntered(barcode: String?) {
        // Here errors are shown as a ShowError event, whereas a scanned barcode's errors only hide
        // the scanner.
        handleReceipt(barcode, false) {
            mutableContentEvents.value = Event(BarcodeScanEvent.ShowError(it))
        }
    }

    fun onPaymentAlternativeSelected(paymentAlternative: RetryPolicy) {
        // The when has no else branch, so RetryPolicy has exactly these two subtypes. Each subtype
        // maps to a new, empty ListItem of its own kind.
        val paymentReceipt = when (paymentAlternative) {
            is RetryPolicy.DefaultRetryPolicy -> ListItem.DetailedListItem()
            is RetryPolicy.ExtendedRetryPolicy -> ListItem.SimpleListItem()
        }
        mutableContentEvents.value = Event(
            BarcodeScanEvent.ShowReceipt(
                receipt = paymentReceipt,
                source = source,
                fromCache = false
            )
        )
        // The "tipo" value follows the same choice: "AUTOLIQ" for DefaultRetryPolicy and "RECIBO"
        // for ExtendedRetryPolicy.
        registerActionEvent(
            "PagoRecibosSelManual",
            ParamMapBuilder.INSTANCE.singleParamMap(
                "tipo", when (paymentAlternative) {
                    is RetryPolicy.DefaultRetryPolicy -> "AUTOLIQ"
                    is RetryPolicy.ExtendedRetryPolicy -> "RECIBO"
                }
            )
        )
    }

    /**
     * A sealed class representing all possible UI states for the barcode scanning screen.
     */
    sealed class BarcodeScanState {
        /**
         * Inside this class, only true is ever set for visibility.
         */
        data class LoadingBarcodeScan(val visibility: Boolean) : BarcodeScanState()
        object Idle : BarcodeScanState()
        object PermissionDenied : BarcodeScanState()
        object PermissionGranted : BarcodeScanState()
        object NotFound : BarcodeScanState()
        object BarcodeDetected : BarcodeScanState()
        object ManualInput : BarcodeScanState()
        object Hidden : BarcodeScanState()
    }

    /**
     * Events extend BaseViewModel.UiError and are wrapped in Event when posted to
     * mutableContentEvents.
     */
    sealed class BarcodeScanEvent : BaseViewModel.UiError() {
        object ManualEntry : BarcodeScanEvent()
        class ShowReceipt(
            val receipt: ListItem,
            val source: AccountCardSelectorItem,
            val fromCache: Boolean
        ) :
            BarcodeScanEvent()

        class ShowError(val error: ErrorResponse) : BarcodeScanEvent()
    }
}
