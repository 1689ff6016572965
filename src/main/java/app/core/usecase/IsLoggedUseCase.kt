package app.core.usecase

import app.banking.model.Result
import app.session.usecase.IsLoggedUC
import usecases.UseCase
import usecases.UseCase3

/**
 * Whether the user is logged in (a PIN is held for the session), answered in the caller's
 * coroutine: the check of [IsLoggedUC].
 */
class IsLoggedUseCase(private val isLoggedUC: IsLoggedUC) {
    suspend operator fun invoke(params: UseCase3.None): Result<Boolean> =
        isLoggedUC.run(UseCase.UseCaseEmpty())
}
