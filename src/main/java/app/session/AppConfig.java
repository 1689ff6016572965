package app.session;

import java.util.ArrayList;

/**
 * Build and environment flags. TalratiaCommands uses getEnvironmentName to tag each SessionData it
 * returns.
 */
public interface AppConfig {
    boolean isSandbox();

    boolean isDebuggable();

    boolean isRelease();

    String getEnvironmentName();

    String getAppId();

    ArrayList<String> getSupportedLanguages();

    /**
     * The code of the currency amounts are shown in when they carry none (the screens read it as
     * defaultCurrency): the one the configuration answers as getAppId ("EUR").
     */
    default String getDefaultCurrency() {
        return getAppId();
    }
}
