/*
 * Declares two coroutine calls for an InternalTransfer: one yields a TransferDetail, the other an
 * InternalTransferResult, each wrapped in Result and delivered through a Continuation.
 */
package app.transfer.api;

import app.banking.model.Result;
import app.favorites.InternalTransfer;
import app.favorites.InternalTransferResult;
import app.favorites.TransferDetail;

import kotlin.coroutines.Continuation;

public interface TransferService {
    Object fetchTransferDetails(InternalTransfer internalTransfer, Continuation<? super Result<TransferDetail>> continuation);

    Object fetchTransferSummary(InternalTransfer internalTransfer, Continuation<? super Result<InternalTransferResult>> continuation);
}
