/*
 * A single suspend-style operation that processes a PIN request and yields a Result of Unit.
 */
package app.preferences3;

import app.banking.model.Result;
import app.base.PinRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DataSourceCommon {
    Object process(PinRequest request, Continuation<? super Result<Unit>> continuation);
}
