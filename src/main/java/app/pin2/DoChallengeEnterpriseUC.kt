/*
 * Reads three stored values, packs them into a StringPair and sends them through
 * TransferApi.doChallenge. A failure from that call is returned as it is, and any other reply
 * becomes a bare success with no data. The three reads do not depend on each other.
 */
package app.pin2

import analytics.FetchTokenUseCase
import analytics.ReadStringUseCase
import analytics.StoreTokenUseCase
import app.banking.model.Result
import app.network3.TransferApi
import pair.StringPair
import usecases.UseCase3
import usecases.UseCase3.UseCaseEmpty

class DoChallengeEnterpriseUC(
    val repository: TransferApi,
    val getNActivaUC: ReadStringUseCase,
    val getNetworkSharedUC: StoreTokenUseCase,
    val getNLicenciaUC: FetchTokenUseCase
) : UseCase3<UseCaseEmpty, UseCaseEmpty>() {

    override suspend fun run(params: UseCaseEmpty): Result<UseCaseEmpty> {
        val nActivaResult = getNActivaUC.run(usecases.UseCase.UseCaseEmpty())
        // A failed read does not stop the challenge; the value is passed on as null.
        val nActiva = if(nActivaResult is Result.Success) nActivaResult.data else null
        val networkShared = getNetworkSharedUC.execute(usecases.UseCase.UseCaseEmpty())
        val nLicencia = getNLicenciaUC.execute(usecases.UseCase.UseCaseEmpty())

        val pair = StringPair(nLicencia, networkShared, nActiva)
        return when (val challenge = repository.doChallenge(pair)) {
            is Result.Failure -> challenge
            else -> Result.Success(UseCaseEmpty())
        }
    }

}
