package multipartupload

import app.errordata.BaseResult
import pair.StringPair
import usecases.UseCase3

/**
 * The login challenge as its repositories see it: licence and shared secret in, and only success
 * or failure out (the success value carries no data; the session keys are stored on the way).
 */
interface ResourceRepository {
    suspend fun fetchData(request: StringPair): BaseResult<UseCase3.UseCaseEmpty>
}
