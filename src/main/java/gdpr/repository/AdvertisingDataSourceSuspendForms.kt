package gdpr.repository

import app.advertising.AdvertisingDataSource

import app.errordata.BaseResult
import com.braroto.android_new_gdpr.data.dto.ConsultAdvertisingResponseDTO
import com.braroto.android_new_gdpr.data.dto.UpdateAdvertisingRequestDTO
import com.braroto.android_new_gdpr.data.dto.UpdateAdvertisingResponseDTO
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * AdvertisingDataSource is written in its compiled Java form, each suspend function taking a
 * Continuation. These are the suspend forms Kotlin callers (GDPRRepositoryImpl) use: each hands its
 * coroutine's continuation to the Java method, which returns either the result or the suspension
 * marker.
 */

internal suspend fun AdvertisingDataSource.consultAdvertising(): BaseResult<ConsultAdvertisingResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> consultAdvertising(continuation) }

internal suspend fun AdvertisingDataSource.updateAdvertising(
    request: UpdateAdvertisingRequestDTO
): BaseResult<UpdateAdvertisingResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> updateAdvertising(request, continuation) }
