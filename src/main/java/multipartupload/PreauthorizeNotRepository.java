/*
 * A suspending contract for reporting that the user is not interested; it returns nothing.
 */
package multipartupload;

import com.braroto.core2.data.remote.dto.PreauthorizeNotRequestDTO;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PreauthorizeNotRepository {
    Object notifyUserNotInterested(PreauthorizeNotRequestDTO preauthorizeNotRequestDTO, Continuation<? super Unit> continuation);
}
