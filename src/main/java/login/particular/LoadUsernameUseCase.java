/*
 * Reads the pin token from login preferences without suspending.
 */
package login.particular;

import app.preferences.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import usecases.UseCase2;
import usecases.UseCase3;

public final class LoadUsernameUseCase extends UseCase2<String, UseCase3.UseCaseEmpty> {

    public final AppPreferences loginPreferences;

    public LoadUsernameUseCase(AppPreferences loginPreferences) {
        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
        this.loginPreferences = loginPreferences;
    }

    @Nullable
    public String load(@NotNull UseCase3.UseCaseEmpty params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Returns whatever getPinToken holds, which may be null; params only has to be non-null
        // and is otherwise unused.
        return loginPreferences.getPinToken();
    }
}
