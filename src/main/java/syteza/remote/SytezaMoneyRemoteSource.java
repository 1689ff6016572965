/*
 * Declares four Syteza money operations: simulating a send, performing a send, simulating a
 * request for money and performing that request. Each one takes a request DTO and a Continuation.
 * Each returns its outcome as a BaseResult of the matching response DTO.
 */
package syteza.remote;

import app.errordata.BaseResult;

import com.braroto.sendmoney_syteza.data.remote.dto.SytezaRequestRequestDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaRequestResponseDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaRequestSimulationResponseDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaSendDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaSendResponseDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaSendSimulationRequestDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaSendSimulationResponseDTO;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SytezaMoneyRemoteSource {
    @Nullable
    Object requestMoney(@NotNull SytezaRequestRequestDTO request, @NotNull Continuation<? super BaseResult<SytezaRequestResponseDTO>> $completion);

    @Nullable
    Object sendMoney(@NotNull SytezaSendDTO request, @NotNull Continuation<? super BaseResult<SytezaSendResponseDTO>> $completion);

    /**
     * Takes the same send-simulation request DTO as simulateSendMoney; only the response type
     * differs.
     */
    @Nullable
    Object simulateRequestMoney(@NotNull SytezaSendSimulationRequestDTO request, @NotNull Continuation<? super BaseResult<SytezaRequestSimulationResponseDTO>> $completion);

    @Nullable
    Object simulateSendMoney(@NotNull SytezaSendSimulationRequestDTO request, @NotNull Continuation<? super BaseResult<SytezaSendSimulationResponseDTO>> $completion);
}
