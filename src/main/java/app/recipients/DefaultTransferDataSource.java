/*
 * Answers every cash fetch at once with a Failure built from null, whatever the request; the
 * continuation is never used, so the call does not suspend.
 */
package app.recipients;

import app.banking.model.Result;
import app.rendazo.IxviRexRequest;
import app.rendazo.IxviRexResponse;
import hal.cash.data.IxviRexRemoteDataSource;
import kotlin.coroutines.Continuation;

public final class DefaultTransferDataSource
implements IxviRexRemoteDataSource {
    @Override
    public Object fetchCash(IxviRexRequest ixviRexRequest, Continuation<? super Result<IxviRexResponse>> continuation) {
        return Result.Failure.Companion.invoke(null);
    }
}
