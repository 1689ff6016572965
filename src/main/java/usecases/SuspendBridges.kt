@file:JvmName("SuspendBridges")

package usecases

import app.banking.model.FileSaveRequest
import app.banking.model.FileSaveResponse
import app.banking.model.Result
import app.errordata.BaseResult
import app.remote.datasource.NotificationRemoteDataSource
import multipartupload.DocumentProvider
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The data sources the use cases of this package call are declared in Java in their compiled
 * suspend form (the last parameter is the Continuation). These are the same calls in their
 * Kotlin form: each one hands the caller's continuation to the Java method, so it suspends and
 * resumes exactly as a Kotlin suspend call would.
 */

/** Registers the push token. */
suspend fun NotificationRemoteDataSource.registerPushToken(token: String): Unit =
    suspendCoroutineUninterceptedOrReturn { registerPushToken(token, it) }

/** Saves the file where documents go and answers its URI. */
suspend fun DocumentProvider.getDocumentUri(fileSaveRequest: FileSaveRequest): BaseResult<FileSaveResponse> =
    suspendCoroutineUninterceptedOrReturn { getDocumentUri(fileSaveRequest, it) }

/** Saves the file in the cache for a preview and answers its URI. */
suspend fun DocumentProvider.getDocumentPreviewUri(fileSaveRequest: FileSaveRequest): BaseResult<FileSaveResponse> =
    suspendCoroutineUninterceptedOrReturn { getDocumentPreviewUri(fileSaveRequest, it) }
