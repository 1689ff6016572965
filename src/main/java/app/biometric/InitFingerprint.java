/*
 * Runs FingerprintUtils.init and reports Result.Success when it completes. Failures take one of
 * two paths. The listed security and I/O exceptions escape as a RuntimeException that wraps the
 * cause, while any other exception becomes Result.Redirect.
 */
package app.biometric;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import app.banking.model.Result;
import app.fingerprint.FingerprintUtils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

public final class InitFingerprint extends UseCase3<UseCaseEmpty, UseCaseEmpty> {
    private final FingerprintUtils fingerprintUtils;

    public InitFingerprint(final FingerprintUtils fingerprintUtils) {
        Intrinsics.checkNotNullParameter(fingerprintUtils, "fingerprintUtils");
        this.fingerprintUtils = fingerprintUtils;
    }

    @Override
    public Object execute(final UseCaseEmpty params,
                          final Continuation<? super Result<? extends UseCaseEmpty>> continuation) {
        Result result;
        try {
            fingerprintUtils.init();
            result = new Result.Success<>(new UseCaseEmpty());
        } catch(Exception ex) {
            // Example: a KeyStoreException from init is wrapped and thrown, whereas an
            // IllegalStateException yields Redirect. Adding a type to this check moves it from the
            // Redirect path to the thrown path.
            if (ex instanceof NoSuchAlgorithmException
                || ex instanceof InvalidAlgorithmParameterException
                    || ex instanceof CertificateException
                || ex instanceof IOException
                || ex instanceof KeyStoreException){
                throw new RuntimeException(ex);
            } else {
                result = new Result.Redirect(null, 1, null);
            }
        }
        return result;
    }
}
