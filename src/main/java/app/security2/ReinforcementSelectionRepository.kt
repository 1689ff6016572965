/*
 * Declares a contract for one suspend call that sends a reinforcement selection with its value and
 * returns the response DTO wrapped in BaseResult.
 */
package app.security2

import app.errordata.BaseResult
import app.permission2.ReinforcementSelection
import com.alnezo.data.remote.dto.ReinforcementSelectionResponseDTO

interface ReinforcementSelectionRepository {
    suspend fun fetchReinforcementSelection(selection: ReinforcementSelection, value: String): BaseResult<ReinforcementSelectionResponseDTO>
}

