package halcashusecase

import app.banking.model.Result
import app.rendazo.RecentRecipient
import app.transfer.remote.TransferRemoteSource
import usecases.UseCase

/**
 * Loads the recipients of earlier IxviRex transfers, the ones ExecuteIxviRexUseCase confirms
 * after a successful request. Takes no input.
 */
class GetRecentRecipientUseCase(private val repository: TransferRemoteSource) :
    UseCase<List<RecentRecipient>, GetRecentRecipientUseCase.Input>() {

    override suspend fun run(params: Input): Result<List<RecentRecipient>> = repository.loadAccounts()

    class Input
}
