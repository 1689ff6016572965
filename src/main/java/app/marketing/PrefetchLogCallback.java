/*
 * Shared stateless callback that writes each string result it receives to the debug log under the
 * tag ADOBE_PRE_FETCH.
 */
package app.marketing;

import android.util.Log;

import com.adobe.marketing.mobile.AdobeCallback;

public final class PrefetchLogCallback<T> implements AdobeCallback<String> {
    public static final PrefetchLogCallback INSTANCE = new PrefetchLogCallback<>();

    @Override
    public final void a(String str) {
        Log.d("ADOBE_PRE_FETCH", str);
    }
}
