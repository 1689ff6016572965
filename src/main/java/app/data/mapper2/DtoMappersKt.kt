/*
 * Extension functions that convert network DTOs to domain models and back. They cover Adobe Target
 * content, error data turned into navigation targets, documents, PDF download requests and
 * results, call-me-back data, multipart uploads, and the "S"/"N" strings used for booleans. Most
 * mappers copy fields; choices are made for the file format, the PDF download flag and the error
 * target kind. Java callers see these as static methods of the DtoMappersKt facade class, which
 * JvmMultifileClass lets several files share.
 */
@file:JvmName("DtoMappersKt")
@file:JvmMultifileClass

package app.data.mapper2

import app.banking.model.ActionBase
import app.banking.model.AdobeTarget
import app.banking.model.CallMeBackParams
import app.banking.model.CallMeBackRequest
import app.banking.model.CallMeBackResponse
import app.banking.model.DomainAction
import app.documents2.Document
import app.documents2.DocumentRequest
import app.banking.model.DownloadPdfResponse
import app.banking.model.EmptyAction
import app.banking.model.FileFormat
import app.banking.model.ActionTarget
import app.banking.model.FlowAction
import app.banking.model.MultipartRequest
import app.banking.model.MultipartResult
import app.banking.model.Popup
import app.banking.model.ReportRequest
import app.banking.model.Result
import app.banking.model.TargetAction
import app.banking.model.TargetImage
import app.banking.model.TargetMultimedia
import app.banking.model.UrlAction
import app.flags.FeatureFlag as DownloadMode
import app.errordata.BaseErrorData
import app.errordata.BaseResult
import app.errordata.MultipartRequestDTO
import app.errordata.MultipartResultDTO
import app.network2.BaseCommand
import com.braroto.core2.data.model.EmptyResponseDTO
import com.braroto.core2.data.model.TargetActionDTO
import com.braroto.core2.data.model.TargetImageDTO
import com.braroto.core2.data.model.TargetMultimediaDTO
import com.braroto.core2.data.remote.dto.CallMeBackParamsDTO
import com.braroto.core2.data.remote.dto.CallMeBackRequestDTO
import com.braroto.core2.data.remote.dto.CallMeBackResponseDTO
import com.braroto.core2.data.remote.dto.DownloadPDFRequestDTO
import com.braroto.core2.data.remote.dto.DownloadPdfResponseDTO
import usecases.UseCaseEmpty
import java.util.Locale

/**
 * Only an exit or timeout exit action becomes a full ActionTarget; any other action, including
 * null, yields an empty DomainAction.
 */
fun BaseErrorData.transformOnlyTimeout(): ActionBase {
	return when (this.action) {
		BaseCommand.ScreenAction.TIMEOUT_EXIT_ACTION, BaseCommand.ScreenAction.EXIT_ACTION -> transform()
		else -> DomainAction()
	}
}

/**
 * Nested DTOs are converted only when present, and the two parameter maps are copied into new
 * HashMaps; a null stays null.
 */
fun com.braroto.core2.data.model.AdobeTargetDTO.transform(): AdobeTarget {

	// AdobeTarget is a Java class: its arguments go in the constructor's order.
	return AdobeTarget(
		mBoxName,
		type,
		idPosition,
		imagesExtra,
		backgroundColorDark,
		backgroundColorLight,
		backgroundImageDTO?.transform(),
		mainMultimediaDTO?.transform(),
		text,
		secondaryMultimediaDTO?.transform(),
		mainActionDTO?.transform(),
		secondaryActionDTO?.transform(),
		onViewTargetParametersDTO?.toHashMap(),
		analyticsForTarget?.toHashMap()
	)
}

fun TargetActionDTO.transform(): TargetAction {
	return TargetAction(
		actionID = actionID,
		text = text,
		urlAction = urlAction,
		parameters = parameters?.toHashMap()
	)
}

/**
 * The type is lowercased with the default locale and trimmed before matching, so " PNG" becomes
 * FileFormat.PNG. The main image is always converted, the large and small ones only when present.
 */
