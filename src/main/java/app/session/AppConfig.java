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
}
