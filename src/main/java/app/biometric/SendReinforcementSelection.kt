package app.biometric

import app.banking.model.Result
import app.permission2.ReinforcementSelection
import app.reinforcement.domain.SendSelectionRepository
import usecases.UseCase3

/**
 * Reports to the bank what the user chose on a security reinforcement prompt (set up fingerprint,
 * notifications...): the selection goes with the chosen option's name (CONFIGURAR, NO_MOSTRAR_MAS,
 * EN_OTRO_MOMENTO). The answer is the server's result; a refusal comes back as a Redirect.
 */
class SendReinforcementSelection(
    private val repository: SendSelectionRepository
) : UseCase3<Any, SendReinforcementSelection.Params>() {

    class Params(val selection: ReinforcementSelection)

    override suspend fun run(params: Params): Result<Any> =
        repository.sendSelection(params.selection, params.selection.actionResult.name)
}
