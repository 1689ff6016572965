package app.bank.source

import app.banking.model.ViewState
import app.insurance2.FlatRateInfo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import streams.DataFlow

/*
 * SessionSource is written in its compiled Java form, each suspend function taking a Continuation.
 * These are the suspend forms Kotlin callers use: each hands its coroutine's continuation to the
 * Java method, which returns either the result or the suspension marker.
 */

suspend fun SessionSource.refreshSession(): DataFlow<out ViewState<out FlatRateInfo>> =
    suspendCoroutineUninterceptedOrReturn { continuation -> refreshSession(continuation) }
