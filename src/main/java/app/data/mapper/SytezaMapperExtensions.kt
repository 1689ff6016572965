package app.data.mapper

import app.errordata.BaseErrorData
import app.evririx.SytezaErrorResult
import app.evririx.SytezaRecipientList
import app.evririx.SytezaTransferList
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaRequestSimulationResponseDTO
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaSendSimulationRequestDTO
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaSendSimulationResponseDTO

/** The Syteza mappings of [SytezaMapper] as the extension functions SytezaRepositoryImpl calls. */
fun BaseErrorData.toSytezaError(): SytezaErrorResult = SytezaMapper.toSytezaError(this)

fun SytezaRecipientList.toSendSimulationRequest(): SytezaSendSimulationRequestDTO = SytezaMapper.toSendSimulationRequest(this)

fun SytezaSendSimulationResponseDTO.toSendSimulation(): SytezaTransferList = SytezaMapper.toSendSimulation(this)

fun SytezaRequestSimulationResponseDTO.toRequestSimulation(): SytezaTransferList = SytezaMapper.toRequestSimulation(this)
