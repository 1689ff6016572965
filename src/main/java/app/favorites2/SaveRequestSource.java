/*
 * Contract for saving a SecurePayRequest: save delivers a BaseResult of EmptyResponseDTO through
 * the given continuation.
 */
package app.favorites2;

import com.braroto.core2.data.model.EmptyResponseDTO;

import app.errordata.BaseResult;
import app.payment.SecurePayRequest;

import kotlin.coroutines.Continuation;

@SuppressWarnings("SpellCheckingInspection")

public interface SaveRequestSource {
    Object save(final SecurePayRequest request, final Continuation<? super BaseResult<EmptyResponseDTO>> $completion);
}
