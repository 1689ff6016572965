/*
 * Drives a success screen shown after one operation, described by an OperationVO: it builds the
 * option rows, runs the finishing use cases and routes to follow-up destinations through
 * deeplinks. buildItems picks row builders by the OperationVO subtype, drops absent rows with
 * filterNotNull and posts the list with its summary on result. The extendLimitShown flag that
 * buildItems sets is later passed to OnFinishSuccessUC, so it only has an effect if buildItems
 * runs before finishSummary. validateSummary and retry both lead into finishSummary, which runs a
 * use case on viewModelScope and then either emits a SuccessEvent on mutableContentEvents or opens
 * a deeplink named by a string key. Row clicks call back into sendExtendLimit, downloadPdf or the
 * favourites event, and setLoading(true) is called before each of these asynchronous calls.
 */
package app.success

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
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkNavigator
import app.deeplink.ui.navigate
import app.errors.ErrorRetryPolicy
import app.resources4.Action
import app.resources4.Main
import app.session.LoginNavigator
import app.usecase.favorite.BaseUseCase
import app.usecase.favorite.FavoriteLookupUseCase
import app.usecase.favorite.OnFinishSuccessUC
import app.usecase.favorite.SummaryUseCase
import com.braroto.core2.deeplinks.DeeplinkUri
import app.options.TransferOption
import ui.errordialog.Event
import usecases.DownloadPdfAndSaveUC
import usecases.UseCase3.UseCaseEmpty

/**
 * The summary and isOnlyFinish stay fixed for the ViewModel's lifetime. The last six parameters
 * are passed only to BaseViewModel.
 */
