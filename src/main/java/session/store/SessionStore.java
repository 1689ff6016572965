/*
 * Contract for storing nullable session values: access and refresh tokens, user name, session id,
 * language, phone and email. Each value has a getter and a setter.
 */
package session.store;

import org.jetbrains.annotations.Nullable;

public interface SessionStore {
    @Nullable
    String getAccessToken();

    void setAccessToken(@Nullable String accessToken);

    @Nullable
    String getRefreshToken();

    @Nullable
    String getUserName();

    void setUserName(@Nullable String userName);

    void setSessionId(@Nullable String session);

    void setLanguage(@Nullable String language);

    @Nullable
    String getLanguage();

    void setPhone(@Nullable String phone);

    void setEmail(@Nullable String email);

    @Nullable
    String getPhone();

    @Nullable
    String getSessionId();

    @Nullable
    String getEmail();

    void setRefreshToken(@Nullable String refreshToken);
}
