package app.app2app.remote

import app.errordata.BaseResult
import com.braroto.app2app.data.remote.dto.LoginApp2AppRequestDTO
import com.braroto.app2app.data.remote.dto.LoginApp2AppResponseDTO
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * App2AppLoginRemoteSource is written in its compiled Java form, each suspend function taking a Continuation.
 * These are the suspend forms Kotlin callers use: each hands its coroutine's continuation to the
 * Java method, which returns either the result or the suspension marker.
 */

suspend fun App2AppLoginRemoteSource.login(loginApp2AppRequestDTO: LoginApp2AppRequestDTO): BaseResult<LoginApp2AppResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> login(loginApp2AppRequestDTO, continuation) }
