package card.operations

import app.banking.model.Result
import app.card.PinRequest
import app.card.RequestPin
import app.repository.CardRepository
import usecases.UseCase3

/**
 * Asks the bank to send the PIN of a card, proving the card with its security code. The answer
 * names the phone the PIN goes to; a success without it is a redirect without a destination.
 */
class CardRequestPinUseCase(
    private val cardRepository: CardRepository
) : UseCase3<RequestPin, CardRequestPinUseCase.Params>() {

    class Params(val cardNumber: String, val cvv2: String)

    override suspend fun run(params: Params): Result<RequestPin> =
        when (val result = cardRepository.requestPin(PinRequest(params.cardNumber, params.cvv2))) {
            is Result.Success -> result.data?.let { Result.Success(it) } ?: Result.Redirect()
            is Result.Failure -> result
        }
}
