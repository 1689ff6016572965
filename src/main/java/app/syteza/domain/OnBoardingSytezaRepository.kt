package app.syteza.domain

import app.api.contracts.TransferApi
import app.banking.model.Result
import app.evririx.SytezaAltaUsuarioResult
import app.evririx.SytezaConfigureUserRequest
import app.evririx.SytezaConfigureUserResult
import app.evririx.SytezaDownloadPhotoRequest
import app.evririx.SytezaDownloadPhotoResult
import app.evririx.SytezaInitResult
import app.evririx.SytezaNewUserRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The Syteza (instant payments) onboarding: the service's start, the customer's sign-up and
 * configuration, and the profile photo. It is the Syteza use cases' [TransferApi], whose compiled
 * names differ (fetchLimits is the start, fetchLimitsCached the start as the session holds it,
 * cancelTransfer the sign-up, updateTransfer the configuration, createTransfer the photo): each of
 * those runs the suspend function here under its own name.
 */
interface OnBoardingSytezaRepository : TransferApi {

    suspend fun executeSytezaInit(): Result<SytezaInitResult>

    suspend fun executeSytezaDownloadPhoto(immutable: SytezaDownloadPhotoRequest): Result<SytezaDownloadPhotoResult>

    suspend fun executeSytezaConfigureUser(request: SytezaConfigureUserRequest): Result<SytezaConfigureUserResult>

    suspend fun getLimitsSyteza(): Result<SytezaInitResult>

    suspend fun executeSytezaAltaUsuario(request: SytezaNewUserRequest): Result<SytezaAltaUsuarioResult>

    override fun fetchLimits(continuation: Continuation<in Result<SytezaInitResult>>): Any? =
        suspend { executeSytezaInit() }.startCoroutineUninterceptedOrReturn(continuation)

    override fun fetchLimitsCached(continuation: Continuation<in Result<SytezaInitResult>>): Any? =
        suspend { getLimitsSyteza() }.startCoroutineUninterceptedOrReturn(continuation)

    override fun cancelTransfer(
        sytezaNewUserRequest: SytezaNewUserRequest,
        continuation: Continuation<in Result<SytezaAltaUsuarioResult>>
    ): Any? = suspend { executeSytezaAltaUsuario(sytezaNewUserRequest) }.startCoroutineUninterceptedOrReturn(continuation)

    override fun createTransfer(
        sytezaDownloadPhotoRequest: SytezaDownloadPhotoRequest,
        continuation: Continuation<in Result<SytezaDownloadPhotoResult>>
    ): Any? = suspend { executeSytezaDownloadPhoto(sytezaDownloadPhotoRequest) }.startCoroutineUninterceptedOrReturn(continuation)

    override fun updateTransfer(
        sytezaConfigureUserRequest: SytezaConfigureUserRequest,
        continuation: Continuation<in Result<SytezaConfigureUserResult>>
    ): Any? = suspend { executeSytezaConfigureUser(sytezaConfigureUserRequest) }.startCoroutineUninterceptedOrReturn(continuation)
}
