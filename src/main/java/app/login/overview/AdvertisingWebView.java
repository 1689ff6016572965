/*
 * A WeltaNexState holding a string-to-string map and a following WeltaNexState, with value
 * equality, hashing and printing over both.
 */
package app.login.overview;

import app.login.result.WeltaNexState;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class AdvertisingWebView extends WeltaNexState {
    /**
     * No constructor is declared, so both fields start null until they are assigned directly.
     */
    public Map<String, String> advertisingMap;
    public WeltaNexState next;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AdvertisingWebView) {
                AdvertisingWebView advertisingWebView = (AdvertisingWebView) other;
                if (Intrinsics.areEqual(this.advertisingMap, advertisingWebView.advertisingMap) && Intrinsics.areEqual(this.next, advertisingWebView.next)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Map<String, String> map = this.advertisingMap;
        int result = (map != null ? map.hashCode() : 0) * 31;
        WeltaNexState weltaNexState = this.next;
        // next is hashed through its own hashCode, so when it is also an AdvertisingWebView,
        // hashing recurses along the chain.
        return result + (weltaNexState != null ? weltaNexState.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AdvertisingWebView(advertisingMap=" + this.advertisingMap + ", next=" + this.next + ")";
    }

    /**
     * Returns advertisingMap, which is null unless it was assigned.
     */
    public final Map<String, String> isShowEmptyState() {
        return this.advertisingMap;
    }

    public final WeltaNexState getNext() {
        return this.next;
    }
}
