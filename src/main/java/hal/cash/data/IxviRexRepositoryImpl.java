/*
 * Implements TransferRemoteSource by splitting work between two collaborators. RequestTransfer
 * goes to the remote IxviRex source, while confirmOperation and loadAccounts write and read recent
 * recipients in a local store. Neither local method suspends; each returns its Result at once.
 */
package hal.cash.data;

import app.banking.model.Result;
import app.rendazo.IxviRexRequest;
import app.rendazo.IxviRexResponse;
import app.rendazo.RecentRecipient;
import app.recipients.RecentRecipientsStore;
import app.transfer.remote.TransferRemoteSource;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

/**
 * Delegates IxviRex requests to the remote source and keeps recent recipients in the local store.
 */
public final class IxviRexRepositoryImpl implements TransferRemoteSource {
    /**
     * IxviRex requests go to the remote source; recent recipients are kept only in the local
     * store.
     */
    public final IxviRexRemoteDataSource remoteSource;
    public final RecentRecipientsStore preferences;

    /**
     * Both collaborators are required, and a null argument throws before either field is set.
     */
    public IxviRexRepositoryImpl(IxviRexRemoteDataSource remoteIxviRexDataSource, RecentRecipientsStore ixviRexPreferencesInterface) {
        Intrinsics.checkNotNullParameter(remoteIxviRexDataSource, "remoteIxviRexDataSource");
        Intrinsics.checkNotNullParameter(ixviRexPreferencesInterface, "ixviRexPreferencesInterface");
        this.remoteSource = remoteIxviRexDataSource;
        this.preferences = ixviRexPreferencesInterface;
    }

    @Override
    public Object requestTransfer(IxviRexRequest ixviRexRequest, Continuation<? super Result<IxviRexResponse>> continuation) {
        // Returns the remote source's value unchanged, so its Result or suspension marker reaches
        // the caller directly.
        return remoteSource.fetchCash(ixviRexRequest, continuation);
    }

    @Override
    public Object confirmOperation(RecentRecipient recentRecipient, Continuation<? super Result<? extends UseCase3.UseCaseEmpty>> continuation) {
        // The store write comes first; if it throws, no Result is returned. Otherwise the method
        // always reports Success, carrying an empty UseCaseEmpty because there is no payload.
        this.preferences.addRecentRecipient(recentRecipient);
        return new Result.Success(new UseCase3.UseCaseEmpty());
    }

    @Override
    public Object loadAccounts(Continuation<? super Result<? extends List<RecentRecipient>>> continuation) {
        List<RecentRecipient> recipients = preferences.getRecentRecipients();
        // A null list becomes a Failure with no cause, while an empty list is still a Success.
        if (recipients != null) {
            return new Result.Success(recipients);
        } else {
            return Result.Failure.Companion.invoke(null);
        }
    }
}
