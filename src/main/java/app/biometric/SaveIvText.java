/*
 * Use case that stores the string from IvTextParams through SecurityPreferencesStore.setIv and
 * returns Result.Success with an empty payload. GetStoredKeyName reads the value back through
 * getIv, and ClearIvPreference removes it with clearIv. IvTextParams is an immutable non-null
 * string holder whose equality and hash follow the string's content.
 */
package app.biometric;

import app.banking.model.Result;
import app.security2.SecurityPreferencesStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

@SuppressWarnings("SpellCheckingInspection")
public final class SaveIvText extends UseCase3<UseCaseEmpty, SaveIvText.IvTextParams> {

    private final SecurityPreferencesStore preferences;

    public static final class IvTextParams {
        private final String iv;

        public IvTextParams(final String iv) {
            // A null IV fails here, which lets hashCode call iv.hashCode without a null check.
            Intrinsics.checkNotNullParameter(iv, "IV");
            this.iv = iv;
        }

        public final String getIv() {
            return this.iv;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof IvTextParams) {
                    IvTextParams params = (IvTextParams)other;
                    // Compares string contents, so two params built from separate "abc" strings
                    // are equal.
                    if (Intrinsics.areEqual(this.iv, params.iv)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.iv.hashCode();
        }

        public String toString() {
            return "Params(IV=" + this.iv + ')';
        }
    }

    public SaveIvText(final SecurityPreferencesStore preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    @Override
    public Object execute(final IvTextParams params,
                          final Continuation<? super Result<? extends UseCaseEmpty>> continuation) {
        preferences.setIv(params.getIv());
        return new Result.Success(new UseCaseEmpty());
    }

}
