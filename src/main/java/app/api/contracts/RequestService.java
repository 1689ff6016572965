/*
 * Contract for sending and checking execute requests in two forms. One form takes a
 * SytezaExecuteRequest and returns a SytezaExecuteResult. The other takes a SytezaRecipientList
 * and returns a SytezaTransferList. Each method is suspend-style: it receives a Continuation and
 * wraps its outcome in Result.
 */
package app.api.contracts;

import app.banking.model.Result;
import app.evririx.SytezaExecuteRequest;
import app.evririx.SytezaExecuteResult;
import app.evririx.SytezaRecipientList;
import app.evririx.SytezaTransferList;

import kotlin.coroutines.Continuation;

public interface RequestService {

    Object submitRequest(
            SytezaExecuteRequest sytezaExecuteRequest,
            Continuation<? super Result<SytezaExecuteResult>> continuation);

    Object submitSignedRequest(SytezaRecipientList sytezaRecipientList,
                               Continuation<? super Result<SytezaTransferList>> continuation);

    Object validateRequest(SytezaExecuteRequest sytezaExecuteRequest,
                           Continuation<? super Result<SytezaExecuteResult>> continuation);

    Object validateSignedRequest(SytezaRecipientList sytezaRecipientList,
                                 Continuation<? super Result<SytezaTransferList>> continuation);
}
