/*
 * Loads every cached card and returns them all in a success result, paired with the card whose
 * hashId matches the params.
 */
package card.operations

import app.bank.source.BankObjectRepository
import app.banking.model.Result
import app.card.response.CardFromHashResponse
import usecases.UseCase2

class GetCardDetailsUC (private val repository: BankObjectRepository) :
    UseCase2<Result<CardFromHashResponse>, GetCardDetailsUC.Params>(){

    data class Params(val hashID: String = "")

    override fun run(params: Params): Result<CardFromHashResponse> {
        val cards = repository.getCards()

        /**
         * find returns the first match, so duplicate hash IDs give the earliest card, and no match
         * gives null.
         */
        val selected = cards.find { it.hashId == params.hashID }
        return Result.Success(CardFromHashResponse(selected, cards))
    }
}
