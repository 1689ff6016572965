package app.data.firebase

import auth.state.OperationState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * DocumentLoader is written in its compiled Java form, each suspend function taking a Continuation.
 * These are the suspend forms Kotlin callers use: each hands its coroutine's continuation to the
 * Java method, which returns either the result or the suspension marker.
 */

suspend fun DocumentLoader.loadResult(): OperationState =
    suspendCoroutineUninterceptedOrReturn { continuation -> loadResult(continuation) }
