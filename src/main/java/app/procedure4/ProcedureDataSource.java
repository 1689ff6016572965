/*
 * Defines, in the shape a Kotlin suspend function takes when seen from Java, two calls: one
 * fetches a procedure and one fetches a file document. Each call takes a request DTO and a
 * Continuation. It returns Object, which is either the response wrapped in a BaseResult or the
 * coroutine suspension marker.
 */
package app.procedure4;

import com.braroto.android_mailbox.data.procedure.remote.model.FileDocumentRequestDTO;
import com.braroto.android_mailbox.data.procedure.remote.model.FileDocumentResponseDTO;
import com.braroto.android_mailbox.data.procedure.remote.model.ProcedureRequestDTO;
import com.braroto.android_mailbox.data.procedure.remote.model.ProcedureWrapperResponseDTO;

import kotlin.coroutines.Continuation;

import app.errordata.BaseResult;

public interface ProcedureDataSource {
    Object getProcedure(ProcedureRequestDTO requestDTO, Continuation<? super BaseResult<ProcedureWrapperResponseDTO>> continuation);
    Object getFileDocument(FileDocumentRequestDTO requestDTO, Continuation<? super BaseResult<FileDocumentResponseDTO>> continuation);
}
