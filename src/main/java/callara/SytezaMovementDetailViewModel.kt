/*
 * Shows the detail of one Syteza movement. initWithSytezaId stores the id and starts
 * loadSytezaMovementDetail, which fetches the operation, builds the detail VO from the payer or
 * beneficiary data, and then calls downloadAndSaveDocument. That second step attaches a file to
 * the VO when the download yields a URI, an extension and a known MIME type. It then publishes the
 * VO with its expanded items whether or not a file was attached. loadingLiveData turns true when a
 * load starts and false on each result branch, while a missing amount or a redirect leads to the
 * inherited empty state.
 */
package callara

import android.telephony.PhoneNumberUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.banking.model.Result
import app.talnorio.SytezaOperationDetail
import app.callara.SytezaDownloadSaveDocument as SytezaDownloadSaveDocumentUseCase
import app.callara.SytezaUseCase
import analytics.VoidUseCase as ClearCacheSessionUseCase
import analytics.IsEnabledUseCase as IsLoggedUseCase
import analytics.CheckFlagUseCase as IsSessionExpiredUseCase
import analytics.SendEventUseCase as RegisterActionEvent
import analytics.SendScreenUseCase as RegisterScreenEvent
import app.date.FileUtils
import locale.LocaleWrapper
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.NavigationDeeplinkBuilder
import app.errors.ErrorRetryPolicy
import app.mapper2.toItems
import app.movement.MovementDetailViewModel
import syteza.mapping.getStatusName
import syteza.movement.MovementDetail as SytezaMovementDetailVO
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.MovementDetailVO
import movement.MovementExpandedViewVO
import ui.errordialog.Event
import usecases.DownloadPdfAndSaveUC

/**
 * Loads a Syteza operation by sytezaId, then its document, and publishes both through
 * movementDetailLiveData as one wrapper.
 */
