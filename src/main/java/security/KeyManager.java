package security;

/**
 * Holds the keys of the current server session: the session id (the cookie the login challenge
 * answers with, sent as ";jsessionid=") and the session key (the token derived from that
 * challenge, whose UTF-8 bytes are the AES key of every command and upload answer).
 *
 * A new challenge replaces both; before the first one both are null.
 */
public final class KeyManager {
    private static final KeyManager INSTANCE = new KeyManager();

    private String sessionId;
    private String key;

    private KeyManager() {
    }

    public static KeyManager getInstance() {
        return INSTANCE;
    }

    /** Stores the keys of a new session; the token and the cookie are kept together. */
    public synchronized void setSession(String key, String sessionId) {
        this.key = key;
        this.sessionId = sessionId;
    }

    /** The session id of the jsessionid path parameter, or null without a session. */
    public synchronized String getSessionId() {
        return sessionId;
    }

    /** The session key text, or null without a session. */
    public synchronized String getKey() {
        return key;
    }

    /**
     * The token that grants access to the server's session commands: the session key. Null or
     * empty means there is no session to run commands in.
     */
    public synchronized String getAccessToken() {
        return key;
    }
}
