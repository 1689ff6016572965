/*
 * Implements PreauthorizeService by sending each request DTO over one shared
 * NetworkIntegrationInterface. Every method takes the same path: it wraps the DTO in an
 * ApiRequest, builds an ApiCall bound to the expected response class, then fetches under its own
 * string key, suspending until a BaseResult arrives. The class holds no state besides the network
 * handle, so the four calls are independent of one another.
 */
package app.preauthorize.remote;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.android_new_prestamos.data.dto.preuthorize.ConsultOfficeAppointmentDTO;
import com.braroto.android_new_prestamos.data.dto.preuthorize.ConsultOfficeAppointmentRequestDTO;
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountContractRequestDTO;
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountDetailRequestDTO;
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountDetailResponseDTO;
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountSimulationRequestDTO;
import com.braroto.android_new_prestamos.data.dto.preuthorize.PreauthorizeAccountSimulationResponseDTO;
import com.braroto.core2.data.model.EmptyResponseDTO;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import app.errordata.BaseResult;

import api.ApiCall;
import api.ApiRequest;

public final class PreauthorizeRemoteService implements PreauthorizeService {
    /**
     * Set once in the constructor and reused by every ApiCall this class builds.
     */
    public final NetworkIntegrationInterface network;

    public PreauthorizeRemoteService(NetworkIntegrationInterface networkProvider) {
        Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        this.network = networkProvider;
    }

    @Override // app.preauthorize.remote.PreauthorizeService
    public Object simulate(PreauthorizeAccountSimulationRequestDTO requestDTO, Continuation<? super BaseResult<PreauthorizeAccountSimulationResponseDTO>> continuation) {
        // The class literal tells ApiCall which type to produce inside the BaseResult. The 24 mask
        // lets ApiCall's remaining parameters take their defaults, as in the three methods below.
        return new ApiCall(new ApiRequest(requestDTO), PreauthorizeAccountSimulationResponseDTO.class, this.network, null, null, 24, null).fetch("PreautorizadosSimulacion", continuation);
    }

    @Override // app.preauthorize.remote.PreauthorizeService
    public Object accountDetail(PreauthorizeAccountDetailRequestDTO requestDTO, Continuation<? super BaseResult<PreauthorizeAccountDetailResponseDTO>> continuation) {
        return new ApiCall(new ApiRequest(requestDTO), PreauthorizeAccountDetailResponseDTO.class, this.network, null, null, 24, null).fetch("PreautorizadosDetalleProducto_V3", continuation);
    }

    @Override // app.preauthorize.remote.PreauthorizeService
    public Object contract(PreauthorizeAccountContractRequestDTO requestDTO, Continuation<? super BaseResult<EmptyResponseDTO>> continuation) {
        // EmptyResponseDTO is requested here, so a success carries no payload beyond the
        // BaseResult itself.
        return new ApiCall(new ApiRequest(requestDTO), EmptyResponseDTO.class, this.network, null, null, 24, null).fetch("PreautorizadosContratacion", continuation);
    }

    @Override // app.preauthorize.remote.PreauthorizeService
    public Object consultOfficeAppointment(ConsultOfficeAppointmentRequestDTO requestDTO, Continuation<? super BaseResult<ConsultOfficeAppointmentDTO>> continuation) {
        return new ApiCall(new ApiRequest(requestDTO), ConsultOfficeAppointmentDTO.class, this.network, null, null, 24, null).fetch("CitaOficinas", continuation);
    }
}
