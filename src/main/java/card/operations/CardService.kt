package card.operations

import app.banking.model.Result
import app.card.ChangePaymentModalityRequest
import app.repository.CardRepository
import usecases.UseCase3
import usecases.UseCase3.UseCaseEmpty

/**
 * Changes the payment modality of a card. The value is the amount (or percentage) the customer
 * chose, as text; valueCents the percentage in hundredths, when the modality takes one.
 */
class CardService(
    private val cardRepository: CardRepository
) : UseCase3<UseCaseEmpty, CardService.ChangeModalityParams>() {

    class ChangeModalityParams(
        val cardNumber: String,
        val modality: String?,
        val value: String?,
        val valueCents: String?
    )

    override suspend fun run(params: ChangeModalityParams): Result<UseCaseEmpty> =
        cardRepository.changePaymentModality(
            ChangePaymentModalityRequest(
                cardNumber = params.cardNumber,
                modality = params.modality,
                value = params.value,
                valueCents = params.valueCents
            )
        )
}
