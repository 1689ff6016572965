/*
 * Immutable value carrying an old and a new PIN, whose equality, hash and text form all depend on
 * both fields.
 */
package app.pin;

import java.util.Objects;

/**
 * Request to change the PIN from the old one to the new one.
 */
public final class ChangePinRequest {
    public final String oldPin;
    public final String newPin;

    public ChangePinRequest(String oldPin, String newPin) {
        this.oldPin = oldPin;
        this.newPin = newPin;
    }

    public final String getNewPin() {
        return newPin;
    }
    public final String getOldPin() {
        return oldPin;
    }

    @Override
    public boolean equals(Object data) {
        if (this != data) {
            if (data instanceof ChangePinRequest) {
                ChangePinRequest other = (ChangePinRequest) data;
                // Objects.equals treats two nulls as equal, so requests whose fields are both null
                // in the same places still match.
                if (Objects.equals(oldPin, other.oldPin) && Objects.equals(newPin, other.newPin)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int oldHash = oldPin != null ? oldPin.hashCode() : 0;
        int newHash = newPin != null ? newPin.hashCode() : 0;
        // A null field counts as 0, so two null PINs hash to 0*31+0 = 0; using both fields keeps
        // the hash consistent with equals.
        return oldHash * 31 + newHash;
    }

    @Override
    public String toString() {
        return "ChangePinRequest(oldPin=" + oldPin + ", newPin=" + newPin + ")";
    }
}
