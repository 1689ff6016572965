package app.deeplink.repository

import app.errordata.BaseResult
import app.pin.ChangePinRequest
import usecases.UseCase3

/**
 * Each call returns its outcome as a BaseResult whose success case carries no payload. The Kotlin
 * form of the decompiled DeeplinkRepository.java, so that Kotlin implementations override the
 * calls as suspend functions.
 */
interface DeeplinkRepository {
    suspend fun loadPrimary(request: ChangePinRequest): BaseResult<UseCase3.UseCaseEmpty>

    suspend fun loadSecondary(request: ChangePinRequest): BaseResult<UseCase3.UseCaseEmpty>
}
