package securepay

import app.banking.model.Result
import app.data.source.PaymentSource
import app.payment.SecurePayRequest
import usecases.UseCase3

/**
 * Sends the customer's answer to a secure-payment (PSD2) confirmation: the PIN hash, whether the
 * payment is confirmed and the operation it answers. The source's result is returned unchanged.
 */
class ExecutePaySecureUseCase(
    private val repository: PaymentSource
) : UseCase3<UseCase3.UseCaseEmpty, ExecutePaySecureUseCase.Params>() {

    class Params(val request: SecurePayRequest)

    override suspend fun run(params: Params): Result<UseCase3.UseCaseEmpty> =
        repository.executeValmeRex(params.request)
}
