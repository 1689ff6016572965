/*
 * A suspend-style contract for alerts: one call reads the current alert states and the other
 * submits a management request. Each completes through the Kotlin Continuation with a BaseResult
 * that wraps the response DTO.
 */
package app.alerts.network;

import com.braroto.android_onboarding.data.dto.AlertManagementRequestDTO;
import com.braroto.android_onboarding.data.dto.AlertManagementResponseDTO;
import com.braroto.android_onboarding.data.dto.AlertStateResponseDTO;

import kotlin.coroutines.Continuation;

import app.errordata.BaseResult;

public interface AlertService {

    Object fetchAlertStates(Continuation<? super BaseResult<AlertStateResponseDTO>> continuation);

    Object manageAlerts(AlertManagementRequestDTO alertManagementRequestDTO, Continuation<? super BaseResult<AlertManagementResponseDTO>> continuation);
}
