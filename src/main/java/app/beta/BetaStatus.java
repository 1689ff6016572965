/*
 * Holds two independent beta flags as an immutable value whose equality, hash and text form all
 * come from both fields, so equal flag pairs act as one key.
 */
package app.beta;

public final class BetaStatus {
    public final boolean betaOn;
    public final boolean betaAllowed;

    public BetaStatus(boolean betaOn, boolean betaAllowed) {
        this.betaOn = betaOn;
        this.betaAllowed = betaAllowed;
    }

    public final boolean getBetaAllowed() {
        return this.betaAllowed;
    }

    public final boolean getBetaOn() {
        return this.betaOn;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; null or any other type is unequal.
        if (this != other) {
            if (other instanceof BetaStatus) {
                BetaStatus otherStatus = (BetaStatus) other;
                return this.betaOn == otherStatus.betaOn && this.betaAllowed == otherStatus.betaAllowed;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int onHash = betaOn != false ? 1 : 0;
        // Weights betaOn by 31 and adds betaAllowed as 0 or 1, so the four flag pairs hash to 0,
        // 1, 31 and 32 without collisions; on=true, allowed=false gives 31.
        int result = (onHash) * 31;
        int allowedHash;
        if (this.betaAllowed != false) {
            allowedHash = 1;
        } else {
            allowedHash = 0;
        }

        return result + allowedHash;
    }

    @Override
    public String toString() {
        return "BetaStatus(betaOn=" + this.betaOn + ", betaAllowed=" + this.betaAllowed + ")";
    }
}
