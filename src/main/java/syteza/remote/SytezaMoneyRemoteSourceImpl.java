/*
 * Implements the Syteza money operations by wrapping each request DTO in an ApiRequest and
 * fetching it under a fixed operation name. The methods are independent of one another. Their only
 * shared state is the two injected providers, which every call reuses.
 */
package syteza.remote;

import api.ApiCall;
import api.ApiRequest;
import api.TalratiaRequest;

import app.errordata.BaseResult;
import app.session.TalratiaCommands;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaRequestRequestDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaRequestResponseDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaRequestSimulationResponseDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaSendDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaSendResponseDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaSendSimulationRequestDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaSendSimulationResponseDTO;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Request DTOs are wrapped as given, without a mapper. Only sendMoney goes through
 * TalratiaRequest; the simulations and the money request use plain ApiCall.
 */
public final class SytezaMoneyRemoteSourceImpl implements SytezaMoneyRemoteSource {

    public final NetworkIntegrationInterface networkIntegration;
    /**
     * Used only by the TalratiaRequest in sendMoney.
     */
    public final TalratiaCommands talratiaProvider;

    /**
     * Both providers must be non-null; checkNotNullParameter throws on a null before either field
     * is set.
     */
    public SytezaMoneyRemoteSourceImpl(NetworkIntegrationInterface networkProvider, TalratiaCommands talratiaProvider) {
        Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        Intrinsics.checkNotNullParameter(talratiaProvider, "talratiaProvider");
        this.networkIntegration = networkProvider;
        this.talratiaProvider = talratiaProvider;
    }

    @Nullable
    @Override
    public Object simulateSendMoney(@NotNull SytezaSendSimulationRequestDTO request, @NotNull Continuation<? super BaseResult<SytezaSendSimulationResponseDTO>> $completion) {
        ApiRequest apiRequest = new ApiRequest(request);
        // 24 = 8 + 16 leaves the fourth and fifth ApiCall arguments at their defaults. The reply
        // is decoded into SytezaSendSimulationResponseDTO under SytezaSimularEnvioDinero.
        return new ApiCall(apiRequest, SytezaSendSimulationResponseDTO.class, networkIntegration, null, null, 24, null).fetch("SytezaSimularEnvioDinero", $completion);
    }

    @Nullable
    @Override
    public Object sendMoney(@NotNull SytezaSendDTO request, @NotNull Continuation<? super BaseResult<SytezaSendResponseDTO>> $completion) {
        ApiRequest apiRequest = new ApiRequest(request);
        // 112 = 16 + 32 + 64: the fifth to seventh TalratiaRequest arguments take defaults.
        // Switching this call to ApiCall would leave talratiaProvider out of the send.
        return new TalratiaRequest(apiRequest, SytezaSendResponseDTO.class, networkIntegration, talratiaProvider, null, null, null, 112, null).fetch("SytezaEnviarDinero", $completion);
    }

    @Nullable
    @Override
    public Object simulateRequestMoney(@NotNull SytezaSendSimulationRequestDTO request, @NotNull Continuation<? super BaseResult<SytezaRequestSimulationResponseDTO>> $completion) {
        ApiRequest apiRequest = new ApiRequest(request);
        // Same call shape as simulateSendMoney, but the reply is decoded as
        // SytezaRequestSimulationResponseDTO under the operation name
        // SytezaSimularSolicitudDinero.
        return new ApiCall(apiRequest, SytezaRequestSimulationResponseDTO.class, networkIntegration, null, null, 24, null).fetch("SytezaSimularSolicitudDinero", $completion);
    }

    @Nullable
    @Override
    public Object requestMoney(@NotNull SytezaRequestRequestDTO request, @NotNull Continuation<? super BaseResult<SytezaRequestResponseDTO>> $completion) {
        ApiRequest apiRequest = new ApiRequest(request);
        // Plain ApiCall like the simulations, so unlike sendMoney this call does not involve
        // talratiaProvider.
        return new ApiCall(apiRequest, SytezaRequestResponseDTO.class, networkIntegration, null, null, 24, null).fetch("SytezaSolicitarDinero", $completion);
    }
}
