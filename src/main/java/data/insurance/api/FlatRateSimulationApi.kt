/*
 * Declares five flat-rate insurance calls. Each takes one request DTO and suspends until a
 * BaseResult wraps the response DTO. @JvmSuppressWildcards keeps the response type argument free
 * of wildcards in the compiled signatures, so Java code that implements the interface sees the
 * exact response type.
 */
package data.insurance.api

import app.errordata.BaseResult
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateCalculateSimulationRequestDTO
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateCalculateSimulationResponseDTO
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateConsultSimulationConditionsRequestDTO
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateConsultSimulationConditionsResponseDTO
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateConsultSimulationRequestDTO
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateConsultSimulationResponseDTO
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateRemoveInsuranceRequestDTO
import com.braroto.android_new_seguros.data.model.flatrate.FlatRateSimulationAcceptResponseDTO
import com.braroto.core2.data.model.EmptyResponseDTO

/**
 * The bank's flat-rate operations. FlatRateRepositoryImpl calls them as suspend functions;
 * FlatRateSimulationApi.java beside it is the decompiled copy (continuation form) and stays out of
 * the build. app.insurance.api2.FlatRateApi (Java) implements the compiled form.
 */
interface FlatRateSimulationApi {
    /**
     * acceptSimulation takes the same request type as consultSimulation, not a request type of its
     * own.
     */
    suspend fun acceptSimulation(flatRateConsultSimulationRequestDTO: FlatRateConsultSimulationRequestDTO): BaseResult<@JvmSuppressWildcards FlatRateSimulationAcceptResponseDTO>

    /**
     * calculateSimulation and consultSimulation answer different response types, although both
     * work on a simulation.
     */
    suspend fun calculateSimulation(flatRateCalculateSimulationRequestDTO: FlatRateCalculateSimulationRequestDTO): BaseResult<@JvmSuppressWildcards FlatRateCalculateSimulationResponseDTO>

    suspend fun consultConditions(flatRateConsultSimulationConditionsRequestDTO: FlatRateConsultSimulationConditionsRequestDTO): BaseResult<@JvmSuppressWildcards FlatRateConsultSimulationConditionsResponseDTO>

    suspend fun consultSimulation(flatRateConsultSimulationRequestDTO: FlatRateConsultSimulationRequestDTO): BaseResult<@JvmSuppressWildcards FlatRateConsultSimulationResponseDTO>

    /**
     * A successful removal carries no data, only EmptyResponseDTO.
     */
    suspend fun removeInsurance(flatRateRemoveInsuranceRequestDTO: FlatRateRemoveInsuranceRequestDTO): BaseResult<@JvmSuppressWildcards EmptyResponseDTO>
}
