package app.session.usecase

import app.banking.model.Result
import app.session3.SessionStateStore
import app.userdata.UserDataWrapper
import usecases.UseCase
import usecases.UseCase.UseCaseEmpty

class SaveSessionUC(
    private val session: SessionStateStore
) : UseCase<UseCaseEmpty, SaveSessionUC.SessionParams>() {

    override suspend fun run(params: SessionParams): Result<UseCaseEmpty> {
        val sessionData = UserDataWrapper(
            // UserDataWrapper is Java: its fields in order (clientName, lastAccessDate,
            // lastAccessYear, lastAccessTime, postalCode, address, city, state) take the params in
            // the order the callers pass them.
            params.name,
            params.surname,
            params.documentNumber,
            params.email,
            params.phone,
            params.accessKey,
            params.deviceId,
            params.channel
        )
        // The result is Success whenever this call returns.
        session.setCallback(sessionData)

        return Result.Success(UseCaseEmpty())
    }

    /**
     * Only name has no default; the others default to an empty string but still accept null, which
     * is passed on unchanged.
     */
    class SessionParams(
        val name: String?,
        val surname: String? = "",
        val documentNumber: String? = "",
        val email: String? = "",
        val phone: String? = "",
        val accessKey: String? = "",
        val deviceId: String? = "",
        val channel: String? = ""
    )
}
