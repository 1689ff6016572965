/*
 * Drives the summary screen shown after a money transfer: it holds the completed operation, builds
 * the option rows for it, and turns row clicks and use-case results into one-shot events.
 * setSummary stores the operation in summary and loads a favorite alias when the operation carries
 * a favorite id. postSummaryItems separately builds the row list from an operation and its labels
 * and posts it on items. Row click handlers call back into the view model, so the download row
 * runs downloadPdf and the favorite row emits OpenFavorites. saveFavoriteFromSummary reads the
 * operation stored by setSummary and the name given by setFavoriteName, so both must be set first
 * or the save ends through finishLoading without calling the use case.
 */
package app.payment3

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.banking.model.ReportRequest
import app.banking.model.Result
import app.errors.ErrorRetryPolicy
import app.events.SingleEvent
import app.intents2.IntentProvider
import app.options.TransferOption
import app.resources.Drawables
import app.resources.Icons
import app.transfer2.Success
import app.transfer2.SuccessItemLabel
import app.transfer2.TransferOperation
import app.usecases.FavoriteByIdUseCase
import app.usecases.OnFinishSendMoneyUseCase
import app.usecases.SaveFavoriteUseCase
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import usecases.DownloadPdfAndSaveUC
import usecases.UseCase3

class TransferSummaryViewModel(
    private val downloadPdfAndSaveUC: DownloadPdfAndSaveUC,
    private val onFinishSendMoneyUC: OnFinishSendMoneyUseCase,
    private val sendMoneyIntentProvider: IntentProvider,
    private val getFavoriteUC: FavoriteByIdUseCase,
    private val saveFavoriteUC: SaveFavoriteUseCase,
    isLoggedUC: IsEnabledUseCase,
    clearCacheSessionUC: VoidUseCase,
    errorHandler: ErrorRetryPolicy,
    isSessionExpiredUC: CheckFlagUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<TransferSummaryViewModel.Event, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * postSummaryItems fills this with postValue, which LiveData accepts from any thread.
     */
    private val itemsLiveData: MutableLiveData<SingleEvent<Success>> = MutableLiveData()
    val items: LiveData<SingleEvent<Success>> get() = itemsLiveData

    private val summaryLiveData: MutableLiveData<TransferOperation> = MutableLiveData()
    val summary: LiveData<TransferOperation> get() = summaryLiveData

    /**
     * Starts false, so the save action stays disabled until setFavoriteName receives a non-empty
     * name.
     */
    private val favoriteEnabledLiveData = MutableLiveData(false)
    val favoriteEnabled: LiveData<Boolean> get() = favoriteEnabledLiveData

    /**
     * finishLoading emits Unit here whenever a favorite save ends without success: missing
     * operation data, a missing name, or a Redirect.
     */
    private val finishLiveData: MutableLiveData<Unit> = MutableLiveData()
    val finish: LiveData<Unit> get() = finishLiveData

    private val favoriteAliasLiveData: MutableLiveData<String> = MutableLiveData()
    val favoriteAlias: LiveData<String> get() = favoriteAliasLiveData

    /**
     * Picks between Event.Finish and Event.OVERVIEW when onFinishSendMoneyUC succeeds; while it is
     * false, OVERVIEW is emitted.
     */
    private var onlyFinish = false
    /**
     * Stays null until setFavoriteName is called; while null, saveFavoriteFromSummary ends in
     * finishLoading.
     */
    private var favoriteName: String? = null

    fun setOnlyFinish(isOnlyFinish: Boolean) {
        onlyFinish = isOnlyFinish
    }

    fun setSummary(summarySuccessTransfer: TransferOperation) {
        summaryLiveData.value = summarySuccessTransfer
        // Only an operation whose favoriteTransfer has a favoriteId triggers a lookup; otherwise
        // favoriteAlias keeps whatever value it already had.
        summarySuccessTransfer.favoriteTransfer?.favoriteId?.let {
            loadFavorite(it)
        }
    }

    fun postSummaryItems(summarySuccessTransfer: TransferOperation, successItemLabelVO: SuccessItemLabel) {
        val list = mutableListOf<TransferOption>()

        with(summarySuccessTransfer) {
            // The header is always the first entry, so a TransferVO yields 2 to 5 entries, an
            // IxviRexVO 2 to 3 and a SytezaVO 2 to 4.
            list.add(TransferOption.Header.Default)

            // The when has no else branch and is used as a value, so a new TransferOperation
            // subtype needs its own branch here before this compiles.
            val options = when (this) {
                is TransferOperation.TransferVO -> buildTransferItems(this, successItemLabelVO)
                is TransferOperation.IxviRexVO -> buildIxviRexItems(this, successItemLabelVO)
                is TransferOperation.SytezaVO -> buildSytezaItems(this, successItemLabelVO)
            }

            list.addAll(options)
        }

        // The event carries both the built rows and the operation they were built from.
        itemsLiveData.postValue(SingleEvent(Success(list, summarySuccessTransfer)))
    }

    private fun buildTransferItems(
        transferVO: TransferOperation.TransferVO,
        successItemLabelVO: SuccessItemLabel
    ): List<TransferOption> {
        // Rows come in the order amount, download, favorite, beneficiary, and filterNotNull drops
        // the ones whose builders returned null. Example: reference "R1", an empty favoriteURL and
        // trustedBeneficiary true give amount, download and beneficiary. The beneficiary row then
        // draws its top divider because hashFavorite is false. The favorite row draws its top
        // divider only when the reference is null or empty.
        return listOf(
            buildAmountItem(
                amount = transferVO.amount.cents,
                currency = transferVO.amount.code,
                title = successItemLabelVO.amountTitle,
                subtitle = successItemLabelVO.amountCommission
            ),
            buildDownloadPdfItem(
                operationReference = transferVO.operationReference,
                title = successItemLabelVO.downloadTitle,
                subtitle = successItemLabelVO.downloadSubtitle
            ),
            buildFavoriteItem(
                favourite = transferVO.favoriteTransfer?.favoriteURL,
                favouriteTitle = successItemLabelVO.favoriteTitle,
                favouriteSubtitle = successItemLabelVO.favoriteSubtitle,
                showTopDivider = transferVO.operationReference.isNullOrEmpty()
            ),
            transferVO.trustedBeneficiary?.let { showItem ->
                buildBeneficiaryItem(
                    trustedBeneficiary = showItem,
                    hashFavorite = !transferVO.favoriteTransfer?.favoriteURL.isNullOrEmpty(),
                    beneficiaryTitle = successItemLabelVO.beneficiaryTitle,
                    beneficiarySubtitle = successItemLabelVO.beneficiarySubtitle
                )
            }
        ).filterNotNull()
    }

    /**
     * Uses amountNoCommission as the amount subtitle and has no download or beneficiary row.
     */
    private fun buildIxviRexItems(
        ixviRexVO: TransferOperation.IxviRexVO,
        successItemLabelVO: SuccessItemLabel
    ): List<TransferOption> {
        return listOf(
            buildAmountItem(
                amount = ixviRexVO.amount.cents,
                currency = ixviRexVO.amount.code,
                title = successItemLabelVO.amountTitle,
                subtitle = successItemLabelVO.amountNoCommission
            ),
            buildFavoriteItem(
                favourite = ixviRexVO.favoriteTransfer?.favoriteURL,
                favouriteTitle = successItemLabelVO.favoriteTitle,
                favouriteSubtitle = successItemLabelVO.favoriteSubtitle
            )
        ).filterNotNull()
    }

    /**
     * The amount row here has no subtitle, and a null withItemShowDetailMovement counts as false,
     * so the detail row appears only for an explicit true.
     */
    private fun buildSytezaItems(
        sytezaVO: TransferOperation.SytezaVO,
        successItemLabelVO: SuccessItemLabel
    ): List<TransferOption> {
        return listOf(
            buildAmountItem(
                amount = sytezaVO.amount.cents,
                currency = sytezaVO.amount.code,
                title = successItemLabelVO.amountTitle
            ),
            buildFavoriteItem(
                favourite = sytezaVO.favoriteTransfer?.favoriteURL,
                favouriteTitle = successItemLabelVO.favoriteTitle,
                favouriteSubtitle = successItemLabelVO.favoriteSubtitle
            ),
            buildDetailMovementItem(
                showDetailMovement = sytezaVO.withItemShowDetailMovement == true,
                title = successItemLabelVO.sytezaPaidTitle,
                subtitle = successItemLabelVO.sytezaPaidSubtitle
            )
        ).filterNotNull()
    }

    /**
     * Never returns null, so every summary keeps its amount row after filterNotNull.
     */
    private fun buildAmountItem(
        amount: Long?,
        currency: String?,
        title: String?,
        subtitle: String? = null
    ) = TransferOption.Amount(
        amount = amount,
        currency = currency,
        title = title,
        subtitle = subtitle
    )

    private fun buildBeneficiaryItem(
        trustedBeneficiary: Boolean,
        hashFavorite: Boolean,
        beneficiaryTitle: String?,
        beneficiarySubtitle: String?
    ): TransferOption.Option? {
        // A false trustedBeneficiary returns null and the row is dropped; the top divider is drawn
        // only when no favorite row sits above it.
        return if (trustedBeneficiary) TransferOption.Option(
            leadingIcon = Drawables.beneficiary,
            title = beneficiaryTitle,
            subtitle = beneficiarySubtitle,
            enabled = true,
            showTopDivider = hashFavorite.not(),
            showBottomDivider = true,
            onItemClick = { Log.d("OptionList", it.toString()) }
        ) else null
    }

    private fun buildDownloadPdfItem(
        operationReference: String?,
        title: String?,
        subtitle: String?,
        showTopDivider: Boolean = true,
        showBottomDivider: Boolean = true
    ): TransferOption.Option? {
        // A null reference gives no row; otherwise the click handler captures the reference and
        // starts downloadPdf with it.
        return operationReference?.let { reference ->
            TransferOption.Option(
                leadingIcon = Drawables.download,
                trailingIcon = Icons.shareIcon,
                title = title,
                subtitle = subtitle,
                enabled = true,
                showTopDivider = showTopDivider,
                showBottomDivider = showBottomDivider,
                onItemClick = { downloadPdf(reference) }
            )
        }
    }

    private fun buildFavoriteItem(
        favourite: String?,
        favouriteTitle: String?,
        favouriteSubtitle: String?,
        showTopDivider: Boolean = true,
        showBottomDivider: Boolean = true
    ): TransferOption.Option? {
        // A null or empty URL gives no row; a click emits OpenFavorites through the inherited
        // mutableContentEvents.
        return if (favourite.isNullOrEmpty()) null else TransferOption.Option(
            leadingIcon = Drawables.star,
            title = favouriteTitle,
            subtitle = favouriteSubtitle,
            enabled = true,
            showTopDivider = showTopDivider,
            showBottomDivider = showBottomDivider,
            onItemClick = {
                mutableContentEvents.value = SingleEvent(Event.OpenFavorites)
            }
        )
    }

    private fun buildDetailMovementItem(
        showDetailMovement: Boolean,
        title: String?,
        subtitle: String?,
        showTopDivider: Boolean = true,
        showBottomDivider: Boolean = true
    ): TransferOption.Option? {
        // Returning null when showDetailMovement is false lets filterNotNull in buildSytezaItems
        // remove the row.
        return if (showDetailMovement) TransferOption.Option(
            leadingIcon = Drawables.info,
            title = title,
            subtitle = subtitle,
            enabled = true,
            showTopDivider = showTopDivider,
            showBottomDivider = showBottomDivider,
            onItemClick = {}
        ) else null
    }

    fun setFavoriteName(name: String) {
        favoriteName = name
        // Only the length is checked, so any name of one or more characters, including a single
        // space, enables the save action.
        favoriteEnabledLiveData.value = (name?.length ?: 0) > 0
    }

    fun onFinish() {
        finishSendMoney()
    }

    /** The success screens' back arrow, under the name they call. */
    fun onFinishClicked() = onFinish()

    fun finishSendMoney() {
        // Loading is raised before the asynchronous call; on Success it is not lowered here,
        // because the emitted event leads away from this screen.
        setLoading(true)
        onFinishSendMoneyUC(viewModelScope, UseCase3.UseCaseEmpty()) { response ->
            when (response) {
                is Result.Success -> {
                    // onlyFinish is read when the result arrives, so setOnlyFinish must be called
                    // before then. A Redirect clears loading and hands its destination to handleError.
                    mutableContentEvents.value = SingleEvent(if (onlyFinish) Event.Finish else Event.OVERVIEW(sendMoneyIntentProvider))
                }
                is Result.Redirect -> {
                    // With a null destination the Redirect only lowers loading and no event is
                    // emitted.
                    setLoading(false)
                    response.destination?.let {
                        handleError(it)
                    }
                }
            }
        }
    }

    /**
     * Raises loading, then requires commandName, favoriteURL, notificationHashId and favoriteName
     * to be non-null in that order; the first missing value ends the call in finishLoading without
     * reaching saveFavoriteUC.
     */
    fun saveFavoriteFromSummary() =
        setLoading(true)
        .let {
            summaryLiveData.value?.favoriteTransfer?.commandName?.let { commandName ->
                summaryLiveData.value?.favoriteTransfer?.favoriteURL?.let { bankCode ->
                    summaryLiveData.value?.originAccount?.notificationHashId?.let { number ->
                        val nameFavorite = favoriteName
                        if (nameFavorite != null)
                            // favoriteURL is sent as the deeplink and notificationHashId as
                            // notifyHashId; the id comes from favoriteId and may be null.
                            saveFavoriteUC(
                                viewModelScope,
                                Favorite(
                                    id = summaryLiveData.value?.favoriteTransfer?.favoriteId,
                                    commandName = commandName,
                                    name = nameFavorite,
                                    deeplink = bankCode,
                                    notifyHashId = number
                                )
                            ) { response ->
                                setLoading(false)
                                // Loading is already lowered at this point, so on a Redirect
                                // finishLoading lowers it again and also emits finish.
                                when (response) {
                                    is Result.Success -> {
                                        mutableContentEvents.value = SingleEvent(Event.FavoriteSaved)
                                    }
                                    is Result.Redirect -> {
                                        finishLoading()
                                    }
                                }
                            }
                        else
                            finishLoading()
                    } ?: finishLoading()
                } ?: finishLoading()
            } ?: finishLoading()
        }

    /**
     * The shared exit for saves that end without success; it lowers loading and signals the screen
     * through finish.
     */
    private fun finishLoading() {
        setLoading(false)
        finishLiveData.value = Unit
    }

    /**
     * Every download uses the same file name, and the request carries only the operation
     * reference, as its second argument.
     */
    fun downloadPdf(operationReference: String) {
        setLoading(true)
        downloadPdfAndSaveUC(
            viewModelScope,
            DownloadPdfAndSaveUC.DownloadPdfParams(
                fileName = "referencia_operacion.pdf",
                downloadPDFRequest = ReportRequest.DownloadPdfRequest(null, operationReference, null)
            )
        ) { response ->
            when (response) {
                is Result.Success -> {
                    // Success lowers loading and hands response.data, a string, to the screen in a
                    // SharePdf event.
                    setLoading(false)
                    mutableContentEvents.value = SingleEvent(Event.SharePdf(response.data))
                }
                is Result.Redirect -> {
                    // A Redirect passes its destination to handleError when it has one; this
                    // branch makes no setLoading call itself.
                    response.destination?.let {
                        handleError(it)
                    }
                }
            }
        }
    }

    fun loadFavorite(id: String) {
        // Runs synchronously on the calling thread; a null result from the lookup or a null name
        // sets the alias to null.
        favoriteAliasLiveData.value = getFavoriteUC.execute(id)?.name
    }

    /**
     * One-shot events, each wrapped in SingleEvent and emitted through mutableContentEvents.
     */
    sealed class Event : BaseViewModel.UiError() {
        /**
         * Carries the injected sendMoneyIntentProvider and is emitted after a successful finish
         * while onlyFinish is false.
         */
        data class OVERVIEW(val provider: IntentProvider) : Event()
        /**
         * Emitted by downloadPdf on Success with the string returned by the use case.
         */
        data class SharePdf(val uriAsString: String) : Event()
        /**
         * Emitted only when saveFavoriteUC answers with Success.
         */
        object FavoriteSaved : Event()
        object OpenFavorites : Event()
        /**
         * Emitted instead of OVERVIEW when onlyFinish is true at the moment the finish result
         * arrives.
         */
        object Finish : Event()
    }
}