open class SytezaMovementDetailViewModel(
  private val getSytezaOperationDetailUC: SytezaUseCase,
  private val sytezaDownloadSaveDocumentUC: SytezaDownloadSaveDocumentUseCase,
  movementVO: MovementDetailVO,
  downloadPdfAndSaveUC: DownloadPdfAndSaveUC,
  errorHandler: ErrorRetryPolicy,
  isLoggedUC: IsLoggedUseCase,
  isSessionExpiredUC: IsSessionExpiredUseCase,
  clearCacheSessionUC: ClearCacheSessionUseCase,
  registerActionEvent: RegisterActionEvent,
  deeplinkController: DeeplinkController,
  deeplinkBuilder: NavigationDeeplinkBuilder,
  registerScreenEvent: RegisterScreenEvent,
  val localeWrapper: LocaleWrapper,
) : MovementDetailViewModel(
  movementVO,
  downloadPdfAndSaveUC,
  errorHandler,
  isLoggedUC,
  isSessionExpiredUC,
  clearCacheSessionUC,
  registerActionEvent,
  deeplinkController,
  deeplinkBuilder,
  registerScreenEvent,
  localeWrapper,
) {

  /**
   * Gets one wrapper per completed load. A value arrives only after the document step, so
   * observers never receive the VO without its items.
   */
  private val _movementDetailLiveData = MutableLiveData<SytezaMovementDetailVOWrapper>()
  val movementDetailLiveData: LiveData<SytezaMovementDetailVOWrapper>
    get() = _movementDetailLiveData

  /**
   * Assigned in the success branch before downloadAndSaveDocument is called, because the download
   * callback both reads and mutates it.
   */
  private lateinit var sytezaMovementDetailVO: SytezaMovementDetailVO
  /**
   * Backs loadingLiveData. It is separate from the inherited setLoading, which the load callback
   * also clears.
   */
  private val loadingLiveData2 = MutableLiveData<Boolean>()

  val loadingLiveData: LiveData<Boolean> get() = loadingLiveData2

  /**
   * Must be set before loadSytezaMovementDetail runs, normally through initWithSytezaId, or
   * reading this lateinit throws.
   */
  lateinit var sytezaId: String
  private fun downloadAndSaveDocument(sytezaOperationDetail: SytezaOperationDetail) {
    sytezaDownloadSaveDocumentUC.invokeIn(
      scope = viewModelScope,
      params = SytezaDownloadSaveDocumentUseCase.DownloadParams(
        sytezaOperationDetail.operation.id,
        sytezaOperationDetail.operation.status.getStatusName(),
      ),
    ) { resultResponse ->
      if (resultResponse is Result.Success) {
        val sytezaStatementUri = resultResponse.data.uri
        val sytezaStatementExtension = resultResponse.data.extension
        // An attachment needs both the URI and the extension. If either is null, or getMimeType
        // returns no type for the extension, fileAttached is left unchanged.
        if (sytezaStatementUri != null && sytezaStatementExtension != null) {
          val sytezaAttachedFile = FileUtils.getMimeType(sytezaStatementExtension)?.let { mimeType ->
            SytezaOperationViewModel.SytezaAttachedFile(
              uri = sytezaStatementUri,
              mimeType = mimeType,
              isImage = FileUtils.isImageExtension(sytezaStatementExtension),
            )
          }
          if (sytezaAttachedFile != null) {
            // Image extensions produce an ImageAttachment and all others an OtherAttachment, both
            // with the same URI and MIME type.
            sytezaMovementDetailVO.fileAttached =
              if (sytezaAttachedFile.isImage) {
                SytezaMovementDetailVO.Attachment.ImageAttachment(sytezaStatementUri, sytezaAttachedFile.mimeType)
              } else {
                SytezaMovementDetailVO.Attachment.OtherAttachment(sytezaStatementUri, sytezaAttachedFile.mimeType)
              }
          }
        }
      }
      // Runs for failed downloads too, so the detail is published whenever the operation itself
      // loaded with an amount.
      _movementDetailLiveData.value = SytezaMovementDetailVOWrapper(
        sytezaMovementDetailVO,
        toItems(sytezaMovementDetailVO),
      )
      loadingLiveData2.value = false
    }
  }
  fun loadSytezaMovementDetail() {
    loadingLiveData2.value = true
    getSytezaOperationDetailUC.invokeIn(
      scope = viewModelScope,
      params = SytezaUseCase.Params(sytezaId),
    ) {
        result ->
      setLoading(false)
      when (result) {
        is Result.Success -> {
          val sytezaDetails = result.data
          // A null amount sends the screen to the empty state instead of building the detail.
          val amountCents = movement.amount?.cents?.toLong()
          // The detail is only built when the movement has an amount
          if (amountCents != null) {
            // An explicit isPayer from the operation wins. Otherwise the sign of the amount
            // decides: 1500 cents gives true, while 0 or -1500 gives false.
            val isPayer = sytezaDetails.operation.isPayer ?: (amountCents > 0)

            // When isPayer is true, the payer's data is shown with type RECEIVED. When it is
            // false, the beneficiary's data is shown with type PAYER.
            val participant = if (isPayer) sytezaDetails.payer else sytezaDetails.beneficiary
            val otherParticipantRole =
              if (isPayer) SytezaMovementDetailVO.MovementType.RECEIVED else SytezaMovementDetailVO.MovementType.PAYER
            // A null phone becomes an empty string before formatting, and the region for
            // formatting comes from the current locale's country.
            sytezaMovementDetailVO = SytezaMovementDetailVO(
              referenceId = sytezaDetails.operation.id,
              phone = PhoneNumberUtils.formatNumber(participant.phone ?: "", localeWrapper.getActualLocale().country),
              name = participant.name,
              profileImageUrl = participant.photoId,
              type = otherParticipantRole,
            )
            downloadAndSaveDocument(result.data)
          } else {
            showEmptyState()
            loadingLiveData2.value = false
          }
        }
        is Result.Redirect -> {
            showEmptyState()
            loadingLiveData2.value = false
        }
      }
    }
  }
  fun openFile(file: SytezaMovementDetailVO.Attachment) {
    // Posts an OpenFile action on the inherited content LiveData for the screen to handle. Setting
    // value requires the main thread.
    _contentLive.value = Event(OpenFile(file))
  }

  fun onFileClicked(vo: SytezaMovementDetailVO.Attachment) {
    openFile(vo)
  }

  /**
   * A null id is ignored: nothing is stored and no load starts.
   */
  fun initWithSytezaId(sytezaId: String?) {
    sytezaId?.let {
      this.sytezaId = it
      loadSytezaMovementDetail()
    }
  }

  /**
   * Pairs the VO with the items toItems derives from it, so both reflect the same state.
   */
  data class SytezaMovementDetailVOWrapper(val vo: SytezaMovementDetailVO, val items: List<MovementExpandedViewVO>)
  /**
   * The action that carries the attachment to open, posted by openFile.
   */
  data class OpenFile(val file: SytezaMovementDetailVO.Attachment) : MovementDetailViewModel.Action()
}
