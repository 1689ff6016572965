/*
 * Fetches a card's movements from the card repository, translating the flag code into the form the
 * request expects. On a success with a non-empty filter list, it labels each movement with the
 * description of the payment plan whose index equals the movement's external reference. It then
 * puts a pocket tag with that name at the front of the movement's tags. The movements are changed
 * in place inside the returned result, so callers receive the enriched objects.
 */
package card.operations

import app.banking.model.Result
import app.card.CardMovements
import app.card.GetCardMovementsRequest
import app.card.Tag
import app.repository.CardRepository
import payment.model.PaymentPlan
import usecases.UseCase3

class GetCardMovementsUC (
    private val repository: CardRepository
): UseCase3<CardMovements, GetCardMovementsUC.Params>(){


    class Params(
        val cardNumber : String,
        val fromDate: Long? = null,
        val toDate: Long? = null,
        val pending: Boolean?= null,
        val flagCode: String? = null,
        val subtype: String? = null,
        val filters: List<PaymentPlan>? = null,
        )

    override suspend fun run(params: Params): Result<CardMovements> {
        return repository.getCardMovements(
            GetCardMovementsRequest(
                params.cardNumber,
                params.fromDate,
                params.toDate,
                params.pending,
                // The request expects "SI"/"NO" instead of the "S" flag
                /* quavira = */ when(params.flagCode) {
                    "S"-> "SI"
                    // A null flag passes through as null; any code other than exactly "S" becomes
                    // "NO".
                    null -> null
                    else -> "NO"
                },
                /* pocket = */ params.subtype
            )

        ).also {
            if (params.filters != null && params.filters.isNotEmpty() && it is Result.Success) {
                it.data.movements.forEach { movement ->
                    movement.pocketName = params.filters.find { filter -> movement.numRefExt != null && filter.index == movement.numRefExt }?.description
                    movement.pocketName?.let { name ->
                        if (name.isNotEmpty()) {
                            // The tag list is created when absent so the pocket tag can be
                            // inserted at index 0.
                            if (movement.tagList == null) movement.tagList = arrayListOf()
                            // Put a pocket tag first unless one with that name exists
                            movement.tagList?.find { tag ->
                                tag.name == movement.pocketName
                            } ?: run {
                                movement.tagList?.add(0, Tag.PocketTag(movement.pocketName))
                            }
                        }
                    }
                }
            }
        }
    }
}
