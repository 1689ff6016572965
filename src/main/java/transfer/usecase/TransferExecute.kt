/*
 * Sends a transfer through the repository. Only when the send returns Result.Success does it also
 * ask the repository to remove a favorite. That favorite is built from the request's destination
 * account, swift code and receiver name. The send result is returned unchanged, and the outcome of
 * the removal is ignored.
 */
package transfer.usecase

import app.account2.Transferable
import app.banking.model.Result
import app.model2.TransferRequest
import app.model2.TransferResponse
import transfer.repository.TransferRepository
import usecases.UseCase3

class TransferExecute(
    private val repositoryImpl: TransferRepository
) : UseCase3<TransferResponse?, TransferExecute.Input2>() {

    class Input2(val transferRequest: TransferRequest)

    override suspend fun run(params: Input2): Result<TransferResponse?> {
        val resultAccount = repositoryImpl.sendTransfer(params.transferRequest)
        if (resultAccount is Result.Success) {
            // Transfer is ok, attempt to remove item from favorites.
            repositoryImpl.removeFavorite(Transferable(
                iban = params.transferRequest.accountTo,
                swiftCode = params.transferRequest.swiftCode,
                owner = params.transferRequest.receiver.name
            ))
        }
        return resultAccount
    }
}
