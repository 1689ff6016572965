/*
 * Stores the string carried in Params as the user's first name in preferences and reports Success.
 */
package login.particular;

import app.banking.model.Result;

import app.preferences.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import usecases.UseCase3;

public final class SaveUsernameUseCase extends UseCase3<Unit, SaveUsernameUseCase.Params> {

    public final AppPreferences preferences;

    public SaveUsernameUseCase(AppPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    @Nullable
    @Override
    public Object execute(@Nullable Params params, @NotNull Continuation<? super Result<? extends Unit>> $completion) {
        // Success is built before the write, but an exception from setUserFirstName still
        // propagates instead of being returned.
        Result.Success result = new Result.Success(Unit.INSTANCE);
        // Callers must pass non-null params, because getValue is called on it without a check.
        preferences.setUserFirstName(params.getValue());
        return result;
    }

    /**
     * Holds the single value to save; the constructor accepts null, which is then written as is.
     */
    public static final class Params {

        public final String value;

        public Params(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }
}
