package app.api.contracts

import app.banking.model.Result
import app.evririx.SytezaAltaUsuarioResult
import app.evririx.SytezaConfigureUserRequest
import app.evririx.SytezaConfigureUserResult
import app.evririx.SytezaDownloadPhotoRequest
import app.evririx.SytezaDownloadPhotoResult
import app.evririx.SytezaInitResult
import app.evririx.SytezaNewUserRequest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * TransferApi is written in its compiled Java form, each suspend function taking a Continuation.
 * These are the suspend forms Kotlin callers use: each hands its coroutine's continuation to the
 * Java method, which returns either the result or the suspension marker.
 */

suspend fun TransferApi.cancelTransfer(sytezaNewUserRequest: SytezaNewUserRequest?): Result<SytezaAltaUsuarioResult> =
    suspendCoroutineUninterceptedOrReturn { continuation -> cancelTransfer(sytezaNewUserRequest, continuation) }

suspend fun TransferApi.createTransfer(sytezaDownloadPhotoRequest: SytezaDownloadPhotoRequest?): Result<SytezaDownloadPhotoResult> =
    suspendCoroutineUninterceptedOrReturn { continuation -> createTransfer(sytezaDownloadPhotoRequest, continuation) }

suspend fun TransferApi.fetchLimits(): Result<SytezaInitResult> =
    suspendCoroutineUninterceptedOrReturn { continuation -> fetchLimits(continuation) }

suspend fun TransferApi.fetchLimitsCached(): Result<SytezaInitResult> =
    suspendCoroutineUninterceptedOrReturn { continuation -> fetchLimitsCached(continuation) }

suspend fun TransferApi.updateTransfer(sytezaConfigureUserRequest: SytezaConfigureUserRequest?): Result<SytezaConfigureUserResult> =
    suspendCoroutineUninterceptedOrReturn { continuation -> updateTransfer(sytezaConfigureUserRequest, continuation) }
