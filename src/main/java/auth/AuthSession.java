package auth;

import security.KeyManager;

/**
 * Entry point of a new server session: the login challenge stores the token it derived and the
 * cookie the server answered with.
 */
public final class AuthSession {

    private AuthSession() {
    }

    /**
     * @param token  the challenge token, the key of the session's commands
     * @param cookie the server's session id
     */
    public static void store(String token, String cookie) {
        KeyManager.getInstance().setSession(token, cookie);
    }
}
