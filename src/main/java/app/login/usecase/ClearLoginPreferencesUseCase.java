/*
 * Use case that clears the stored PIN from the app preferences and reports success; it takes no
 * input and returns its result at once without suspending.
 */
package app.login.usecase;

import app.banking.model.Result;
import app.preferences.AppPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import usecases.UseCaseWithUpdate;

public final class ClearLoginPreferencesUseCase extends UseCaseWithUpdate<Unit, UseCaseWithUpdate.UseCaseEmpty> {
    public final AppPreferences loginPreferences;

    public ClearLoginPreferencesUseCase(@NotNull AppPreferences loginPreferences) {
        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
        this.loginPreferences = loginPreferences;
    }

    @Override
    @Nullable
    public Object execute(@NotNull UseCaseWithUpdate.UseCaseEmpty input, @NotNull Continuation<? super Result<? extends Unit>> continuation) {
        // No failure result is built here; an exception thrown by clearPin reaches the caller
        // directly.
        this.loginPreferences.clearPin();
        return new Result.Success<>(Unit.INSTANCE);
    }
}
