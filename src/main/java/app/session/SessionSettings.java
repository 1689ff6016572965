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

        /**
         * The default reports false: an implementation is a debug build only when it says so.
         */
        public static boolean isDebugMode(SessionSettings $this) {
            return false;
        }
    }
}
