/*
 * Writes the given key into the session store's email slot and always reports success with an
 * empty payload. The store write finishes before execute returns, and the Success value is
 * returned directly.
 */
package provision.enterprise.usecase;

import app.banking.model.Result;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import session.store.SessionStore;
import usecases.UseCase;

public final class RemoveItemUseCase extends UseCase<UseCase.UseCaseEmpty, RemoveItemUseCase.Params> {
    public final SessionStore repository;

    public RemoveItemUseCase(SessionStore repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public Object execute(Params params, Continuation<? super Result<? extends UseCase.UseCaseEmpty>> cont) {
        SessionStore store = this.repository;
        // params must be non-null, since getKey() is called on it. A null key is passed to
        // setEmail as it is.
        store.setEmail(params.getKey());
        return new Result.Success<>(new UseCase.UseCaseEmpty());
    }

    public static final class Params {
        public final String key;

        public Params(String key) {
            this.key = key;
        }

        public final String getKey() {
            return this.key;
        }
    }
}
