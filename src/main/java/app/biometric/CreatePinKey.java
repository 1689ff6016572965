/*
 * Creates the Android Keystore key under the alias pin_key_name when the device supports it.
 * createPinKey checks the API level and that a KeyGenerator was supplied. It generates an
 * authentication-bound CBC/PKCS7 key only if the alias is not yet present, then reports
 * Result.Success; otherwise it returns Result.Redirect. An existing key is kept rather than
 * regenerated.
 */
package app.biometric;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;

import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase2;
import usecases.UseCase3.UseCaseEmpty;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.crypto.KeyGenerator;

public final class CreatePinKey extends UseCase2<Result<? extends UseCaseEmpty>, UseCaseEmpty> {

    private final KeyStore keyStore;
    private final KeyGenerator keyGenerator;

    public CreatePinKey(final KeyStore keyStore, final KeyGenerator keyGenerator) {
        Intrinsics.checkNotNullParameter(keyStore, "keyStore");
        this.keyStore = keyStore;
        // keyGenerator may be null. createPinKey handles that case by returning Redirect instead
        // of generating a key.
        this.keyGenerator = keyGenerator;
    }

    public Result<UseCaseEmpty> createPinKey(final UseCaseEmpty params)
            throws InvalidAlgorithmParameterException, KeyStoreException {
        Intrinsics.checkNotNullParameter(params, "params");
        final int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 23 && this.keyGenerator != null) {
            if (!this.keyStore.containsAlias("pin_key_name")) {
                // Encrypt/decrypt key that requires user authentication
                final KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("pin_key_name", 3)
                        .setBlockModes("CBC").setUserAuthenticationRequired(true).setEncryptionPaddings("PKCS7Padding");
                // setInvalidatedByBiometricEnrollment exists only from API 24, so on API 23 the
                // key is built without it.
                if (sdkVersion > 23) {
                    builder.setInvalidatedByBiometricEnrollment(true);
                }
                this.keyGenerator.init(builder.build());
                this.keyGenerator.generateKey();
            }
            return new Result.Success<>(new UseCaseEmpty());
        }
        return new Result.Redirect(null, 1, null);
    }

}
