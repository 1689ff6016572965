/*
 * Reads the phone value from the session store and returns it as Success when it is present.
 */
package provision.enterprise.usecase;

import app.banking.model.Result;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import session.store.SessionStore;
import usecases.UseCase;

public final class StoredValueUseCase extends UseCase<String, UseCase.UseCaseEmpty> {
    public final SessionStore repository;

    public StoredValueUseCase(SessionStore repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public Object execute(UseCase.UseCaseEmpty params, Continuation<? super Result<? extends String>> cont) {
        String value = this.repository.getPhone();
        // A null phone yields Result.Redirect rather than Success or an error, so callers must
        // handle that third outcome.
        return (value != null) ? (new Result.Success<>(value)) : (new Result.Redirect(null, 1, null));
    }
}
