package app.syteza

import app.errordata.BaseResult
import app.evririx.SytezaConfigureUserRequest
import app.evririx.SytezaDownloadPhotoRequest
import app.evririx.SytezaNewUserRequest
import com.braroto.sendmoney_syteza.data.remote.dto.ConfigureUserSytezaResultDTO
import com.braroto.sendmoney_syteza.data.remote.dto.DownloadPhotoSytezaResultDTO
import com.braroto.sendmoney_syteza.data.remote.dto.NewUserSytezaResultDTO
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaInitResultDTO
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * SytezaService is written in its compiled Java form, each suspend function taking a Continuation.
 * These are the suspend forms OnBoardingSytezaRepositoryImpl calls: each hands its coroutine's
 * continuation to the Java method, which returns either the result or the suspension marker.
 * Internal, as the answers' DTOs are.
 */

internal suspend fun SytezaService.createUser(request: SytezaNewUserRequest): BaseResult<NewUserSytezaResultDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> createUser(request, continuation) }

internal suspend fun SytezaService.configureUser(request: SytezaConfigureUserRequest): BaseResult<ConfigureUserSytezaResultDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> configureUser(request, continuation) }

internal suspend fun SytezaService.initSyteza(): BaseResult<SytezaInitResultDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> initSyteza(continuation) }

internal suspend fun SytezaService.downloadPhoto(request: SytezaDownloadPhotoRequest): BaseResult<DownloadPhotoSytezaResultDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> downloadPhoto(request, continuation) }
