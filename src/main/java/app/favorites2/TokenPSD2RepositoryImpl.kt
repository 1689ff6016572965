/*
 * Saves a SecurePayRequest through SaveRequestSource and maps the BaseResult to the app Result.
 * Success becomes an empty Success. Failure becomes Redirect carrying the error mapped by
 * toTimeoutOnlyResult, or null when there is no error.
 */
package app.favorites2

import app.banking.model.Result
import app.banking.model.Result.Redirect
import app.banking.model.Result.Success
import app.data.mapper2.toEmptyResult
import app.data.mapper2.toTimeoutOnlyResult
import app.data.source.PaymentSource
import app.errordata.BaseResult
import app.payment.SecurePayRequest
import usecases.UseCase.UseCaseEmpty

class TokenPSD2RepositoryImpl(
    private val tokenPSD2DataSource: SaveRequestSource
) : PaymentSource {
    override suspend fun executeValmeRex(request: SecurePayRequest): Result<UseCaseEmpty> {
        return when (val response = tokenPSD2DataSource.save(request)) {
            is BaseResult.Success -> Success(toEmptyResult(response.data))
            is BaseResult.Failure -> Redirect(response.error?.let { toTimeoutOnlyResult(it) })
        }
    }
}
