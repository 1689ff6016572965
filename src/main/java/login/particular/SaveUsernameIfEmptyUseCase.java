package login.particular;

import app.banking.model.Result;

import app.preferences.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

import usecases.UseCase3;

public final class SaveUsernameIfEmptyUseCase extends UseCase3<Unit, String> {

    public final AppPreferences preferences;

    public SaveUsernameIfEmptyUseCase(AppPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    /**
     * Writes params as the client id only when the stored one is null or isBlank holds for it;
     * otherwise the stored id is kept. Always Success, written or not.
     */
    @Nullable
    @Override
    public Object execute(@Nullable String params, @NotNull Continuation<? super Result<? extends Unit>> $completion) {
        String currentClientId = preferences.getClientId();
        boolean isEmpty = currentClientId == null || StringsKt.isBlank(currentClientId);
        if (isEmpty) {
            preferences.setClientId(params);
        }
        return new Result.Success(Unit.INSTANCE);
    }
}
