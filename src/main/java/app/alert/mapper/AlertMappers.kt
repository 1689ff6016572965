package app.alert.mapper

import app.alerts.AlertManagementRequest
import app.alerts.AlertManagementResponse
import app.alerts.AlertStateResponse
import com.braroto.android_onboarding.data.dto.AlertManagementRequestDTO
import com.braroto.android_onboarding.data.dto.AlertManagementResponseDTO
import com.braroto.android_onboarding.data.dto.AlertStateResponseDTO

/*
 * The alert mappings of AlertMapperKt (written in its compiled Java form, as static methods) in
 * the extension form the Kotlin repositories call them in.
 */

/** The request as the server takes it; the mapping rejects a null request. */
fun AlertManagementRequest?.toAlertManagementRequestDTO(): AlertManagementRequestDTO =
    AlertMapperKt.toAlertManagementRequestDTO(this)

fun AlertManagementResponseDTO.toAlertManagementModel(): AlertManagementResponse =
    AlertMapperKt.toAlertManagementModel(this)

fun AlertStateResponseDTO.toAlertStateModel(): AlertStateResponse =
    AlertMapperKt.toAlertStateModel(this)
