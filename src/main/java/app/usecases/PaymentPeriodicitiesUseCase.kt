package app.usecases

import app.banking.model.Result
import app.session3.SessionStateStore
import usecases.UseCase3

/**
 * The transfer periodicities that the session parameters hold (PERIODICIDADES_TRANSFERENCIAS), as
 * (code, description) pairs; a missing code or description becomes "". Without those parameters
 * the result is a Redirect; an empty list is still a Success.
 */
class PaymentPeriodicitiesUseCase(
    val session: SessionStateStore
) : UseCase3<List<Pair<String, String>>, UseCase3.UseCaseEmpty>() {

    override suspend fun execute(params: UseCase3.UseCaseEmpty): Result<List<Pair<String, String>>> {
        val periodicities = (session.params?.get("PERIODICIDADES_TRANSFERENCIAS") as? List<*>)?.map {
            val item = it as Map<*, *>
            Pair(item["CODIGO"] as String? ?: "", item["DESCRIPCION"] as String? ?: "")
        }
        return if (periodicities != null) Result.Success(periodicities) else Result.Redirect(null)
    }
}
