package app.login.usecase;

import app.banking.model.Result;
import app.preferences.AppPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import usecases.UseCaseWithUpdate;

public final class ClearLoginPreferencesUseCase extends UseCaseWithUpdate {
    public final AppPreferences loginPreferences;

    public ClearLoginPreferencesUseCase(@NotNull AppPreferences loginPreferences) {
        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
        this.loginPreferences = loginPreferences;
    }

    /**
     * Raw bridge override. A non-UseCaseEmpty input throws ClassCastException.
     */
    @Override
    public Object execute(Object input, Continuation continuation) {
        return execute((UseCaseWithUpdate.UseCaseEmpty) input, continuation);
    }

    @Nullable
    public Object execute(@NotNull UseCaseWithUpdate.UseCaseEmpty input, @NotNull Continuation<? super Result<Unit>> continuation) {
        // Only the stored PIN is cleared. No other preference is touched here.
        this.loginPreferences.clearPin();
        // Always succeeds and never suspends.
        return new Result.Success<>(Unit.INSTANCE);
    }
}
