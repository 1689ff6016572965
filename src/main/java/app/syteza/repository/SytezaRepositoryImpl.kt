/*
 * Connects the money request service to the remote source. Each override maps its domain request
 * to a DTO, awaits the remote call and wraps the BaseResult in a Result. A failure carries the
 * mapped error, which is null when the remote failure has none. The two simulation overrides also
 * pass the raw response DTO to a register method. That method walks the recipients and feeds each
 * status and phone to updateRegistrationStatus, which is the only code here that writes to the
 * contact cache.
 */
package app.syteza.repository

import app.api.contracts.RequestService
import app.syteza.SytezaContactCache
import app.evririx.SytezaExecuteRequest
import app.evririx.SytezaRecipientList
import app.evririx.SytezaTransferList
import app.evririx.PaymentModality
import app.banking.model.Result
import app.data.mapper.toSytezaError
import app.data.mapper.toRequestSimulation
import app.data.mapper.toSendSimulation
import app.data.mapper.toSendSimulationRequest
import app.errordata.BaseResult
import syteza.remote.SytezaMoneyRemoteSource
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaRequestSimulationResponseDTO
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaSendSimulationResponseDTO
import sendmoney.mappers.SytezaMappers

/**
 * Maps domain requests to remote DTOs and back, turning failures into Syteza errors. Successful
 * simulations also refresh the cached registration flag of each returned recipient.
 */
class SytezaRepositoryImpl(
    val sytezaContactsDataSource: SytezaContactCache,
    val remoteDataSource: SytezaMoneyRemoteSource,
) : RequestService {

    override suspend fun validateRequest(
        request: SytezaExecuteRequest,
    ): Result<PaymentModality> {
        // Calls requestMoney, not sendMoney, and turns the success body into the modality through
        // the request response mapper.
        return when (val response = remoteDataSource.requestMoney(SytezaMappers.toRequestDTO(request))) {
            is BaseResult.Success -> Result.Success(SytezaMappers.toRequestResponseModel(response.data))
            is BaseResult.Failure -> Result.Failure(error = response.error?.toSytezaError())
        }
    }

    override suspend fun submitRequest(
        request: SytezaExecuteRequest,
    ): Result<PaymentModality> {
        // Uses sendMoney with the send DTO and the matching send response mapper.
        return when (val response = remoteDataSource.sendMoney(SytezaMappers.toSendDTO(request))) {
            is BaseResult.Success -> Result.Success(SytezaMappers.toSendResponseModel(response.data))
            is BaseResult.Failure -> Result.Failure(error = response.error?.toSytezaError())
        }
    }

    override suspend fun validateSignedRequest(
        request: SytezaRecipientList,
    ): Result<SytezaTransferList> {
        return when (val response =
            remoteDataSource.simulateSendMoney(request.toSendSimulationRequest())) {
            is BaseResult.Success -> {
                // The DTO is mapped before the cache update, so a mapper that throws leaves the
                // cached flags as they were.
                val responseData = response.data.toSendSimulation()
                registerSendRecipients(response.data)
                Result.Success(responseData)
            }

            is BaseResult.Failure -> Result.Failure(error = response.error?.toSytezaError())
        }
    }

    override suspend fun submitSignedRequest(
        request: SytezaRecipientList,
    ): Result<SytezaTransferList> {
        // Both simulations build the same send simulation request; this one goes to
        // simulateRequestMoney and reads back a request simulation.
        return when (val response =
            remoteDataSource.simulateRequestMoney(request.toSendSimulationRequest())) {
            is BaseResult.Success -> {
                val responseData = response.data.toRequestSimulation()
                registerRequestRecipients(response.data)
                Result.Success(responseData)
            }

            is BaseResult.Failure -> Result.Failure(error = response.error?.toSytezaError())
        }
    }

    /**
     * Either registered status sets the flag to true and NO_REGISTRADO sets it to false, keyed by
     * phone; for example, REGISTRADO_CECA for a phone writes true for that phone.
     */
    fun updateRegistrationStatus(recipientStatus: String, recipientPhone: String) {
        // Any other status leaves the cached flag untouched.
        when (recipientStatus) {
            "REGISTRADO_NO_CECA", "REGISTRADO_CECA" -> sytezaContactsDataSource.putFlag(
                recipientPhone,
                true
            )

            "NO_REGISTRADO" -> sytezaContactsDataSource.putFlag(recipientPhone, false)
        }
    }

    fun registerRequestRecipients(dto: SytezaRequestSimulationResponseDTO) {
        // A null recipient list does nothing, and recipients without a phone are skipped without
        // touching the cache.
        dto.recipients?.forEach { recipientsDTO ->
            recipientsDTO.recipientPhone?.let { recipientPhone ->
                updateRegistrationStatus(recipientsDTO.recipientSatus, recipientPhone)
            }
        }
    }

    fun registerSendRecipients(dto: SytezaSendSimulationResponseDTO) {
        // Same walk as registerRequestRecipients, but it reads recipientStatus from the send
        // simulation DTO.
        dto.recipients?.forEach { recipientsDTO ->
            recipientsDTO.recipientPhone?.let { recipientPhone ->
                updateRegistrationStatus(recipientsDTO.recipientStatus, recipientPhone)
            }
        }
    }
}
