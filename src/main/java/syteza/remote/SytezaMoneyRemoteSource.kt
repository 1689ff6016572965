/*
 * Declares the four suspend calls to the bank for Syteza money: asking for money and sending it,
 * each with a matching simulation call. Every call returns its response DTO wrapped in BaseResult.
 */
package syteza.remote

import app.errordata.BaseResult
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaRequestRequestDTO
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaRequestResponseDTO
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaRequestSimulationResponseDTO
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaSendDTO
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaSendResponseDTO
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaSendSimulationRequestDTO
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaSendSimulationResponseDTO

/**
 * The bank's Syteza money operations, in the suspend form that SytezaRepositoryImpl calls
 * (SytezaMoneyRemoteSource.java is the compiled form, which SytezaMoneyRemoteSourceImpl implements).
 */
interface SytezaMoneyRemoteSource {

    suspend fun requestMoney(request: SytezaRequestRequestDTO): BaseResult<SytezaRequestResponseDTO>

    suspend fun sendMoney(request: SytezaSendDTO): BaseResult<SytezaSendResponseDTO>

    /**
     * The request simulation takes the same request type as the send simulation,
     * SytezaSendSimulationRequestDTO, but answers with its own SytezaRequestSimulationResponseDTO.
     */
    suspend fun simulateRequestMoney(request: SytezaSendSimulationRequestDTO): BaseResult<SytezaRequestSimulationResponseDTO>

    suspend fun simulateSendMoney(request: SytezaSendSimulationRequestDTO): BaseResult<SytezaSendSimulationResponseDTO>
}
