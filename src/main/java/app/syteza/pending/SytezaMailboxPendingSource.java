/*
 * Declares a continuation-style fetch of the pending mailbox response, wrapped in a BaseResult.
 */
package app.syteza.pending;

import app.errordata.BaseResult;

import com.braroto.android_mailbox.data.syteza_mailbox.remote.model.SytezaMailboxPendingResponseDTO;

import kotlin.coroutines.Continuation;

public interface SytezaMailboxPendingSource {
    Object fetchPending(Continuation<? super BaseResult<SytezaMailboxPendingResponseDTO>> continuation);
}