class SuccessViewModel(
  private val summarySuccess: OperationVO,
  private val isOnlyFinish: Boolean,
  private val downloadPdfAndSaveUC: DownloadPdfAndSaveUC,
  private val onFinishSuccessUC: OnFinishSuccessUC,
  private val onFinishPlansContributionUC: SummaryUseCase,
  private val onFinishProceduresUC: BaseUseCase,
  private val getFavoriteUC: FavoriteLookupUseCase,
  private val navigationProvider: LoginNavigator,
  private val deeplinkBuilder: DeeplinkNavigator,
  private val deeplinkController: DeeplinkController,
  isLoggedUC: IsEnabledUseCase,
  clearCacheSessionUC: VoidUseCase,
  errorHandler: ErrorRetryPolicy,
  isSessionExpiredUC: CheckFlagUseCase,
  registerActionEvent: SendEventUseCase,
  registerScreenEvent: SendScreenUseCase,
) : BaseViewModel<SuccessViewModel.SuccessEvent, BaseViewModel.UiEvent>(
  errorHandler,
  isLoggedUC,
  isSessionExpiredUC,
  clearCacheSessionUC,
  registerActionEvent,
  registerScreenEvent
) {


  /**
   * Holds the built option rows. Only buildItems writes it, through postValue, so buildItems may
   * be called off the main thread.
   */
  private val resultLiveData = MutableLiveData<Event<SuccessVO>>()
  /**
   * Seeded with the constructor summary and never reassigned in this class, so getSummary always
   * exposes that same OperationVO.
   */
  private val summaryLiveData = MutableLiveData(summarySuccess)
  /**
   * Stays false until setName receives a non-empty name. An empty name sets it back to false.
   */
  private val hasNameLiveData = MutableLiveData(false)
  /**
   * Set only in emitFinishEvent. validateSummary calls that method when required summary data is
   * missing.
   */
  private val finishLiveData = MutableLiveData<Unit>()
  /**
   * Holds the name of the saved favourite looked up in init. It stays unset when favoriteTransfer
   * or its body is null, and becomes null when the lookup finds nothing.
   */
  private val favoriteLabelLiveData = MutableLiveData<String?>()

  /**
   * Stored by setName and checked only for null by validateSummary, so an empty string still
   * counts as present there.
   */
  private var selectedName: String? = null
  /**
   * Set to true by buildItems for an ExtendLimitVO and passed as OnFinishSuccessUC.Params in
   * finishSummary and sendExtendLimit. Nothing in this class resets it.
   */
  private var extendLimitShown = false

  init {
    // Runs at construction. The lookup is synchronous and assigns the value directly, so the
    // ViewModel must be created on the main thread, as LiveData.setValue requires.
    summarySuccess.favoriteTransfer?.body?.let { loadFavoriteLabel(it) }
  }

  val favoriteLabel: LiveData<String?>
    get() = favoriteLabelLiveData

  val result: LiveData<Event<SuccessVO>>
    get() = resultLiveData

  fun getSummary(): LiveData<OperationVO> {
    return summaryLiveData
  }

  val finish: LiveData<Unit>
    get() = finishLiveData

  val hasName: LiveData<Boolean>
    get() = hasNameLiveData

  private fun loadFavoriteLabel(favoriteId: String) {
    favoriteLabelLiveData.value = getFavoriteUC.execute(favoriteId)?.name
  }

  /**
   * Calls finishSummary directly, skipping the null checks in validateSummary.
   */
  fun retry() {
    finishSummary()
  }

  /**
   * Worked case: heading, footer and account number are set but selectedName is null. The
   * innermost let then yields null, the whole chain collapses to null, and emitFinishEvent clears
   * loading and fires finish.
   */
  fun validateSummary() {
    setLoading(true)
    // The finish event is only emitted when some of the summary data is missing
    summarySuccess.favoriteTransfer?.heading?.let {
      summarySuccess.favoriteTransfer?.footer?.let {
        summarySuccess.originAccount?.accountNumber?.let {
          selectedName?.let {
            // Any non-null value stops the elvis below. finishSummary runs and returns Unit only
            // when heading, footer, account number and selectedName are all non-null.
            finishSummary()
          }
        }
      }
    } ?: emitFinishEvent()
  }

  /**
   * hasName tracks non-emptiness, but selectedName keeps even an empty string, because
   * validateSummary only tests for null.
   */
  fun setName(name: String) {
    selectedName = name
    hasNameLiveData.value = name.isNotEmpty()
  }

  /**
   * A SignatureVO skips the use case and opens the MAILBOX deeplink at once. Every other type
   * first runs OnFinishSuccessUC with the current extendLimitShown value.
   */
  fun finishSummary() {
    setLoading(true)
    if (summarySuccess is OperationVO.SignatureVO) {
      openDeeplink("MAILBOX", "")
    } else {
      onFinishSuccessUC(viewModelScope, OnFinishSuccessUC.Params(extendLimitShown)) { result ->
        when (result) {
          is Result.Success -> {
            // An ExtendLimitVO continues through sendExtendLimit with an empty key. openDeeplink
            // therefore takes its else branch and calls navigateCardPersonalization with
            // notifHashId.
            if (summarySuccess is OperationVO.ExtendLimitVO) {
              finishExtendLimitAction(summarySuccess)
            } else if (summarySuccess is OperationVO.PlanContributionVO) {
              finishPlanContributionAction(summarySuccess)
            } else if (summarySuccess is OperationVO.UploadDocumentVO) {
              finishMailboxAction()
            } else {
              // The remaining types end here: isOnlyFinish true emits Finish, otherwise OVERVIEW
              // is emitted carrying the login navigator. The value is assigned directly here,
              // whereas the send helpers use postValue.
              mutableContentEvents.value =
                if (isOnlyFinish) Event(SuccessEvent.Finish)
                else Event(SuccessEvent.OVERVIEW(navigationProvider))
            }
          }

          is Result.Redirect -> handleError(result.destination)
        }
      }
    }
  }

  private fun finishExtendLimitAction(summary: OperationVO.ExtendLimitVO) {
    sendExtendLimit("", summary.notifHashId)
  }

  /**
   * Passes the PLAN_CONTRIBUTION key, so openDeeplink calls navigateInvestments with planID once
   * SummaryUseCase succeeds.
   */
  private fun finishPlanContributionAction(planContributionVO: OperationVO.PlanContributionVO) {
    sendPlanContribution("PLAN_CONTRIBUTION", planContributionVO.planID)
  }

  private fun finishMailboxAction() {
    sendMailbox()
  }

  /**
   * Clears loading, then signals finish through setValue, so it must run on the main thread.
   */
  fun emitFinishEvent() {
    setLoading(false)
    finishLiveData.value = Unit
  }

  /**
   * Runs SummaryUseCase with empty params. On success it posts Finish and then navigates, and on
   * either outcome it clears loading after the when.
   */
  private fun sendPlanContribution(deeplink: String, id: String) {
    setLoading(true)
    onFinishPlansContributionUC(viewModelScope, UseCaseEmpty()) { result ->
      when (result) {
        is Result.Success<*> -> {
          // postValue hands Finish to the main thread asynchronously, so observers may receive it
          // after openDeeplink has already started navigation.
          mutableContentEvents.postValue(Event(SuccessEvent.Finish))
          openDeeplink(deeplink, id)
        }
        is Result.Redirect -> handleError(result.destination)
      }
      setLoading(false)
    }

  }

  /**
   * Shared by finishExtendLimitAction and by the transfer, change-limit, mailbox and loan rows.
   * Each call runs OnFinishSuccessUC before opening the deeplink for its key.
   */
  private fun sendExtendLimit(deeplink: String, id: String) {
    setLoading(true)
    onFinishSuccessUC(viewModelScope, OnFinishSuccessUC.Params(extendLimitShown)) { result ->
      when (result) {
        is Result.Success -> {
          mutableContentEvents.postValue(Event(SuccessEvent.Finish))
          openDeeplink(deeplink, id)
        }
        is Result.Redirect -> handleError(result.destination)
      }
      setLoading(false)
    }
  }

  /**
   * Reached for an UploadDocumentVO after the success use case. It runs the procedures use case
   * and, on success, opens the inbox.
   */
  private fun sendMailbox() {
    setLoading(true)
    onFinishProceduresUC(viewModelScope, UseCaseEmpty()) { result ->
      when (result) {
        is Result.Success -> {
          mutableContentEvents.postValue(Event(SuccessEvent.Finish))
          openDeeplink("MAILBOX", "")
        }
        is Result.Redirect -> handleError(result.destination)
      }
      setLoading(false)
    }
  }

  /**
   * Maps a string key to a DeeplinkNavigator call. LOAN and MAILBOX ignore id, and any unmatched
   * key, including the empty one from finishExtendLimitAction, falls through to
   * navigateCardPersonalization. Each callback navigates only when the result is a
   * DeeplinkUri.Deeplink; other results are ignored.
   */
  private fun openDeeplink(deeplink: String, id: String?) {
    when (deeplink) {
      "TRANS" -> {
        deeplinkBuilder.navigateTransfer(id) { if (it is DeeplinkUri.Deeplink) it.navigate(deeplinkController) }
      }

      "PLAN_CONTRIBUTION" -> {
        deeplinkBuilder.navigateInvestments(id) { if (it is DeeplinkUri.Deeplink) it.navigate(deeplinkController) }
      }

      "LOAN" -> {
        deeplinkBuilder.navigateLoans { if (it is DeeplinkUri.Deeplink) it.navigate(deeplinkController) }
      }

      "CHANGE_LIMIT" -> {
        deeplinkBuilder.navigateCardLimits(id) { if (it is DeeplinkUri.Deeplink) it.navigate(deeplinkController) }
      }

      "MAILBOX" -> {
        deeplinkBuilder.navigateInbox { if (it is DeeplinkUri.Deeplink) it.navigate(deeplinkController) }
      }

      else -> deeplinkBuilder.navigateCardPersonalization(id) { if (it is DeeplinkUri.Deeplink) it.navigate(deeplinkController) }
    }
  }

  /**
   * The parameter shadows the constructor summary, so rows are built for whatever OperationVO the
   * caller passes, and that argument, not the field, goes into SuccessVO. Passing an ExtendLimitVO
   * also sets extendLimitShown.
   */
  fun buildItems(
    summarySuccess: OperationVO,
    successItemLabelVO: SuccessItemLabelVO
  ) {
    val items = mutableListOf<TransferOption>()
    // Signature and UploadDocument lists open with a TitleItem, so they get no leading Divider.
    if (summarySuccess !is OperationVO.SignatureVO && summarySuccess !is OperationVO.UploadDocumentVO) {
      items.add(TransferOption.Divider)
    }
    // This when is an expression with no else branch, so every OperationVO subtype needs a branch
    // here or the code will not compile.
    items += when (summarySuccess) {
      is OperationVO.TransferVO -> buildTransferItems(summarySuccess, successItemLabelVO)
      is OperationVO.IxviRexVO -> buildIxviRexItems(summarySuccess, successItemLabelVO)
      is OperationVO.SytezaVO -> buildSytezaItems(summarySuccess, successItemLabelVO)
      is OperationVO.PaymentReceiptVO -> buildPaymentReceiptItems(summarySuccess, successItemLabelVO)
      is OperationVO.ExtendLimitVO -> {
        extendLimitShown = true
        buildExtendLimitItems(summarySuccess, successItemLabelVO)
      }
      is OperationVO.PlanContributionVO -> buildPlanContributionItems(summarySuccess, successItemLabelVO)
      is OperationVO.SignatureVO -> buildSummarySuccessItems(summarySuccess)
      is OperationVO.UploadDocumentVO -> buildMovementItems(summarySuccess)
      is OperationVO.PreauthorizeVO -> buildLimitItems(summarySuccess, successItemLabelVO)
    }
    // The Event carries both the rows and the OperationVO they were built from.
    resultLiveData.postValue(Event(SuccessVO(items, summarySuccess)))
  }

  /**
   * Returns null when operationReference is null, so the download row is omitted. The click
   * captures the non-null reference and passes it to downloadPdf.
   */
  private fun buildOperationItem(
    operationReference: String?,
    downloadTitle: String?,
    downloadSubtitle: String?,
    showTopDivider: Boolean = true,
    showBottomDivider: Boolean = true
  ) =
    operationReference?.let { reference ->
      TransferOption.Item(
        icon = Main.pdf_document,
        iconTint = Action.primary_color,
        title = downloadTitle,
        subtitle = downloadSubtitle,
        disclosure = true,
        showTopDivider = showTopDivider,
        showBottomDivider = showBottomDivider,
        onItemClick = { downloadPdf(reference) },
      )
    }

  /**
   * No click handler is passed and disclosure is false, so this row is informational.
   */
  private fun buildCancelContractItem(
    cancelContract: Boolean,
    cancelContractTitle: String?,
    cancelContractSubtitle: String?,
    showTopDivider: Boolean = true,
    showBottomDivider: Boolean = false
  ) =
    if (cancelContract) {
      TransferOption.Item(
        icon = Main.trash,
        title = cancelContractTitle,
        subtitle = cancelContractSubtitle,
        disclosure = false,
        showTopDivider = showTopDivider,
        showBottomDivider = showBottomDivider
      )
    } else {
      null
    }

  /**
   * Shown only when changeOpinion is true. Callers derive that flag from checkInsurance or from a
   * non-empty warning or info subtitle.
   */
  private fun buildChangeOpinionItem(
    changeOpinion: Boolean,
    changeOpinionTitle: String?,
    changeOpinionSubtitle: String?,
    showTopDivider: Boolean = true,
    showBottomDivider: Boolean = false,
  ) =
    if (changeOpinion) {
      TransferOption.Item(
        icon = Main.hand,
        title = changeOpinionTitle,
        subtitle = changeOpinionSubtitle,
        disclosure = false,
        showTopDivider = showTopDivider,
        showBottomDivider = showBottomDivider,
      )
    } else null

  /**
   * A null or empty favourite yields no row. A click emits OpenFavorites through a direct value
   * assignment.
   */
  private fun buildFavoriteItem(
    favourite: String?,
    favouriteTitle: String?,
    favouriteSubtitle: String?,
    showTopDivider: Boolean = true,
    showBottomDivider: Boolean = true
  ) = if (!favourite.isNullOrEmpty()) {
    TransferOption.Item(
      icon = Main.fav,
      title = favouriteTitle,
      subtitle = favouriteSubtitle,
      disclosure = true,
      showTopDivider = showTopDivider,
      showBottomDivider = showBottomDivider,
      onItemClick = { mutableContentEvents.value = Event(SuccessEvent.OpenFavorites) },
    )
  } else null

  /**
   * Uses the same icon as the change-opinion row but is clickable: a click runs sendExtendLimit
   * with LOAN, which opens navigateLoans after the success use case.
   */
  private fun buildLoanItem(
    changeOpinion: Boolean,
    changeOpinionTitle: String?,
    changeOpinionSubtitle: String?,
    showTopDivider: Boolean = true,
    showBottomDivider: Boolean = false
  ): TransferOption.Item? {
    return if (changeOpinion) {
      TransferOption.Item(
        icon = Main.hand,
        title = changeOpinionTitle,
        subtitle = changeOpinionSubtitle,
        disclosure = true,
        showTopDivider = showTopDivider,
        showBottomDivider = showBottomDivider,
        onItemClick = { sendExtendLimit("LOAN", "") },
      )
    } else null
  }

  /**
   * A click goes through sendExtendLimit with MAILBOX, so the inbox opens only after
   * OnFinishSuccessUC succeeds.
   */
  private fun buildMailboxItem(
    showMailbox: Boolean,
    mailTitle: String?,
    mailSubtitle: String?,
    showTopDivider: Boolean = true,
    showBottomDivider: Boolean = false
  ): TransferOption.Item? {
    return if (showMailbox) {
      TransferOption.Item(
        icon = Main.email,
        title = mailTitle,
        subtitle = mailSubtitle,
        disclosure = true,
        showTopDivider = showTopDivider,
        showBottomDivider = showBottomDivider,
        onItemClick = { sendExtendLimit("MAILBOX", "") },
      )
    } else null
  }

  /**
   * Requires a non-empty id, which the click forwards to navigateCardLimits through the
   * CHANGE_LIMIT key.
   */
  private fun buildChangeLimitItem(
    id: String?,
    manageLimitTitle: String?,
    manageLimitSubtitle: String?,
    showTopDivider: Boolean = true,
    showBottomDivider: Boolean = false
  ): TransferOption.Item? {
    return if (!id.isNullOrEmpty()) {
      TransferOption.Item(
        icon = Main.preferences,
        title = manageLimitTitle,
        subtitle = manageLimitSubtitle,
        disclosure = true,
        showTopDivider = showTopDivider,
        showBottomDivider = showBottomDivider,
        onItemClick = { sendExtendLimit("CHANGE_LIMIT", id) },
      )
    } else null
  }

  /**
   * Unlike the other row builders, this one always returns a row, and it defaults to no dividers.
   */
  private fun buildNotificationItem(
    notifTitle: String?,
    notifSubtitle: String?,
    showTopDivider: Boolean = false,
    showBottomDivider: Boolean = false
  ) =
    TransferOption.Item(
      icon = Main.alerts,
      title = notifTitle,
      subtitle = notifSubtitle,
      disclosure = false,
      showTopDivider = showTopDivider,
      showBottomDivider = showBottomDivider,
    )

  /**
   * The row's click handler is empty, so tapping it does nothing.
   */
  private fun buildDetailMovementItem(
    showDetailMovement: Boolean,
    title: String?,
    subtitle: String?,
    showTopDivider: Boolean = true,
    showBottomDivider: Boolean = true
  ): TransferOption.Item? {
    return if (showDetailMovement) {
      TransferOption.Item(
        icon = Main.history,
        title = title,
        subtitle = subtitle,
        disclosure = true,
        showTopDivider = showTopDivider,
        showBottomDivider = showBottomDivider,
        onItemClick = {},
      )
    } else null
  }

  /**
   * A non-empty id gates the row. A click sends TRANS, which calls navigateTransfer with that id.
   */
  private fun buildTransferItem(
    id: String?,
    transferTitle: String?,
    transferSubtitle: String?,
    showTopDivider: Boolean = true,
    showBottomDivider: Boolean = false
  ): TransferOption.Item? {
    return if (!id.isNullOrEmpty()) {
      TransferOption.Item(
        icon = Main.repeat,
        title = transferTitle,
        subtitle = transferSubtitle,
        disclosure = true,
        showTopDivider = showTopDivider,
        showBottomDivider = showBottomDivider,
        onItemClick = { sendExtendLimit("TRANS", id) },
      )
    } else null
  }

  /**
   * showTopDivider is the inverse of hashFavorite, so the row adds no second line under the
   * favourite row's bottom divider. A click only logs its argument.
   */
  private fun buildBeneficiaryItem(
    trustedBeneficiary: Boolean,
    hashFavorite: Boolean,
    beneficiaryTitle: String?,
    beneficiarySubtitle: String?
  ): TransferOption.Item? {
    return if (trustedBeneficiary) {
      TransferOption.Item(
        icon = Main.star,
        title = beneficiaryTitle,
        subtitle = beneficiarySubtitle,
        disclosure = true,
        showTopDivider = !hashFavorite,
        showBottomDivider = true,
        onItemClick = { Log.d("OptionList", it.toString()) }
      )
    } else null
  }

  /**
   * Passes its values straight to AmountItem. Callers supply the cents and code fields of the
   * operation amount.
   */
  private fun createAmountItem(
    amount: kotlin.Long?,
    currency: String?,
    title: String?,
    subtitle: String?,
    notDecimals: Boolean?
  ) =
    TransferOption.AmountItem(amount, currency, title, subtitle, notDecimals)

  /**
   * The detail-movement row appears only when withItemShowDetailMovement is exactly true; null
   * counts as false.
   */
  private fun buildSytezaItems(
    sytezaVO: OperationVO.SytezaVO,
    labels: SuccessItemLabelVO
  ): List<TransferOption> {
    return listOf(
      createAmountItem(
        amount = sytezaVO.amount?.cents,
        currency = sytezaVO.amount?.code,
        title = labels.amountTitle,
        subtitle = labels.amountNoCommission,
        notDecimals = false
      ),
      buildFavoriteItem(
        favourite = sytezaVO.favoriteTransfer?.footer,
        favouriteTitle = labels.favoriteTitle,
        favouriteSubtitle = labels.favoriteSubtitle
      ),
      buildDetailMovementItem(
        showDetailMovement = sytezaVO.withItemShowDetailMovement == true,
        title = labels.sytezaPaidTitle,
        subtitle = labels.sytezaPaidSubtitle
      )
    ).filterNotNull()
  }

  /**
   * Example: notifHashId "abc" with checkInsurance false gives amount, notification, transfer and
   * change-limit rows. A null or empty notifHashId drops both id-keyed rows together. This is the
   * only builder that passes notDecimals = true.
   */
  private fun buildExtendLimitItems(
    extendLimitVO: OperationVO.ExtendLimitVO,
    labels: SuccessItemLabelVO
  ): List<TransferOption> {
    return listOf(
      createAmountItem(
        amount = extendLimitVO.amount?.cents,
        currency = extendLimitVO.amount?.code,
        title = labels.amountTitle,
        subtitle = labels.amountCommission,
        notDecimals = true
      ),
      buildNotificationItem(
        notifTitle = labels.notifTitle,
        notifSubtitle = labels.notifSubtitle
      ),
      buildTransferItem(
        id = extendLimitVO.notifHashId,
        transferTitle = labels.transferTitle,
        transferSubtitle = labels.transferSubtitle
      ),
      buildChangeLimitItem(
        id = extendLimitVO.notifHashId,
        manageLimitTitle = labels.manageLimitsTitle,
        manageLimitSubtitle = labels.manageLimitsSubtitle
      ),
      buildChangeOpinionItem(
        changeOpinion = extendLimitVO.checkInsurance,
        changeOpinionTitle = labels.changeOpinionTitle,
        changeOpinionSubtitle = labels.changeOpinionSubtitle
      )
    ).filterNotNull()
  }

  private fun buildIxviRexItems(
    ixviRexVO: OperationVO.IxviRexVO,
    labels: SuccessItemLabelVO
  ): List<TransferOption> {
    return listOf(
      createAmountItem(
        amount = ixviRexVO.amount?.cents,
        currency = ixviRexVO.amount?.code,
        title = labels.amountTitle,
        subtitle = labels.amountNoCommission,
        notDecimals = false
      ),
      buildFavoriteItem(
        favourite = ixviRexVO.favoriteTransfer?.footer,
        favouriteTitle = labels.favoriteTitle,
        favouriteSubtitle = labels.favoriteSubtitle
      )
    ).filterNotNull()
  }

  /**
   * A single amount row. createAmountItem never returns null, so no filtering is needed.
   */
  private fun buildPaymentReceiptItems(
    paymentReceiptVO: OperationVO.PaymentReceiptVO,
    labels: SuccessItemLabelVO
  ): List<TransferOption> {
    return listOf(
      createAmountItem(
        amount = paymentReceiptVO.amount?.cents,
        currency = paymentReceiptVO.amount?.code,
        title = labels.amountTitle,
        subtitle = labels.amountCommission,
        notDecimals = false
      )
    )
  }

  /**
   * An amount row with no subtitle, unlike the other amount rows.
   */
  private fun buildPlanContributionItems(
    planContributionVO: OperationVO.PlanContributionVO,
    labels: SuccessItemLabelVO
  ): List<TransferOption> {
    return listOf(
      createAmountItem(
        amount = planContributionVO.amount?.cents,
        currency = planContributionVO.amount?.code,
        title = labels.amountTitle,
        subtitle = null,
        notDecimals = false
      )
    )
  }

  /**
   * All three flags are fixed to true, so the mailbox, cancel-contract and loan rows always
   * appear. The amount subtitle comes from insuranceLifeShare rather than from a label.
   */
  private fun buildLimitItems(
    extendLimitVO: OperationVO.PreauthorizeVO,
    labels: SuccessItemLabelVO
  ): List<TransferOption> {
    return listOf(
      createAmountItem(
        amount = extendLimitVO.amount?.cents,
        currency = extendLimitVO.amount?.code,
        title = labels.amountTitle,
        subtitle = extendLimitVO.insuranceLifeShare,
        notDecimals = false
      ),
      buildMailboxItem(true,
        labels.mailboxTitle,
        labels.mailboxSubtitle),
      buildCancelContractItem(true,
        labels.cancelContractTitle,
        labels.cancelContractSubtitle),
      buildLoanItem(true, labels.infoTitle,
        labels.infoLoanSubtitle)
    ).filterNotNull()
  }

  /**
   * Builds a title row, then a mailbox row whose labels come from the summary itself. The
   * change-opinion row appears only when warningSubtitle is non-empty.
   */
  private fun buildSummarySuccessItems(
    summary: OperationVO.SignatureVO
  ): List<TransferOption> {
    return listOf(
      TransferOption.TitleItem(
        title = summary.title,
        subtitle = summary.subtitle,
      ),
      buildMailboxItem(true,
        summary.actionTitle,
        summary.actionSubtitle),
      buildChangeOpinionItem(
        changeOpinion = !summary.warningSubtitle.isNullOrEmpty(),
        changeOpinionTitle = summary.warningTitle,
        changeOpinionSubtitle = summary.warningSubtitle
      )
    ).filterNotNull()
  }

  /**
   * Example: reference "R1", footer "F" and trustedBeneficiary true give amount, download with top
   * and bottom dividers, favourite without top divider, and beneficiary without top divider, so
   * each adjacent pair shares one line. A null trustedBeneficiary drops the beneficiary row.
   */
  private fun buildTransferItems(
    transferVO: OperationVO.TransferVO,
    labels: SuccessItemLabelVO
  ): List<TransferOption> {
    return listOf(
      createAmountItem(
        amount = transferVO.amount?.cents,
        currency = transferVO.amount?.code,
        title = labels.amountTitle,
        subtitle = labels.amountCommission,
        notDecimals = false
      ),
      buildOperationItem(
        operationReference = transferVO.operationReference,
        downloadTitle = labels.downloadTitle,
        downloadSubtitle = labels.downloadSubtitle
      ),
      buildFavoriteItem(
        favourite = transferVO.favoriteTransfer?.footer,
        favouriteTitle = labels.favoriteTitle,
        favouriteSubtitle = labels.favoriteSubtitle,
        showTopDivider = transferVO.operationReference.isNullOrEmpty()
      ),
      transferVO.trustedBeneficiary?.let {
        buildBeneficiaryItem(
          trustedBeneficiary = it,
          hashFavorite = !transferVO.favoriteTransfer?.footer.isNullOrEmpty(),
          beneficiaryTitle = labels.beneficiaryTitle,
          beneficiarySubtitle = labels.beneficiarySubtitle
        )
      }
    ).filterNotNull()
  }

  /**
   * The warning row is always present with a top divider. The change-opinion row reuses its
   * builder for the info text and shows only when infoSubtitle is non-empty.
   */
  private fun buildMovementItems(
    summary: OperationVO.UploadDocumentVO
  ): List<TransferOption> {
    return listOf(
      TransferOption.TitleItem(
        title = summary.title,
        subtitle = summary.subtitle,
      ),
      TransferOption.Item(
        icon = Main.warning,
        title = summary.warningTitle,
        subtitle = summary.warningSubtitle,
        disclosure = false,
        showTopDivider = true,
        showBottomDivider = false,
      ),
      buildChangeOpinionItem(
        changeOpinion = !summary.infoSubtitle.isNullOrEmpty(),
        changeOpinionTitle = summary.infoTitle,
        changeOpinionSubtitle = summary.infoSubtitle,
      )
    ).filterNotNull()
  }

  /**
   * Requests the PDF by operation reference only and saves it under a fixed file name. Success
   * clears loading and emits SharePdf with the returned string. A Redirect is handled only when
   * its destination is non-null.
   */
  private fun downloadPdf(operationReference: String) {
    setLoading(true)
    downloadPdfAndSaveUC(viewModelScope, params = DownloadPdfAndSaveUC.DownloadPdfParams(
      "referencia_operacion.pdf",
      ReportRequest.DownloadPdfRequest(
        account = null,
        operationReference = operationReference,
        idAccountsOrCards = null
    ))) { response ->
      when (response) {
        is Result.Success -> {
          setLoading(false)
          mutableContentEvents.value = Event(SuccessEvent.SharePdf(response.data))
        }
        is Result.Redirect -> response.destination?.let { handleError(it) }
      }
    }
  }

  /**
   * Events sent on mutableContentEvents and read by the screen through navigationEvent.
   */
  sealed class SuccessEvent : BaseViewModel.UiError() {
    data class SharePdf(val uriAsString: String) : SuccessEvent()
    /**
     * Carries the injected LoginNavigator to the observer. finishSummary emits it when
     * isOnlyFinish is false.
     */
    data class OVERVIEW(val navigationProvider: LoginNavigator) : SuccessEvent()
    /**
     * Emitted by finishSummary when isOnlyFinish is true, and by each send helper on success.
     */
    object Finish : SuccessEvent()

    /**
     * Emitted only by a click on the favourite row.
     */
    object OpenFavorites : SuccessEvent()
  }


  /** The summary's own events (share, overview, finish, favourites), as the success screen observes them. */
  val navigationEvent: LiveData<Event<SuccessEvent>> get() = contentEvents
}
