/*
 * Carries an origin string and an optional pin, portability code and temporary file id. Equality,
 * hashing and printing cover all four fields.
 */
package app.evririx;

import kotlin.jvm.internal.Intrinsics;

public final class SytezaNewUserRequest {
    public String idFileTemp;
    /**
     * The constructor checks only origen for null, and the field stays publicly writable
     * afterwards.
     */
    public String origen;
    /**
     * Held as plain text with a public getter, and toString prints it unmasked.
     */
    public String pin;
    public String portabilityCode;

    public final String getIdFileTemp() {
        return this.idFileTemp;
    }

    public final String getOrigen() {
        return this.origen;
    }

    public final String getPin() {
        return this.pin;
    }

    public final String getPortabilityCode() {
        return this.portabilityCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SytezaNewUserRequest) {
                SytezaNewUserRequest sytezaNewUserRequest = (SytezaNewUserRequest) other;
                // The order is origen, pin, portabilityCode, idFileTemp, matching hashCode,
                // toString and the constructor.
                if (Intrinsics.areEqual(this.origen, sytezaNewUserRequest.origen) && Intrinsics.areEqual(this.pin, sytezaNewUserRequest.pin) && Intrinsics.areEqual(this.portabilityCode, sytezaNewUserRequest.portabilityCode) && Intrinsics.areEqual(this.idFileTemp, sytezaNewUserRequest.idFileTemp)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.origen;
        // Example: origen "a" and the other three fields null give ((97 * 31) * 31) * 31 =
        // 2889727.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.pin;
        int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.portabilityCode;
        int result3 = (result2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.idFileTemp;
        return result3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SytezaNewUserRequest(origen=" + this.origen + ", pin=" + this.pin + ", portabilityCode=" + this.portabilityCode + ", idFileTemp=" + this.idFileTemp + ")";
    }

    /**
     * Only origen is checked; pin, portabilityCode and idFileTemp are stored as given, including
     * null.
     */
    public SytezaNewUserRequest(String origen, String pin, String portabilityCode, String idFileTemp) {
        Intrinsics.checkNotNullParameter(origen, "origen");
        this.origen = origen;
        this.pin = pin;
        this.portabilityCode = portabilityCode;
        this.idFileTemp = idFileTemp;
    }
}
