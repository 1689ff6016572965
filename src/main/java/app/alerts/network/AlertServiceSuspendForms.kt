package app.alerts.network

import app.errordata.BaseResult
import com.braroto.android_onboarding.data.dto.AlertManagementRequestDTO
import com.braroto.android_onboarding.data.dto.AlertManagementResponseDTO
import com.braroto.android_onboarding.data.dto.AlertStateResponseDTO
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * AlertService is written in its compiled Java form, each suspend function taking a Continuation.
 * These are the suspend forms Kotlin callers use: each hands its coroutine's continuation to the
 * Java method, which returns either the result or the suspension marker.
 */

suspend fun AlertService.fetchAlertStates(): BaseResult<AlertStateResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> fetchAlertStates(continuation) }

suspend fun AlertService.manageAlerts(alertManagementRequestDTO: AlertManagementRequestDTO?): BaseResult<AlertManagementResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> manageAlerts(alertManagementRequestDTO, continuation) }
