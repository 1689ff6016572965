/*
 * A suspending contract for accepting a document: it takes the acceptance payload plus an
 * authorization type and yields a result that wraps an empty response.
 */
package multipartupload;

import com.braroto.core2.data.model.EmptyResponseDTO;
import com.braroto.core2.data.remote.dto.document.DocumentAcceptRequestDTO;

import app.documents2.AuthorizationType;
import app.errordata.BaseResult;

import kotlin.coroutines.Continuation;

public interface DocumentAcceptRepository {
    Object acceptDocument(DocumentAcceptRequestDTO documentAcceptRequestDTO, AuthorizationType authorizationType, Continuation<? super BaseResult<EmptyResponseDTO>> continuation);
}
