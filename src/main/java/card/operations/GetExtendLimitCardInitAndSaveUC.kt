/*
 * Requests extend-limit initialization data for a card number. On success, every cached card with
 * that card number is copied with the data attached, and the whole list is saved back. On failure,
 * the cache is untouched, and the result is returned either way.
 */
package card.operations

import app.bank.source.BankObjectRepository
import app.banking.model.Result
import app.repository.CardRepository
import payment.model.ExtendLimitCardInit
import usecases.UseCase3

class GetExtendLimitCardInitAndSaveUC (
    private val repository: CardRepository,
    private val globalPositionRepository: BankObjectRepository
):UseCase3<ExtendLimitCardInit, GetExtendLimitCardInitAndSaveUC.Params>(){

    class Params(
            val card : String
    )
    override suspend fun run(params: Params): Result<ExtendLimitCardInit> {
        return repository.extendLimitCardInit(
                params.card,


        ).also { it ->
            if (it is Result.Success){
               // Attach the loaded limit data to the matching cached card
               val modifiedList = globalPositionRepository.getCards().map { card->
                   card.copy(extendLimitInit = it.data).takeIf { card.cardNumber == params.card } ?: card
               }
                globalPositionRepository.saveCards(modifiedList)
            }
        }
    }
}
