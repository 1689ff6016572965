package app.reinforcement.domain

import app.banking.model.Result
import app.permission2.ReinforcementSelection

/**
 * Sends the option the user chose for a security reinforcement and answers with the server's
 * result.
 */
interface SendSelectionRepository {
    suspend fun sendSelection(reinforcementSelection: ReinforcementSelection, selectedOption: String): Result<Any>
}
