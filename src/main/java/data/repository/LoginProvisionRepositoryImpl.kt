/*
 * Fetches data for a StringPair request and turns the BaseResult into a Result, returning the
 * success data as it is, since it is already UseCaseEmpty.
 */
package data.repository

import app.banking.model.Result
import app.data.mapper2.toResultState
import app.errordata.BaseResult
import app.remote.datasource.ProfileRemoteDataSource
import multipartupload.ResourceRepository
import pair.StringPair
import usecases.UseCase3

class LoginProvisionRepositoryImpl(
    private val remoteDataSource: ResourceRepository
) : ProfileRemoteDataSource {

    override suspend fun fetchProfile(request: StringPair): Result<UseCase3.UseCaseEmpty> {
        val result = remoteDataSource.fetchData(request)
        // A Failure with a null error becomes Result.Redirect(null).
        return when (result) {
            is BaseResult.Success -> Result.Success(result.data)
            is BaseResult.Failure -> Result.Redirect(result.error?.toResultState())
        }
    }
}
