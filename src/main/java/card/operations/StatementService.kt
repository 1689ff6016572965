package card.operations

import app.banking.model.Result
import app.card.SpendingReport
import app.card.SpendingReportRequest
import app.repository.CardRepository
import usecases.UseCase3

/**
 * Fetches the spending report of a card for one month (1-12) of a year. A success without a
 * report is a redirect without a destination.
 */
class StatementService(
    private val cardRepository: CardRepository
) : UseCase3<SpendingReport, StatementService.Params>() {

    class Params(val cardNumber: String, val month: String, val year: String)

    override suspend fun run(params: Params): Result<SpendingReport> =
        when (val result = cardRepository.spendingReport(
            SpendingReportRequest(params.cardNumber, params.month, params.year)
        )) {
            is Result.Success -> result.data?.let { Result.Success(it) } ?: Result.Redirect()
            is Result.Failure -> result
        }
}
