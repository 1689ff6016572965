package app.data.source

import app.banking.model.Result
import app.payment.SecurePayRequest
import usecases.UseCase

/**
 * Source that sends a SecurePayRequest and reports an empty use-case result: the Kotlin (suspend)
 * form of PaymentSource.java, under the name its implementation overrides.
 */
interface PaymentSource {
    suspend fun executeValmeRex(request: SecurePayRequest): Result<UseCase.UseCaseEmpty>
}
