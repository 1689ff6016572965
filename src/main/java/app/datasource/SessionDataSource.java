/*
 * Declares four continuation-based session operations: clearing, fetching a profile in a Result,
 * and reading and saving a boolean status.
 */
package app.datasource;

import app.banking.model.Result;
import app.mailbox.model.MailboxSytezaQueryResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SessionDataSource {
    Object clearSession(Continuation<? super Unit> continuation);

    Object fetchProfile(Continuation<? super Result<MailboxSytezaQueryResponse>> continuation);

    Object fetchStatus(Continuation<? super Result<Boolean>> continuation);

    Object saveStatus(boolean status, Continuation<? super Unit> continuation);
}
