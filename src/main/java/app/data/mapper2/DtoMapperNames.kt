@file:JvmName("DtoMappersKt")
@file:JvmMultifileClass

package app.data.mapper2

import app.banking.model.AdobeTarget
import app.banking.model.CallMeBackRequest
import app.banking.model.CallMeBackResponse
import app.banking.model.DownloadPdfResponse
import app.banking.model.ReportRequest
import app.banking.model.Result
import app.documents2.Document
import app.documents2.DocumentRequest
import app.errordata.BaseResult
import com.braroto.core2.data.model.AdobeTargetDTO
import com.braroto.core2.data.model.EmptyResponseDTO
import com.braroto.core2.data.remote.dto.CallMeBackRequestDTO
import com.braroto.core2.data.remote.dto.CallMeBackResponseDTO
import com.braroto.core2.data.remote.dto.DownloadPDFRequestDTO
import com.braroto.core2.data.remote.dto.DownloadPdfResponseDTO
import com.braroto.core2.data.remote.dto.document.DocumentAcceptRequestDTO
import com.braroto.core2.data.remote.dto.document.DocumentDTO

/*
 * The mappings of this package under the names the repositories and mappers call them by. Each
 * one is the mapping of DtoMappersKt.kt it names; none has logic of its own.
 */

// The bank's yes/no flags: "S" is yes, anything else no.

/** "S" for true, "N" for false: [toBrarotoBoolean]. */
fun Boolean.toFlagString(): String = toBrarotoBoolean()

/** [toBrarotoBoolean] under the request mappers' name. */
fun Boolean.toBooleanFlag(): String = toBrarotoBoolean()

/** [toBrarotoBoolean] under the request mappers' name. */
fun Boolean.toDtoBoolean(): String = toBrarotoBoolean()

/** [toBrarotoBoolean] under the document mapper's name. */
fun Boolean.toApiBoolean(): String = toBrarotoBoolean()

/** [toBrarotoBoolean] under the procedure mapper's name. */
fun Boolean.toFlag(): String = toBrarotoBoolean()

/** Whether the flag is exactly "S": [transformFromBrarotoBoolean]. */
fun String.fromFlagString(): Boolean = transformFromBrarotoBoolean()

/** [transformFromBrarotoBoolean] under the alert mapper's name. */
fun String.fromBrarotoBoolean(): Boolean = transformFromBrarotoBoolean()

/** Whether the flag is exactly "S"; null gives false: [fromNullableBrarotoBoolean]. */
fun String?.fromBooleanFlag(): Boolean = fromNullableBrarotoBoolean()

/** [fromNullableBrarotoBoolean] under the document mapper's name. */
fun String?.fromApiBoolean(): Boolean = fromNullableBrarotoBoolean()

/** [fromNullableBrarotoBoolean] under the card mapper's name. */
fun String?.fromNullableFlagString(): Boolean = fromNullableBrarotoBoolean()

/** [fromNullableBrarotoBoolean] under the name the Java mappers call. */
fun String?.fromNullableFlag(): Boolean = fromNullableBrarotoBoolean()

/** [fromNullableBrarotoBoolean] under the name the account and card mappers call. */
fun String?.fromNullableBoolean(): Boolean = fromNullableBrarotoBoolean()

/** Whether the value is exactly "SI": [transformFromBrarotoCompletedBoolean]. */
fun String.fromCompletedFlagString(): Boolean = transformFromBrarotoCompletedBoolean()

/** "S" gives true, any other text false, null stays null: [toNullableBoolean]. */
fun String?.toBooleanOrNull(): Boolean? = toNullableBoolean()

// Responses and requests.

/**
 * The empty result of a call that answers nothing. It is built as the use cases' own empty
 * (UseCase.UseCaseEmpty, which is also a UseCase3.UseCaseEmpty and a plain UseCaseEmpty), so it
 * fits the Result any of the repositories declares.
 */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun EmptyResponseDTO.toEmptyResult(): usecases.UseCase.UseCaseEmpty = usecases.UseCase.UseCaseEmpty()

/** [toEmptyResult] called with the response as argument. */
@JvmName("toEmptyResultOf")
fun toEmptyResult(response: EmptyResponseDTO): usecases.UseCase.UseCaseEmpty = response.toEmptyResult()

fun AdobeTargetDTO.toAdobeTargetModel(): AdobeTarget = transform()

fun DocumentDTO.toDocument(): Document = transform()

fun DocumentRequest.toDocumentAcceptRequestDTO(): DocumentAcceptRequestDTO = transform()

fun CallMeBackRequest.toCallMeBackRequestDTO(): CallMeBackRequestDTO = transform()

fun CallMeBackResponseDTO.toCallMeBackResponse(): CallMeBackResponse = transform()

fun ReportRequest.DownloadPdfRequest.toDownloadPdfRequestDto(): DownloadPDFRequestDTO.DownloadPdfRequestDto =
	transform()

fun ReportRequest.MovementProofRequest.toMovementProofRequestDTO(): DownloadPDFRequestDTO.MovementProofRequestDTO =
	transform()

fun ReportRequest.DownloadPdfRequestFileRecord.toDownloadPdfRequestFileRecordDTO(): DownloadPDFRequestDTO.DownloadPdfRequestFileRecordDTO =
	transform()

/** The PDF of a download, or a failure whose UrlAction carries the popup's message. */
fun BaseResult<DownloadPdfResponseDTO>.toDownloadPdfResult(): Result<DownloadPdfResponse> =
	transformDownloadPdfResult()

/** The bytes downloaded from a URL, or a failure whose UrlAction carries the popup's message. */
fun BaseResult<ByteArray>.toDownloadPdfFromUrlResult(): Result<ByteArray> =
	transformDownloadPdfFromUrlResult()
