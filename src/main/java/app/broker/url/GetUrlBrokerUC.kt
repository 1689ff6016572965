/*
 * Use case that sends a broker URL request for the current session user, built from the params'
 * detail id and investment action.
 */
package app.broker.url

import app.banking.model.Result
import app.investment.InvestmentAction
import app.investment.UrlBrokenRequest
import app.payment.service.PaymentGateway
import app.session3.SessionStateStore
import usecases.UseCase3
import app.payment.service.requestOtp

class GetUrlBrokerUC(
    val repository: PaymentGateway,
    val session: SessionStateStore
) : UseCase3<String, GetUrlBrokerUC.BrokerUrlParams>() {


    override suspend fun run(params: BrokerUrlParams): Result<String> =
        session.userId?.let {
            repository.requestOtp(UrlBrokenRequest(it, detailId = params.id, action = params.action))
        } ?: Result.Failure(null)

    class BrokerUrlParams(val id: String?, val action: InvestmentAction)
}
