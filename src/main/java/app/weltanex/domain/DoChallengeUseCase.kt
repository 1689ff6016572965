/*
 * Reads three stored values through their use cases and sends them together as one StringPair to
 * the request handler. The handler's Result is returned as is.
 */
package app.weltanex.domain

import analytics.FetchTokenUseCase
import analytics.ReadStringUseCase
import analytics.StoreTokenUseCase
import app.banking.model.Result
import app.network.RequestHandler
import pair.StringPair
import usecases.UseCase3
import usecases.UseCase3.UseCaseEmpty

class DoChallengeUseCase(
        val repository: RequestHandler,
        val getNActivaUC: ReadStringUseCase,
        val getNetworkSharedUC: StoreTokenUseCase,
        val getNLicenciaUC: FetchTokenUseCase
) : UseCase3<UseCaseEmpty, UseCaseEmpty>() {

    override suspend fun run(params: UseCaseEmpty): Result<UseCaseEmpty> {

        // Any result other than Success makes activa null rather than stopping the challenge. A
        // Success whose data is not a String throws on the cast.
        val activa = (getNActivaUC.run(usecases.UseCase.UseCaseEmpty()) as? Result.Success<*>)?.data as String?
        val networkShared = getNetworkSharedUC.execute(usecases.UseCase.UseCaseEmpty())
        val licencia = getNLicenciaUC.execute(usecases.UseCase.UseCaseEmpty())

        return repository.submitRequest(StringPair(licencia, networkShared, activa))
    }
}
