/*
 * Fetches one special purchase of a card by handing both ids in Params straight to the card
 * repository.
 */
package app.usecase

import statement.ElleTia
import usecases.UseCase2
import app.repository.CardRepository

class GetCardPurchase(private val repository: CardRepository) :
    UseCase2<ElleTia, GetCardPurchase.Params>() {
    override fun execute(params: Params) =
        repository.getSpecialPurchase(params.cardHashId, params.specialPurchaseId)

    data class Params(val cardHashId: String = "", val specialPurchaseId: String = "")
}
