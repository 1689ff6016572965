package app.remote.datasource

import app.banking.model.Result
import pair.StringPair
import usecases.UseCase3

/**
 * The particular customer's login challenge: licence and shared secret in; success carries no
 * profile data (the session keys are stored on the way), a refusal comes back as Redirect.
 */
interface ProfileRemoteDataSource {
    suspend fun fetchProfile(request: StringPair): Result<UseCase3.UseCaseEmpty>
}
