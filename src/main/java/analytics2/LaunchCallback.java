/*
 * Startup callback for MobileCore. It ignores the value it receives, passes the constant
 * "ADOBE_LAUNCH_APP_ID" to MobileCore.c, and is shared through INSTANCE.
 */
package analytics2;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.MobileCore;

public final class LaunchCallback<T> implements AdobeCallback<Object> {
    public static final LaunchCallback INSTANCE = new LaunchCallback();

    @Override
    public final void call(Object value) {
        MobileCore.c("ADOBE_LAUNCH_APP_ID");
    }
}
