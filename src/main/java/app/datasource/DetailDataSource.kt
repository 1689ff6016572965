package app.datasource

import app.banking.model.Result
import app.contracts2.SignApplicationResponse
import app.contracts2.SignatureSubmission

/**
 * The signature repository (app.signature2.SignaturesRepositoryImpl), which implements these as
 * suspend functions under its own names; DetailDataSource.java beside it is the decompiled copy
 * (continuation form) and stays out of the build. The use cases (ApiLookupUseCase,
 * ApiDetailUseCase) call the two lookups under the decompiled names, which pass to them.
 */
interface DetailDataSource {
    suspend fun setSignApplication(apiId: String): Result<SignApplicationResponse>

    suspend fun getConsultSignature(apiId: String): Result<SignatureSubmission>

    /** [setSignApplication] under the name the use cases call it by. */
    suspend fun fetchDetailResponse(id: String): Result<SignApplicationResponse> = setSignApplication(id)

    /** [getConsultSignature] under the name the use cases call it by. */
    suspend fun fetchSummaryResponse(id: String): Result<SignatureSubmission> = getConsultSignature(id)
}
