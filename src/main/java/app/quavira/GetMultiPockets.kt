package app.quavira

import app.bank.source.BankObjectRepository
import app.banking.model.Result
import app.data.mapper2.fromNullableBoolean
import app.offer.QuaviRaRequest
import usecases.UseCase3

class GetMultiPockets(private val repository: BankObjectRepository) : UseCase3<UseCase3.UseCaseEmpty, UseCase3.UseCaseEmpty>() {
    /**
     * The returned value is always Success; a failed pocket fetch never reaches the caller.
     */
    override suspend fun run(params: UseCase3.UseCaseEmpty): Result.Success<UseCase3.UseCaseEmpty> {
        val result = Result.Success(UseCase3.UseCaseEmpty())

        // Loads the pockets of every quavira card and stores the updated cards
        repository.getCards().map { cardModel ->
            val cardCopy = cardModel.copy()
            // Cards that are not quavira, or that have no cardId, stay as their unchanged
            // copy.
            val card = cardCopy.takeIf { it.quaviRa.fromNullableBoolean() }
                ?.cardId?.let {
                    val pockets = repository.fetchMovements(QuaviRaRequest(it))
                    // On a failed fetch the card is kept as it was instead of aborting the other
                    // cards.
                    if (pockets is Result.Success) {
                        cardModel.copy(multiCardPocketList = pockets.data.toList())
                    } else cardCopy
                } ?: cardCopy

            card
        }.also { updatedCards ->
            repository.saveCards(updatedCards)
        }

        return result
    }
}
