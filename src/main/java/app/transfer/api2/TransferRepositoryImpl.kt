/*
 * Implements TransferRepository. Transfers and commission quotes go to TransferApi, and each
 * BaseResult is converted to the domain Result. Favorite recipients are read from and removed in
 * RecipientStorageBase. A failure keeps a null error when the API gives none; otherwise
 * performTransfer maps the error with TransferMappers and calculateTransferCommission reduces it
 * via toTimeoutOnlyResult.
 */
package app.transfer.api2

import app.account2.AccountKind
import app.account2.Transferable
import app.banking.model.Result
import app.data.mapper2.toTimeoutOnlyResult
import app.model2.TransferCommission
import app.model2.TransferRequest
import app.model2.TransferResponse
import app.errordata.BaseResult
import app.storage.RecipientStorageBase
import app.storage.TransferableDTO
import app.transfer.mapping.TransferMappers
import app.account2.AccountCardStyle
import transfer.repository.TransferRepository

class TransferRepositoryImpl(
    private val remoteTransferDataSource: TransferApi,
    private val transferPreferencesInterface: RecipientStorageBase,
) : TransferRepository {

    override suspend fun performTransfer(request: TransferRequest): Result<TransferResponse> =
        when (val result = remoteTransferDataSource.fetchTransfer(request)) {
            is BaseResult.Failure ->
                Result.Failure(result.error?.let { TransferMappers.toTransferInmediateNetworkError(it) })
            is BaseResult.Success -> Result.Success(TransferMappers.transform(result.data))
        }

    override suspend fun calculateTransferCommission(request: TransferRequest): Result<TransferCommission> =
        when (val result = remoteTransferDataSource.fetchTransferCommission(request)) {
            is BaseResult.Failure -> Result.Failure(result.error?.toTimeoutOnlyResult())
            is BaseResult.Success -> Result.Success(TransferMappers.toTransferCommission(result.data))
        }

    override suspend fun removeFavorite(transferable: Transferable): Result<Unit> {
        // Dashes are stripped from the IBAN; a missing IBAN or owner is matched as an empty string.
        val item = TransferableDTO(
            /* iban = */ transferable.iban?.replace("-", "").orEmpty(),
            /* swiftCode = */ transferable.swiftCode,
            /* owner = */ transferable.owner.orEmpty()
        )
        // Success is returned as soon as removeRecipient returns.
        transferPreferencesInterface.removeRecipient(item)
        return Result.Success(Unit)
    }

    /**
     * A null recipient list yields a Failure with no error, while an empty list yields Success of
     * an empty list. Each stored recipient becomes an ACCOUNT-type Transferable whose card style
     * is built from its IBAN and owner and starts unselected.
     */
    override suspend fun getFavorites(): Result<List<Transferable>> =
        transferPreferencesInterface.recipients?.map { recipient ->
            Transferable(
                iban = recipient.iban,
                swiftCode = recipient.swiftCode,
                owner = recipient.owner,
                type = AccountKind.ACCOUNT,
                typeAccountState = AccountCardStyle.create(recipient.iban, recipient.owner, selected = false),
            )
        }?.let { Result.Success(it) } ?: Result.Failure()
}
