/*
 * Sends a PinRequest in one suspending call whose Result carries only Unit, with no payload.
 */
package app.remote2;

import app.base.PinRequest;

import app.banking.model.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ConfirmationRemoteSource {

  Object confirm(PinRequest pinRequest, Continuation<? super Result<Unit>> continuation);
}
