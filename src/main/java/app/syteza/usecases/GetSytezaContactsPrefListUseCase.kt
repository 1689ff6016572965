package app.syteza.usecases

import app.banking.model.ViewState
import app.syteza.contacts2.SytezaContactPref
import kotlinx.coroutines.flow.Flow

/**
 * Asks which of the given contacts use Syteza. The answer comes as a flow: one state per batch
 * the bank answers.
 */
abstract class GetSytezaContactsPrefListUseCase {

    abstract suspend fun run(params: List<SytezaContactPref>): Flow<ViewState<List<SytezaContactPref>>>

    suspend operator fun invoke(params: List<SytezaContactPref>): Flow<ViewState<List<SytezaContactPref>>> =
        run(params)
}
