/*
 * Sends a reinforcement selection through the remote data source and converts its BaseResult into
 * the app's Result. Success yields the result field of the response DTO. Failure yields a Redirect
 * carrying the error mapped by toResultState, or null when the failure has no error.
 */
package app.reinforcement

import app.banking.model.Result
import app.data.mapper2.toResultState
import app.errordata.BaseResult
import app.permission2.ReinforcementSelection
import app.reinforcement.domain.SendSelectionRepository
import app.security2.ReinforcementSelectionRepository
import com.alnezo.data.remote.dto.ReinforcementSelectionResponseDTO

/**
 * Clase que implementa SendSelectionRepository, llama a la remoteDataSource y con la respuesta regresa un Result
 * dependiendo de la respuesta del API.
 */
class SendReinforcementSelectionRepository(
    private val remoteDataSource: ReinforcementSelectionRepository
) : SendSelectionRepository {

    override suspend fun sendSelection(
        reinforcementSelection: ReinforcementSelection,
        selectedOption: String
    ): Result<Any> {
        val response =
            remoteDataSource.fetchReinforcementSelection(
                reinforcementSelection, selectedOption
            )
        return when (response) {
            is BaseResult.Success -> {
                // Success data must be a ReinforcementSelectionResponseDTO; any other type makes
                // this cast throw ClassCastException.
                val result = (response.data as ReinforcementSelectionResponseDTO).result
                Result.Success(result)
            }

            is BaseResult.Failure -> {
                val resultState = response.error?.let { it.toResultState() }
                Result.Redirect(resultState)
            }


        }

    }
}
