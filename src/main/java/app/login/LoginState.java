/*
 * Holds the login screen's state as an immutable value: whether a token and an offices map exist,
 * the login tab kind, and whether fingerprint login is on. Equality and hashing cover all four
 * fields.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import app.model3.TabKind;

public final class LoginState {
    public final boolean hasToken;
    public final boolean hasOfficesMap;
    public final TabKind loginTypeVO;
    public final boolean fingerprintActivated;

    public LoginState(boolean hasToken, boolean hasOfficesMap, TabKind loginTypeVO, boolean fingerprintActivated) {
        Intrinsics.checkNotNullParameter(loginTypeVO, "loginTypeVO");
        this.hasToken = hasToken;
        this.hasOfficesMap = hasOfficesMap;
        this.loginTypeVO = loginTypeVO;
        this.fingerprintActivated = fingerprintActivated;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoginState) {
                LoginState loginState = (LoginState) obj;
                if (this.hasToken == loginState.hasToken && this.hasOfficesMap == loginState.hasOfficesMap && Intrinsics.areEqual(this.loginTypeVO, loginState.loginTypeVO) && this.fingerprintActivated == loginState.fingerprintActivated) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each flag adds 1 or 0 before the multiplication by 31. With hasToken true and
        // hasOfficesMap false this gives (31 + 0) * 31 = 961 before the tab kind is added. The
        // constructor rejects a null tab kind, so its 0 branch is not reached.
        int i3 = (this.hasToken ? 1 : 0) * 31;
        int i5 = (i3 + (this.hasOfficesMap ? 1 : 0)) * 31;
        TabKind tabKind = this.loginTypeVO;
        int hashCode = (i5 + (tabKind != null ? tabKind.hashCode() : 0)) * 31;
        return hashCode + (this.fingerprintActivated ? 1 : 0);
    }

    @Override
    public String toString() {
        // The label printed is LoginActivityVO, so logs show this value under that name.
        return "LoginActivityVO(hasToken=" + this.hasToken + ", hasOfficesMap=" + this.hasOfficesMap + ", loginTypeVO=" + this.loginTypeVO + ", fingerprintActivated=" + this.fingerprintActivated + ")";
    }
}
