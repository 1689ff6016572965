/*
 * A suspending contract for requesting a call back: it takes the request payload and yields a
 * result that wraps the response object.
 */
package multipartupload;

import com.braroto.core2.data.remote.dto.CallMeBackRequestDTO;
import com.braroto.core2.data.remote.dto.CallMeBackResponseDTO;

import app.errordata.BaseResult;

import kotlin.coroutines.Continuation;

public interface CallMeBackRepository {
    Object requestCallMeBack(CallMeBackRequestDTO callMeBackRequestDTO, Continuation<? super BaseResult<CallMeBackResponseDTO>> continuation);
}
