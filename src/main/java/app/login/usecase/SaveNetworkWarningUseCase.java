/*
 * Use case that stores the network warning text from its Params in the app preferences through
 * setAviso and returns success immediately. Params holds one non-null string, checked when it is
 * built, so execute never receives a null warning.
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

public final class SaveNetworkWarningUseCase extends UseCaseWithUpdate<Unit, SaveNetworkWarningUseCase.Params> {
    public final AppPreferences loginPreferences;

    public SaveNetworkWarningUseCase(@NotNull AppPreferences loginPreferences) {
        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
        this.loginPreferences = loginPreferences;
    }

    @Override
    @Nullable
    public Object execute(@NotNull SaveNetworkWarningUseCase.Params input, @NotNull Continuation<? super Result<? extends Unit>> continuation) {
        // The preference is written before the result is built; an exception from setAviso reaches
        // the caller instead of a failure result.
        this.loginPreferences.setAviso(input.getNetworkParamWarning());
        return new Result.Success<>(Unit.INSTANCE);
    }

    /**
     * Immutable holder; its constructor rejects a null warning at creation.
     */
    public static final class Params {
        @NotNull
        public final String networkParamWarning;

        public Params(@NotNull String networkParamWarning) {
            Intrinsics.checkNotNullParameter(networkParamWarning, "networkParamWarning");
            this.networkParamWarning = networkParamWarning;
        }

        @NotNull
        public final String getNetworkParamWarning() {
            return this.networkParamWarning;
        }
    }
}
