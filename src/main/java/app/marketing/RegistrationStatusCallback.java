/*
 * Shared stateless callback that logs the Boolean status it receives under TOKEN_REGISTRATION, the
 * tag PushTokenRegistrar also uses; a null status prints as "null".
 */
package app.marketing;

import android.util.Log;

import com.adobe.marketing.mobile.AdobeCallback;

public final class RegistrationStatusCallback<T> implements AdobeCallback<Boolean> {
    public static final RegistrationStatusCallback INSTANCE = new RegistrationStatusCallback<>();

    @Override
    public final void a(Boolean bool) {
        Log.d("TOKEN_REGISTRATION", "Registration Status: " + bool);
    }
}
