package app.session.usecase

import app.banking.model.Result
import session.store.SessionStore
import usecases.UseCase3

/**
 * Keeps the customer's first name the server sent at login (NOMBRE_PILA) in the session store,
 * where GetSavedNameUseCase reads it back as the user name.
 */
class SaveTimezoneUseCase(
    private val repository: SessionStore
) : UseCase3<UseCase3.UseCaseEmpty, SaveTimezoneUseCase.Params>() {

    override suspend fun run(params: Params): Result<UseCase3.UseCaseEmpty> {
        repository.setUserName(params.value)
        return Result.Success(UseCase3.UseCaseEmpty())
    }

    class Params(val value: String)
}
