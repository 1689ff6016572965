/*
 * Use case that stores the name from KeyNameParams through SecurityPreferencesStore.setPinKeyName
 * and returns Result.Success with an empty payload. GetStoredIvText reads the name back through
 * getPinKeyName, and ResetFlagPreferences clears it.
 */
package app.biometric;

import app.banking.model.Result;
import app.security2.SecurityPreferencesStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

@SuppressWarnings("SpellCheckingInspection")
public final class SaveKeyName extends UseCase3<UseCaseEmpty, SaveKeyName.KeyNameParams> {
    private final SecurityPreferencesStore preferences;

    /**
     * Holds one non-null name. It defines no equals or hashCode, so two instances with the same
     * name compare by identity.
     */
    public static final class KeyNameParams {
        private final String keyName;

        public KeyNameParams(final String keyName) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            this.keyName = keyName;
        }

        public final String getKeyName() {
            return this.keyName;
        }
    }

    public SaveKeyName(final SecurityPreferencesStore preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    @Override
    public Object execute(final KeyNameParams params,
                          final Continuation<? super Result<? extends UseCaseEmpty>> continuation) {
        preferences.setPinKeyName(params.getKeyName());
        return new Result.Success<>(new UseCaseEmpty());
    }
}
