/*
 * Fetches access details through TransferApi.getAccountDetail. On success it saves the stored user
 * name together with the last-access date and date-time from the reply. The API result is returned
 * unchanged whether or not anything is saved.
 */
package app.pin2

import app.auth2.AccessInfo
import app.auth2.StubModel
import app.banking.model.Result
import app.network3.TransferApi
import app.session.usecase.SaveSessionUC
import identification.IdentificationUseCase
import usecases.UseCase3
import usecases.UseCase3.UseCaseEmpty

class SendContractStatsLoginUC(
    val repository: TransferApi,
    val saveUserDataUC: SaveSessionUC,
    val getUserNameUC: IdentificationUseCase
) : UseCase3<AccessInfo, SendContractStatsLoginUC.SendContractStatsParams>() {

    class SendContractStatsParams {
        /**
         * Must be assigned before run is called; reading it while unset throws
         * UninitializedPropertyAccessException.
         */
        lateinit var request: StubModel
    }

    override suspend fun run(params: SendContractStatsParams): Result<AccessInfo> {
        val result = repository.getAccountDetail(params.request)

        when(result) {
            is Result.Success -> {
                val username = getUserNameUC.run(UseCaseEmpty())

                val dateLastAccess = result.data.dateLastAccess
                val dateTimeAccess: String? = result.data.dateTimeLastAccess
                username?.let {
                    if (it is Result.Success)
                        // Nothing is saved when the name read fails or yields null.
                        it.data?.let { name ->
                            saveUserDataUC.invoke(SaveSessionUC.SessionParams(name, dateLastAccess, dateTimeAccess))
                        }
                }
            }
            // A failed read of the access data saves nothing; the failure is returned below.
            else -> {}
        }
        return result
    }

}
