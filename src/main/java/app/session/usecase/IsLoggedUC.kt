/*
 * Treats the user as logged in when GetPinUC yields a non-empty PIN. Any failure from that call is
 * passed through unchanged.
 */
package app.session.usecase

import app.banking.model.Result
import usecases.UseCase
import usecases.UseCase.UseCaseEmpty

class IsLoggedUC(
    private val getPinUC: GetPinUC
) : UseCase<Boolean, UseCaseEmpty>() {

    override suspend fun run(params: UseCaseEmpty): Result<Boolean> {
        val x = getPinUC.run(UseCaseEmpty())
        return when(x){
            is Result.Failure -> { x }
            else -> {
                // Any non-failure result is cast to Success<String>, and an empty PIN gives false.
                Result.Success((x as Result.Success<String>).data.isNotEmpty())
            }
        }

    }
}
