/*
 * Declares one suspending call that takes authentication data and delivers a Result of some
 * BaseResult through the continuation.
 */
package app.network3;

import app.banking.model.Result;
import app.permissions2.AuthenticationData;
import app.permissions2.BaseResult;

import kotlin.coroutines.Continuation;

public interface OperationApi {
    Object onOperationSigned(AuthenticationData authenticationData, Continuation<? super Result<? extends BaseResult>> continuation);
}
