/*
 * One suspending call that yields either the suspension marker or a Result of some StepState.
 */
package domain.repository;

import app.banking.model.Result;
import app.banking.model.StepState;

import kotlin.coroutines.Continuation;

public interface RemoteResultSource {
    Object fetchResult(Continuation<? super Result<? extends StepState>> continuation);
}
