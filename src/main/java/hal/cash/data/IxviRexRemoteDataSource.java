/*
 * Declares one suspending call that sends an IxviRexRequest and yields a Result wrapping an
 * IxviRexResponse.
 */
package hal.cash.data;

import app.banking.model.Result;
import app.rendazo.IxviRexRequest;
import app.rendazo.IxviRexResponse;
import kotlin.coroutines.Continuation;

/**
 * Remote source for IxviRex requests.
 */
public interface IxviRexRemoteDataSource {
    Object fetchCash(IxviRexRequest ixviRexRequest, Continuation<? super Result<IxviRexResponse>> continuation);
}
