/*
 * Declares the contract for a store of session and login state: flags for login, lock and
 * biometrics, an attempt counter, device, user and auth data, an error list and a parameter map.
 * clear and reset are separate operations, and what each one removes is left to the implementing
 * class.
 */
package app.session3;

import java.util.List;
import java.util.Map;

import app.velrotra.SytezaData;
import app.userdata.LastTimeWrapper;
import app.userdata.UserDataWrapper;

public interface SessionStateStore {
    void clear();

    Boolean getBiometricEnabled();

    SytezaData getAuthData();

    LastTimeWrapper getConfig();

    String getDeviceId();

    Integer getAttempts();

    List<String> getErrors();

    Map<?, ?> getParams();

    UserDataWrapper getState();

    String getUserId();

    boolean isLocked();

    boolean isLogged();

    void reset();

    void setAttemptCount(int count);

    void setAuthorization(SytezaData sytezaData);

    void setCallback(UserDataWrapper userDataWrapper);

    void setEnabled(boolean enabled);

    void setLanguage(String language);

    void setLocked(boolean locked);

    void setParams(Map<?, ?> params);

    void setRememberMe(boolean rememberMe);

    void setSessionConfig(LastTimeWrapper lastTimeWrapper);

    void setToken(String token);
}
