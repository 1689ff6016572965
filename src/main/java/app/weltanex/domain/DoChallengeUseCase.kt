package app.weltanex.domain

import analytics.FetchTokenUseCase
import analytics.ReadStringUseCase
import analytics.StoreTokenUseCase
import app.banking.model.Result
import app.network.RequestHandler
import pair.StringPair
import usecases.UseCase3
import usecases.UseCaseEmpty

class DoChallengeUseCase(
        val repository: RequestHandler,
        val getNActivaUC: ReadStringUseCase,
        val getNetworkSharedUC: StoreTokenUseCase,
        val getNLicenciaUC: FetchTokenUseCase
) : UseCase3<UseCaseEmpty, UseCaseEmpty>() {

    override suspend fun run(params: UseCaseEmpty): Result<UseCaseEmpty> {

        // activa is null unless the call succeeds. Non-String success data throws
        // ClassCastException.
        val activa = (getNActivaUC.run(UseCaseEmpty()) as? Result.Success<*>)?.data as String?
        val networkShared = getNetworkSharedUC.run(UseCaseEmpty())
        val licencia = getNLicenciaUC.run(UseCaseEmpty())

        // StringPair takes licencia, networkShared, activa in that order.
        return repository.submitRequest(StringPair(licencia, networkShared, activa))
    }
}
