/*
 * Use case that writes the fingerprint-login setting from its input. execute passes
 * EnabledParams.getEnabled to setFingerprintLogin and returns Result.Success with an empty
 * payload. EnabledParams is a small immutable value holding that one boolean. IsPinEnabled reads
 * the setting back through isFingerprintLoginEnabled, and ClearPinPreference clears it.
 */
package app.biometric;

import app.banking.model.Result;
import app.security2.SecurityPreferencesStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

@SuppressWarnings("SpellCheckingInspection")

public final class ClearPreferencesA extends UseCase3<UseCaseEmpty, ClearPreferencesA.EnabledParams> {

    private final SecurityPreferencesStore preferences;

    /**
     * Immutable wrapper for the single flag. Equality and hashing use only that flag, so two
     * instances built with the same value are interchangeable.
     */
    public static final class EnabledParams {
        private final boolean enabled;

        public EnabledParams(final boolean value) {
            this.enabled = value;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof EnabledParams) {
                    EnabledParams params = (EnabledParams)other;
                    if (this.enabled == params.enabled) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // true hashes to 1 and false to 0, which matches equals because it also compares only
            // the flag.
            byte hash = this.enabled ? (byte)1 : 0;
            return hash;
        }

        public String toString() {
            return "Params(value=" + this.enabled + ')';
        }
    }

    public ClearPreferencesA(final SecurityPreferencesStore preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    @Override
    public Object execute(final EnabledParams params,
                          final Continuation<? super Result<? extends UseCaseEmpty>> continuation) {
        this.preferences.setFingerprintLogin(params.getEnabled());
        return new Result.Success<>(new UseCaseEmpty());
    }
}
