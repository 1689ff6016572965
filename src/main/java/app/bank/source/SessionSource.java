/*
 * Contract exposing a FlatRateInfo synchronously and, through a suspending refresh, as a DataFlow
 * of ViewState.
 */
package app.bank.source;

import app.insurance2.FlatRateInfo;

import kotlin.coroutines.Continuation;

import streams.DataFlow;

import app.banking.model.ViewState;

public interface SessionSource {
    FlatRateInfo getSession();

    Object refreshSession(Continuation<? super DataFlow<? extends ViewState<? extends FlatRateInfo>>> continuation);
}
