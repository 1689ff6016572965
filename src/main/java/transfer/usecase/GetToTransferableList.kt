package transfer.usecase

import app.account2.Transferable
import app.banking.model.Result
import transfer.repository.TransferRepository
import usecases.UseCase3

/**
 * Obtains a list of accounts to which certain account can transfer money. IE: for a given account A,
 * transfer to accounts B, C or D. The given account itself is filtered out of the list.
 */
class GetToTransferableList(
    private val repositoryImpl: TransferRepository
) :
    UseCase3<List<Transferable>, GetToTransferableList.Request>() {

    class Request(
        val account: String?
    )

    override suspend fun run(params: Request): Result<List<Transferable>> {
        val result = repositoryImpl.getFavorites()
        /**
         * With a non-Success result or null data, the list is empty and no error is returned. A
         * null account drops only entries whose iban is also null.
         */
        val list = (result as? Result.Success)?.data?.filter {
            it.iban != params.account
        } ?: emptyList()
        return Result.Success(list)
    }

}