fun TargetMultimediaDTO.transform(): TargetMultimedia {
	return TargetMultimedia(
		actionID,
		type.lowercase(Locale.getDefault()).transformToAdobeTargetType(),
		imageDTOMultimedia.transform(),
		imageDTOMultimediaLarge?.transform(),
		imageDTOMultimediaSmall?.transform(),
		urlAction,
		parameters?.toHashMap()
	)
}

/**
 * Copies every entry into a new HashMap, so the result does not share the source map; an empty map
 * gives an empty HashMap.
 */
private fun Map<String, String>.toHashMap(): HashMap<String, String> {
	val hm = HashMap<String, String>()
	forEach { entry ->
		hm.put(entry.key, entry.value)
	}
	return hm
}

fun TargetImageDTO.transform(): TargetImage {
	return TargetImage(
		urlLight,
		urlDark
	)
}

/**
 * Matching is exact after trimming, so any other value, such as "gif" or an uppercase "SVG", falls
 * back to FileFormat.PDF.
 */
fun String.transformToAdobeTargetType(): FileFormat {
	return when (this.trim()) {
		"svg" -> FileFormat.SVG
		"png" -> FileFormat.PNG
		"mp4" -> FileFormat.MP4
		"json" -> FileFormat.JSON
		else -> FileFormat.PDF
	}
}

/**
 * Branch order matters: an image popup wins even when an error code is present and always goes
 * back to the previous screen. Otherwise the error string is searched for substrings.
 * KO_ERROR_HOST gives a HostTarget whose popup is rebuilt as a LinkPopup from only the title and
 * message. KO_ERROR_NEGOCIO gives a CustomTarget, and a null or unmatched error gives a
 * DeviceTarget.
 */
fun BaseErrorData.transform(): ActionTarget {
	return when {
		popup is Popup.ImagePopup -> ActionTarget.PlainTarget(FlowAction.PREVIOUS_SCREEN_ACTION, popup)
		error == null -> ActionTarget.DeviceTarget(action.toNavigationAction(), popup, error)
		error.contains("KO_ERROR_HOST") -> ActionTarget.HostTarget(
			action.toNavigationAction(),
			Popup.LinkPopup(popup?.title, popup?.message),
			error
		)
		error.contains("KO_ERROR_NEGOCIO") -> ActionTarget.CustomTarget(
			action.toNavigationAction(),
			popup,
			error
		)
		else -> ActionTarget.DeviceTarget(action.toNavigationAction(), popup, error)
	}
}

fun DocumentRequest.transform() = com.braroto.core2.data.remote.dto.document.DocumentAcceptRequestDTO(
	apiId = apiId,
	document = document.transform()
)

fun Document.transform() = com.braroto.core2.data.remote.dto.document.DocumentDTO(
	title = title, url = url
)

fun com.braroto.core2.data.remote.dto.document.DocumentDTO.transform() = Document(this.title, this.url)

fun EmptyResponseDTO.transform() = usecases.UseCaseEmpty()

/**
 * A failure becomes a UrlAction with an empty action and the popup message, which is null when the
 * error or its popup is missing; transformDownloadPdfResult uses the same shape.
 */
fun BaseResult<ByteArray>.transformDownloadPdfFromUrlResult() = when (this) {
	is BaseResult.Failure -> Result.Failure(error = UrlAction(EmptyAction.INSTANCE, error?.popup?.message))
	is BaseResult.Success -> Result.Success(this.data)
}

/**
 * Later checks overwrite earlier ones, so the flag follows a priority: idAccountsOrCards, then
 * operationReference, then account, then the legacy mail flag when all three are null. For
 * example, a request with both account and operationReference set is sent with FLAG_DIRECT_PDF.
 */
fun ReportRequest.DownloadPdfRequest.transform(): DownloadPDFRequestDTO.DownloadPdfRequestDto {
	var flags = DownloadMode.FLAG_LEGACY_MAIL
	account?.let { flags = DownloadMode.FLAG_CERTIFICADO_TITULARIDAD }
	operationReference?.let { flags = DownloadMode.FLAG_DIRECT_PDF }
	idAccountsOrCards?.let { flags = DownloadMode.FLAG_DESCARGA_NUM }
	return DownloadPDFRequestDTO.DownloadPdfRequestDto(
		idAccountsOrCards = this.idAccountsOrCards,
		operationReference = this.operationReference,
		account = this.account,
		pdfType = flags
	)
}

