package session;

import security.KeyManager;

/**
 * The server session as the command layer sees it: BaseCommand encrypts with the session key and
 * appends ";jsessionid=" plus the session id to the front URL.
 *
 * Without a session both are empty: the command is then sent with an empty key (AES pads it to
 * the 16 zero bytes of the default key) and no session id, and the server's empty answer makes
 * the command report an expired session.
 */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public String getSessionKey() {
        String key = KeyManager.getInstance().getKey();
        return key != null ? key : "";
    }

    public String getSessionId() {
        String id = KeyManager.getInstance().getSessionId();
        return id != null ? id : "";
    }
}
