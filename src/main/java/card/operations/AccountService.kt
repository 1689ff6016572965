package card.operations

import app.banking.model.Result
import app.card.PinRequest
import app.repository.CardRepository
import usecases.UseCase3
import usecases.UseCase3.UseCaseEmpty

/**
 * Activates a card with its security code. Once activated, the cached cards are dropped through
 * [RepositoryService], so the card screens read the card's new state; a failed activation leaves
 * them as they were.
 */
class AccountService(
    private val repository: CardRepository,
    private val repositoryService: RepositoryService
) : UseCase3<UseCaseEmpty, AccountService.ActivateParams>() {

    class ActivateParams(val cardNumber: String, val cvv2: String)

    override suspend fun run(params: ActivateParams): Result<UseCaseEmpty> =
        when (val result = repository.activateCard(PinRequest(params.cardNumber, params.cvv2))) {
            is Result.Success -> {
                repositoryService.run(usecases.UseCaseEmpty())
                result
            }
            is Result.Failure -> result
        }
}
