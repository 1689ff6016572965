package app.session;

import android.content.Context;

public interface SessionSettings {
    boolean isDebugMode();

    String getUrl();

    String getToken();

    String getAlias();

    String getEnvironment();

    String getAppVersion();

    String getDeviceId();

    boolean isSecure();

    Integer getTimeoutSeconds();

    void init(Context context);

    public static final class Defaults {
        /**
         * The default reports false, so implementations that do not override isSecure count as not
         * secure.
         */
        public static boolean isSecure(SessionSettings $this) {
            return false;
        }
    }
}
