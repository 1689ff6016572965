/*
 * Declares three remote transfer operations: loading recent recipients, confirming one recipient,
 * and requesting a transfer. Each takes a Continuation and returns Object, following Kotlin's
 * suspend-function convention, and its result is wrapped in Result.
 */
package app.transfer.remote;

import usecases.UseCase3;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.banking.model.Result;
import app.rendazo.IxviRexRequest;
import app.rendazo.IxviRexResponse;
import app.rendazo.RecentRecipient;

public interface TransferRemoteSource {
    Object confirmOperation(RecentRecipient recentRecipient, Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation);

    Object loadAccounts(Continuation<? super Result<? extends List<RecentRecipient>>> continuation);

    Object requestTransfer(IxviRexRequest ixviRexRequest, Continuation<? super Result<IxviRexResponse>> continuation);
}
