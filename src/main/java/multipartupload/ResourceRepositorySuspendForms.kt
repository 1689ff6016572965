package multipartupload

import app.errordata.BaseResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import pair.StringPair
import usecases.UseCase3

/*
 * ResourceRepository is written in its compiled Java form, each suspend function taking a Continuation.
 * These are the suspend forms Kotlin callers use: each hands its coroutine's continuation to the
 * Java method, which returns either the result or the suspension marker.
 */

suspend fun ResourceRepository.fetchData(stringPair: StringPair?): BaseResult<UseCase3.UseCaseEmpty> =
    suspendCoroutineUninterceptedOrReturn { continuation -> fetchData(stringPair, continuation) }
