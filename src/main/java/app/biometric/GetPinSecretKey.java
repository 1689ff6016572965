/*
 * Loads the key store and fetches the secret key stored under pin_key_name, with no password. A
 * found key is returned as Result.Success, and Result.Redirect is returned when no key is stored.
 * Any exception, including the checked key store ones, is rethrown unchanged through sneakyThrow
 * rather than turned into a Result.
 */
package app.biometric;

import java.security.KeyStore;

import javax.crypto.SecretKey;

import app.banking.model.Result;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

@SuppressWarnings("SpellCheckingInspection")
public final class GetPinSecretKey extends UseCase3<SecretKey, UseCaseEmpty> {
    private final KeyStore keyStore;

    public GetPinSecretKey(final KeyStore keyStore) {
        Intrinsics.checkNotNullParameter(keyStore, "keyStore");
        this.keyStore = keyStore;
    }

    @Override
    public Object execute(final UseCaseEmpty value,
                          final Continuation<? super Result<? extends javax.crypto.SecretKey>> continuation) {
        try {
            keyStore.load((KeyStore.LoadStoreParameter) null);
            // An entry stored under this alias that is not a SecretKey fails this cast and is
            // rethrown like the other errors.
            final javax.crypto.SecretKey key = (javax.crypto.SecretKey)keyStore.getKey("pin_key_name", null);
            return (key != null) ? new Result.Success(key) : new Result.Redirect(null, 1, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked key store exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
