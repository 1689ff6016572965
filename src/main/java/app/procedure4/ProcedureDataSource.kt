package app.procedure4

import app.errordata.BaseResult
import com.braroto.android_mailbox.data.procedure.remote.model.FileDocumentRequestDTO
import com.braroto.android_mailbox.data.procedure.remote.model.FileDocumentResponseDTO
import com.braroto.android_mailbox.data.procedure.remote.model.ProcedureRequestDTO
import com.braroto.android_mailbox.data.procedure.remote.model.ProcedureWrapperResponseDTO

/**
 * The server's procedure operations. ProcedureRepositoryImpl calls them as suspend functions;
 * ProcedureDataSource.java beside it is the decompiled copy (continuation form) and stays out of
 * the build. ProcedureRemoteSource (Java) implements the compiled form.
 */
interface ProcedureDataSource {
    suspend fun getProcedure(requestDTO: ProcedureRequestDTO): BaseResult<ProcedureWrapperResponseDTO>

    suspend fun getFileDocument(requestDTO: FileDocumentRequestDTO): BaseResult<FileDocumentResponseDTO>
}
