package app.procedure3

import app.banking.model.Result
import app.datasource.ActionDataSource
import app.procedure2.ProcedureRequest
import app.procedure2.ProcedureResponse
import usecases.SuspendUseCase

/**
 * Loads the customer's procedures (records, documents, signatures) from the repository. The Kotlin
 * form its caller (MailboxViewModel) needs for the type arguments; FetchRepositoryUseCase.java
 * beside it is the decompiled copy (raw supertype) and stays out of the build.
 */
class FetchRepositoryUseCase(val repository: ActionDataSource) : SuspendUseCase<ProcedureResponse, ProcedureRequest>() {
    override suspend fun execute(params: ProcedureRequest): Result<ProcedureResponse> =
        repository.getProcedures(params)
}
