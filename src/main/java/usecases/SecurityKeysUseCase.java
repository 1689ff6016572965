/*
 * Runs the hook-library check and hands its findings back through the use-case interface.
 */
package usecases;

import java.util.ArrayList;

import app.date.HookLibraryDetector;

import app.banking.model.Result;

import kotlin.coroutines.Continuation;

/** Returns the list reported by {@link HookLibraryDetector#findHookLibraries()}. */
public final class SecurityKeysUseCase extends UseCase3<ArrayList<String>, UseCase3.UseCaseEmpty> {
    public final HookLibraryDetector securityUtils;

    public SecurityKeysUseCase(HookLibraryDetector securityUtils) {
        super();
        this.securityUtils = securityUtils;
    }

    @Override
    public Object run(UseCaseEmpty data, Continuation<? super Result<? extends ArrayList<String>>> continuation) {
        // The check runs on the calling thread without suspending, and its list is wrapped in
        // Result.Success as is; any exception from it propagates.
        return new Result.Success<>(HookLibraryDetector.findHookLibraries());
    }
}
