/*
 * Declares storage for PIN flow data: an alias, secrets and values read by key, an attempt count,
 * the session step, device name and id, a token, an enabled flag, and a clear operation.
 */
package pin.storage;

import app.banking.model.StepState;

public interface PinStorage {
    void setAlias(String alias);
    String readSecret(String key);
    void storeSecret(String secret);
    int getAttempts();
    StepState getSession();
    void saveSession(StepState step);
    void setSessionId(String sessionId);
    String getDeviceName();
    String getDeviceId();
    void clear();
    void storeToken(String token);
    boolean isEnabled();
    String readValue(String key);
}
