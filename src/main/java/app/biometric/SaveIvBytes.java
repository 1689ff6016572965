/*
 * Use case that stores the IV bytes from IvBytesParams through SecurityPreferencesStore.setIvBytes
 * and returns Result.Success with an empty payload. GetStoredIvBytes reads the value back with
 * getIvBytes. The params wrapper holds a non-null array and hands that same array to the store.
 */
package app.biometric;

import java.util.Arrays;

import app.banking.model.Result;
import app.security2.SecurityPreferencesStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

@SuppressWarnings({"SpellCheckingInspection", "DataFlowIssue"})
public final class SaveIvBytes extends UseCase3<UseCaseEmpty, SaveIvBytes.IvBytesParams> {
    private final SecurityPreferencesStore preferences;

    public static final class IvBytesParams {
        private final byte[] iv;

        public IvBytesParams(final byte[] iv) {
            Intrinsics.checkNotNullParameter(iv, "IV");
            this.iv = iv;
        }

        public final byte[] getIv() {
            return this.iv;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof IvBytesParams) {
                    IvBytesParams params = (IvBytesParams)other;
                    // Intrinsics.areEqual falls back to the array's own equals, which compares
                    // identity. So two params with equal contents but different arrays compare
                    // unequal.
                    if (Intrinsics.areEqual(this.iv, params.iv)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            final byte[] iv1 = this.iv;
            // Hashes the array contents. Params that pass equals share one array, so they still
            // get the same hash.
            return iv1 != null ? Arrays.hashCode(iv1) : 0;
        }

        public String toString() {
            // Arrays.toString renders the bytes; for example, an IV of 1, 2 prints as
            // Params(IV=[1, 2]).
            final String arrs = Arrays.toString(this.iv);
            return "Params(IV=" + arrs + ')';
        }
    }

    public SaveIvBytes(final SecurityPreferencesStore preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    @Override
    public Object execute(final IvBytesParams params,
                          final Continuation<? super Result<? extends UseCaseEmpty>> continuation) {
        preferences.setIvBytes(params.getIv());
        return new Result.Success<>(new UseCaseEmpty());
    }
}
