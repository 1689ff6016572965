/*
 * Implements AlertService by building a new ApiCall for each request over the one shared network
 * provider. Each call fetches a named backend operation and delivers its BaseResult through the
 * coroutine continuation passed in.
 */
package app.alerts.network;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.android_onboarding.data.dto.AlertManagementRequestDTO;
import com.braroto.android_onboarding.data.dto.AlertManagementResponseDTO;
import com.braroto.android_onboarding.data.dto.AlertStateResponseDTO;

import kotlin.jvm.internal.Intrinsics;

import api.ApiCall;
import api.ApiRequest;

import kotlin.coroutines.Continuation;

import app.errordata.BaseResult;

public final class AlertServiceImpl implements AlertService {
    public final NetworkIntegrationInterface networkProvider;

    public AlertServiceImpl(NetworkIntegrationInterface networkProvider) {
        Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        this.networkProvider = networkProvider;
    }

    @Override
    public Object manageAlerts(AlertManagementRequestDTO alertManagementRequestDTO, Continuation<? super BaseResult<AlertManagementResponseDTO>> continuation) {
        // The operation name string picks the backend operation, and the class argument names the
        // expected response type. The two trailing arguments are passed as null.
        return new ApiCall(new ApiRequest(alertManagementRequestDTO), AlertManagementResponseDTO.class, this.networkProvider, null, null).fetch("AlertasGestionContrato", continuation);
    }

    @Override
    public Object fetchAlertStates(Continuation<? super BaseResult<AlertStateResponseDTO>> continuation) {
        // Reading alert states sends an ApiRequest built with no arguments, since this call
        // carries no request DTO.
        return new ApiCall(new ApiRequest(), AlertStateResponseDTO.class, this.networkProvider, null, null).fetch("AlertasConsultaEstado", continuation);
    }
}
