package app.payment.service

import app.banking.model.Result
import app.investment.UrlBrokenRequest

/** The broker's URL under the name GetUrlBrokerUC imports. */
suspend fun PaymentGateway.requestOtp(urlBrokenRequest: UrlBrokenRequest): Result<String> =
    getUrlBroken(urlBrokenRequest)
