/*
 * Use case that writes the PIN token carried by its Params to the app preferences and reports
 * success without suspending. The token is null-checked when Params is created, so the preference
 * write always receives a non-null string.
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

public final class SavePinTokenUseCase extends UseCaseWithUpdate<Unit, SavePinTokenUseCase.Params> {
    public final AppPreferences loginPreferences;

    public SavePinTokenUseCase(@NotNull AppPreferences loginPreferences) {
        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
        this.loginPreferences = loginPreferences;
    }

    /**
     * The typed form of UseCaseWithUpdate.execute (javac writes the raw bridge for it).
     */
    @Override
    @Nullable
    public Object execute(@NotNull SavePinTokenUseCase.Params input, @NotNull Continuation<? super Result<? extends Unit>> continuation) {
        // The write happens before the result is built; an exception from setPinToken reaches the
        // caller instead of a failure result.
        this.loginPreferences.setPinToken(input.getPinToken());
        return new Result.Success<>(Unit.INSTANCE);
    }

    /**
     * Immutable holder for the single token; null is rejected in the constructor.
     */
    public static final class Params {
        @NotNull
        public final String pinToken;

        public Params(@NotNull String pinToken) {
            Intrinsics.checkNotNullParameter(pinToken, "pinToken");
            this.pinToken = pinToken;
        }
        @NotNull
        public final String getPinToken() {
            return this.pinToken;
        }
    }
}
