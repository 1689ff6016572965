/*
 * Immutable result that pairs a non-null result string with an optional AppInfo. equals and
 * hashCode both cover both fields, so two instances with equal strings and equal or both-null
 * AppInfo compare equal and hash alike.
 */
package app.identification;

import app.info.AppInfo;
import kotlin.jvm.internal.Intrinsics;
import app.permissions2.BaseResult;

public final class IdentificationResult extends BaseResult {

    public final String result;

    /**
     * May be null. The constructor checks only result.
     */
    public final AppInfo app2appInfo;

    public IdentificationResult(String result, AppInfo app2appInfo) {
        super();
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
        this.app2appInfo = app2appInfo;
    }

    public final AppInfo getApp2appInfo() {
        return app2appInfo;
    }

    public String getResult() {
        return result;
    }


    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise the other object must be an
        // IdentificationResult with matching fields, and Intrinsics.areEqual treats two nulls as
        // equal.
        if (this != other) {
            if (other instanceof app.identification.IdentificationResult) {
                IdentificationResult itr = (IdentificationResult) other;
                if (Intrinsics.areEqual(getResult(), itr.getResult()) && Intrinsics.areEqual(this.app2appInfo, itr.app2appInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // The hash is 31 * hash(result) + hash(app2appInfo), with 0 used for null. For example, a
        // result hash of 5 with no app info gives 155.
        int hash = (getResult() != null) ? getResult().hashCode() : 0;
        hash *= 31;
        AppInfo app = this.app2appInfo;
        int nativeHash = 0;
        if (app != null) {
            nativeHash = app.hashCode();
        }
        return hash + nativeHash;
    }


    @Override
    public String toString() {
        return "IdentificationParticularLite(result=" + getResult() + ", app2appInfo=" + this.app2appInfo + ")";
    }
}
