/*
 * Wraps one nullable Long timestamp, the only field, which is public and non-final, so it can be
 * reassigned after construction.
 */
package app.userdata;

import kotlin.jvm.internal.Intrinsics;

public final class LastTimeWrapper {
    public Long lastTime;

    public LastTimeWrapper(Long lastTime) {
        this.lastTime = lastTime;
    }

    public final Long getLastTime() {

        return this.lastTime;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LastTimeWrapper) {
                LastTimeWrapper that = (LastTimeWrapper)other;
                if (Intrinsics.areEqual(this.lastTime, that.lastTime)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * A null lastTime hashes to 0; otherwise Long.hashCode folds the high and low 32 bits
     * together, so 5L gives 5.
     */
    public int hashCode() {
        Long value = this.lastTime;
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        return "LastTimeWrapper(lastTime=" + this.lastTime + ")";
    }
}