fun DownloadPdfResponseDTO.transform(): DownloadPdfResponse {
	return DownloadPdfResponse(pdf)
}

fun BaseResult<DownloadPdfResponseDTO>.transformDownloadPdfResult() = when (this) {
	is BaseResult.Failure -> Result.Failure(error = UrlAction(EmptyAction.INSTANCE, error?.popup?.message))
	is BaseResult.Success -> Result.Success(this.data.transform())
}

fun CallMeBackRequest.transform(): CallMeBackRequestDTO {
	return CallMeBackRequestDTO(
		product = this.product.value,
		action = this.action.value,
		parameters = this.parameters?.transform()
	)
}

fun CallMeBackParams.transform(): CallMeBackParamsDTO {
	return CallMeBackParamsDTO(
		cardNumber = cardNumber,
		amount = amount,
		currency = currency,
		apiId = apiId,
		codeOperation = codeOperation
	)
}

fun CallMeBackResponseDTO.transform(): CallMeBackResponse {
	return CallMeBackResponse(title, subtitle)
}

/**
 * Booleans travel as "S" or "N". The readers below compare case-sensitively, so "s" reads as
 * false, and the completed variant accepts only "SI".
 */
fun Boolean.toBrarotoBoolean() = if (this) "S" else "N"

fun String.transformFromBrarotoBoolean() = equals("S")

fun String.transformFromBrarotoCompletedBoolean() = equals("SI")

fun String?.fromNullableBrarotoBoolean() = this?.transformFromBrarotoBoolean() ?: false

fun String?.isCompletedBooleanOrNull() = this?.transformFromBrarotoCompletedBoolean() ?: false

/**
 * Keeps unknown input distinct: a String is true only for "S", a Boolean passes through, and
 * anything else, including null, returns null.
 */
fun Any?.toNullableBoolean() = when (this) {
	is String -> this.equals("S")
	is Boolean -> this
	else -> null
}

fun MultipartResultDTO.toMultipartResult(): MultipartResult {
	return MultipartResult(
		id,
		name
	)
}

fun MultipartRequest.toMultipartRequestDTO(): MultipartRequestDTO {
	return MultipartRequestDTO(
		this.uri,
		this.fileName,
		this.fileType
	)
}

fun ReportRequest.DownloadPdfRequestFileRecord.transform(
): DownloadPDFRequestDTO.DownloadPdfRequestFileRecordDTO {
	return DownloadPDFRequestDTO.DownloadPdfRequestFileRecordDTO(
		appId = this.appId,
		collectionId = this.collectionId, groupId = this.groupId, sequenceId = this.sequenceId,
		objectId = this.objectId
	)
}

/**
 * The first four arguments are positional, so they must stay in the DTO constructor's order.
 */
fun ReportRequest.MovementProofRequest.transform(): DownloadPDFRequestDTO.MovementProofRequestDTO {
	return with(this) {
		DownloadPDFRequestDTO.MovementProofRequestDTO(
			concept,
			typeLarge,
			amountCents,
			currencyHost,
			fValueISO = fValueISO,
			fContableISO = fContableISO,
			opDateTimeStampIO = opDateTimeStampIO,
			account = account
		)
	}
}

/**
 * A null receiver, or any action without a listed counterpart, maps to null.
 */
fun BaseCommand.ScreenAction?.toNavigationAction(): FlowAction? {
	return when (this) {
		BaseCommand.ScreenAction.EXIT_ACTION -> FlowAction.EXIT_ACTION
		BaseCommand.ScreenAction.PREVIOUS_SCREEN_ACTION -> FlowAction.PREVIOUS_SCREEN_ACTION
		BaseCommand.ScreenAction.BASE_SCREEN_ACTION -> FlowAction.BASE_SCREEN_ACTION
		BaseCommand.ScreenAction.TIMEOUT_EXIT_ACTION -> FlowAction.TIMEOUT_EXIT_ACTION
		BaseCommand.ScreenAction.IGNORE_COMMISION_ERROR -> FlowAction.IGNORE_COMMISSION_ERROR
		BaseCommand.ScreenAction.BUSINESS_ACTION -> FlowAction.BUSINESS_ACTION
		else -> null
	}
}
