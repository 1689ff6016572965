/*
 * Builds a profile request from three string values and returns the profile data source's result
 * for it. run awaits the values one after another: the first arrives through a callback, and the
 * other two come from direct execute calls.
 */
package challenge

import analytics.FetchTokenUseCase
import analytics.ReadStringUseCase
import analytics.StoreTokenUseCase
import app.banking.model.Result
import app.remote.datasource.ProfileRemoteDataSource
import kotlinx.coroutines.suspendCancellableCoroutine
import pair.StringPair
import usecases.UseCase
import usecases.UseCase3
import usecases.UseCase.UseCaseEmpty
import kotlin.coroutines.resume

class DoChallengeParticularUC constructor(
    private val repository: ProfileRemoteDataSource,
    private val getNActivaUC: ReadStringUseCase,
    private val getNetworkSharedUC: StoreTokenUseCase,
    private val getNLicenciaUC: FetchTokenUseCase
) : UseCase<UseCase3.UseCaseEmpty, usecases.UseCaseEmpty>() {

    override suspend fun run(params: usecases.UseCaseEmpty): Result<UseCase3.UseCaseEmpty> {
        // Suspends until the callback fires; any result other than Result.Success resumes with
        // null rather than failing the call.
        val nActiva = suspendCancellableCoroutine<String?> { continuation ->
            getNActivaUC.invoke(UseCaseEmpty()) { result ->
                continuation.resume((result as? Result.Success)?.data)
            }
        }

        val networkShared = suspendCancellableCoroutine<String> { continuation ->
            continuation.resume(getNetworkSharedUC.execute(UseCaseEmpty()))
        }
        val nLicencia = suspendCancellableCoroutine<String> { continuation ->
            continuation.resume(getNLicenciaUC.execute(UseCaseEmpty()))
        }

        // The argument order differs from the fetch order: nLicencia goes first and the possibly
        // null nActiva goes last.
        val challengeRequest = StringPair(nLicencia, networkShared, nActiva)

        return repository.fetchProfile(challengeRequest)
    }
}
