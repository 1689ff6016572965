package app.datasource

import app.banking.model.Result
import app.procedure2.ProcedureRequest
import app.procedure2.ProcedureResponse
import document.FileDocumentResponse

/**
 * The procedures repository (records, documents and signatures of the mailbox). Its implementation
 * (app.procedure4.ProcedureRepositoryImpl) and its Kotlin callers use these as suspend functions;
 * ActionDataSource.java beside it is the decompiled copy (continuation form, members under
 * scrambled names) and stays out of the build.
 */
interface ActionDataSource {
    suspend fun getProcedures(request: ProcedureRequest): Result<ProcedureResponse>

    /**
     * clearCache returns plain Unit, so unlike the other two it reports no failure through Result.
     */
    suspend fun clearCache()

    suspend fun getFilesDocuments(nuc: String): Result<FileDocumentResponse>
}
