/*
 * Sends a product id to the notification data source's registerPushToken and reports success;
 * UseCase3 runs this on Dispatchers.Default.
 */
package usecases

import app.banking.model.Result
import app.remote.datasource.NotificationRemoteDataSource

class GetPreauthorizeNotInterestUseCase(private val repository: NotificationRemoteDataSource) :
    UseCase3<UseCase3.UseCaseEmpty, GetPreauthorizeNotInterestUseCase.IdProductParams>() {
    override suspend fun run(params: IdProductParams): Result<UseCase3.UseCaseEmpty> {
        repository.registerPushToken(params.idProduct)
        // Built only after registerPushToken returns, and carries no data back.
        return Result.Success(UseCaseEmpty())
    }

    class IdProductParams(val idProduct: String)
}
