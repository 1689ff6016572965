/*
 * Runs a Syteza send or request. It reads the holder's IBAN, picks the transferable account that
 * matches it, optionally uploads a picture, and then passes one request built from the parameters
 * to the repository. The mode decides which repository call is made. On success, the response
 * comes back with the caller's concept, amount and chosen origin account copied in; a failure is
 * returned unchanged. A failed data lookup or upload does not stop the flow; the IBAN or picture
 * id simply becomes null.
 */
package app.bellaro

import android.net.Uri
import app.account2.Transferable
import app.api.contracts.RequestService
import app.banking.model.MultipartRequest
import app.banking.model.Result
import app.evririx.SytezaContact
import app.evririx.SytezaExecuteRequest
import app.evririx.SytezaExecuteResult
import app.evririx.Periodicity as SytezaMode
import app.evririx.SendMode as SytezaPaymentType
import app.offer.Operations
import app.usecases.OverviewPositionUseCase
import usecases.UploadImagesUseCase
import usecases.UseCase3

class SytezaExecuteUC(
    private val getSytezaDataUC: SytezaAltUseCase,
    private val uploadMultipartFileUC: UploadImagesUseCase,
    private val getTransferableListUC: OverviewPositionUseCase,
    private val repository: RequestService,
) : UseCase3<SytezaExecuteResult, SytezaExecuteUC.Params>() {
    data class Params(
        val mode: SytezaMode,
        val amountCents: Long,
        val concept: String,
        val pictureId: Uri?,
        val paymentType: SytezaPaymentType?,
        val contacts: List<SytezaContact>,
    )
    private val type = "syteza"

    private val pictureKind = "photo"
    private val mimeType = "image/jpg"

    override suspend fun run(params: Params): Result<SytezaExecuteResult> {
        // If the lookup fails, the cast gives null, so the IBAN is null and the request's account
        // is sent as an empty string.
        val sytezaData = getSytezaDataUC.run(UseCase3.UseCaseEmpty()) as? Result.Success
        val optSytezaHolderIban = sytezaData?.data?.iban
        // Falls back to an account built from the holder IBAN when no transferable account matches
        val transferOrigin = getTransferableListUC.buildPositions(
            OverviewPositionUseCase.PositionParams(
                operationType = Operations.PaymentOperation.SytezaOperation
            )
        ).find {
            // Only the candidate IBANs have their spaces stripped, so "ES12 3456" matches a holder
            // IBAN of "ES123456". When the holder IBAN is null, a candidate with no IBAN also
            // matches, because null equals null.
            it.iban?.replace(" ", "") == optSytezaHolderIban
        } ?: Transferable(iban = optSytezaHolderIban)

        // The result is null when there is no picture, when the upload fails, or when the upload
        // returns no items. Otherwise only the first item's id is used.
        val imgId = params.pictureId?.let { imgUri ->
            val result = uploadMultipartFileUC.run(
                UploadImagesUseCase.UploadParams(
                    fileRequests = listOf(MultipartRequest(imgUri, pictureKind, mimeType)),
                    uploadUri = type
                )
            ) as? Result.Success
            result?.data?.firstOrNull()?.id
        }
        val sytezaExecuteRequest = SytezaExecuteRequest(
            /* mode = */ params.mode,
            /* amountCents = */ params.amountCents,
            /* concept = */ params.concept,
            /* account = */ optSytezaHolderIban ?: "",
            /* pictureId = */ imgId,
            /* paymentType = */ params.paymentType,
            /* contacts = */ params.contacts
        )
        // Send goes to submitRequest and Request goes to validateRequest, and both get the same
        // request.
        val result = when (params.mode) {
            is SytezaMode.Send -> repository.submitRequest(sytezaExecuteRequest)
            is SytezaMode.Request -> repository.validateRequest(sytezaExecuteRequest)
        }
        return when (result) {
            is Result.Success -> {
                // The response's concept, amount and account are replaced with the caller's values
                // and the origin resolved above.
                Result.Success(result.data.copy(
                    concept = params.concept,
                    amountCents = params.amountCents,
                    account = transferOrigin
                ))
            }

            is Result.Failure -> result
        }
    }
}
