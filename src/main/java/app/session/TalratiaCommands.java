/*
 * Turns risk requests into SessionData tags and background risk calls. loginCommand,
 * inSessionCommand and transactionCommand fix the kind, buildSimpleCommand drops the three extra
 * values, and all of them reach buildCommand. buildCommand only acts when the shared TasManager is
 * initialized. The environment name comes from the configuration given at construction.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import app.movements.SessionData;
import tas.risk.TasManager;

/**
 * Builds Talratia risk commands. Each call returns a SessionData at once and runs the risk call on
 * a separate thread.
 */
public final class TalratiaCommands {
    public final AppConfig configurationProvider;

    /**
     * Applies the Kotlin default for enabled. When mask bit 2 is set, enabled becomes true, so
     * calls that omit it run the evaluation. The marker is not read.
     */
    public static SessionData inSessionCommand$default(TalratiaCommands commands, String commandName, boolean enabled, int mask, Object marker) {
        if ((mask & 2) != 0) {
            enabled = true;
        }

        return commands.inSessionCommand(commandName, enabled);
    }

    public final SessionData loginCommand(String commandName, boolean enabled) {
        Intrinsics.checkNotNullParameter(commandName, "commandName");
        return this.buildSimpleCommand("login", commandName, enabled);
    }

    public final void setTalratiaEnabled(boolean enabled) {
        // The session is started with the given argument.
        TasManager.getInstance().initSession(enabled);
    }

    // Returns null when Talratia is not initialized; otherwise the risk is evaluated on a new thread.
    public final SessionData buildCommand(String kind, String commandName, String value1, String value2, String value3, boolean enabled) {
        String uuid;
        TasManager wrapper = TasManager.getInstance();
        Intrinsics.checkNotNullParameter(wrapper, "TalratiaWrapper.getInstance()");
        SessionData sessionData = null;
        if (wrapper.isInitialized()) {
            TasManager instance = TasManager.getInstance();
            Intrinsics.checkNotNullParameter(instance, "TalratiaWrapper.getInstance()");
            // The same uuid goes into the returned SessionData and into the task, which links the
            // later evaluation to this tag.
            uuid = instance.generateUuid();
            String environmentName = this.configurationProvider.getEnvironmentName();
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            sessionData = new SessionData(environmentName, uuid, kind);
            // Each call starts a new Thread that nothing joins or tracks, so the method returns
            // before the risk result exists.
            CommandTask thread = new CommandTask(kind, commandName, value1, value2, value3, enabled, uuid);
            (new Thread(thread)).start();
        }

        return sessionData;
    }

    public final SessionData inSessionCommand(String commandName, boolean enabled) {
        Intrinsics.checkNotNullParameter(commandName, "commandName");
        return this.buildSimpleCommand("in session", commandName, enabled);
    }

    public final SessionData buildSimpleCommand(String kind, String commandName, boolean enabled) {
        return this.buildCommand(kind, commandName, null, null, null, enabled);
    }

    public final SessionData transactionCommand(String commandName, String value1, String value2, String value3) {
        Intrinsics.checkNotNullParameter(commandName, "commandName");
        // Transaction commands always pass enabled as true, so their results are always evaluated.
        return this.buildCommand("transaction", commandName, value1, value2, value3, true);
    }

    public final String getTalratiaToken() {
        TasManager wrapper = TasManager.getInstance();
        Intrinsics.checkNotNullParameter(wrapper, "TalratiaWrapper.getInstance()");
        // Reads the session id directly from TasManager; the configuration plays no part.
        return wrapper.getSessionId();
    }

    public TalratiaCommands(AppConfig configurationProvider) {
        Intrinsics.checkNotNullParameter(configurationProvider, "configurationProvider");
        this.configurationProvider = configurationProvider;
    }
}
