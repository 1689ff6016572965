package card.operations

import app.banking.model.Result
import app.card.ChangeCardLimitRequest
import app.repository.CardRepository
import usecases.UseCase3
import usecases.UseCase3.UseCaseEmpty

/**
 * Changes the daily internet, ATM and purchase limits of a card. Each limit is the text the
 * request sends, in cents (as the limit screen formats it and the data source sends it); a null
 * limit is left out of the request.
 */
class ChangeCardLimitUseCase(
    private val cardRepository: CardRepository
) : UseCase3<UseCaseEmpty, ChangeCardLimitUseCase.Params>() {

    class Params(
        val cardId: String,
        val limitInternet: String?,
        val limitAtm: String?,
        val limitPurchases: String?
    )

    override suspend fun run(params: Params): Result<UseCaseEmpty> =
        cardRepository.changeLimitCard(
            ChangeCardLimitRequest(
                cardNumber = params.cardId,
                limitDailyInternetCents = params.limitInternet,
                limitDailyAtmCents = params.limitAtm,
                limitDailyPurchasesCents = params.limitPurchases
            )
        )
}
