package login.particular;

import app.preferences.AppPreferences;

import app.kotlin.mapping.j_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import usecases.UseCase2;
import usecases.UseCase3;

public final class LoadUsernameUseCase extends UseCase2<String, UseCase3.UseCaseEmpty> {

    public final AppPreferences loginPreferences;

    public LoadUsernameUseCase(AppPreferences loginPreferences) {
        j_2.e(loginPreferences, "loginPreferences");
        this.loginPreferences = loginPreferences;
    }

    /**
     * Reads the PIN token from preferences and returns it unchanged, so callers must handle null.
     */
    @Nullable
    public String load(@NotNull UseCase3.UseCaseEmpty params) {
        j_2.e(params, "params");
        return loginPreferences.getPinToken();
    }
}
