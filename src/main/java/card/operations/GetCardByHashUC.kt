/*
 * Looks up one card by the hash ID in its params through the injected card lookup; the result may
 * be null.
 */
package card.operations

import app.bank.source.CardLookup
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import usecases.UseCase2

class GetCardByHashUC (private val repository: CardLookup):
    UseCase2<CardModel, GetCardByHashUC.Params>(){
    data class Params(val hashID: String = "")

    override fun run(params: Params): CardModel? {
        return repository.findCard(params.hashID)
    }
}
