/*
 * Holds one response with a result string, a nullable portability flag, account and contact
 * strings, a conditions URL and a nested SytezaInitConfiguracionResult. Value equality and hashing
 * cover all eight fields, and the nested configuration is compared and hashed through its own
 * equals and hashCode.
 */
package app.evririx;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result object with public, mutable fields. Only result goes through Intrinsics.checkNotNullParameter in the constructor;
 * every other field may be null, and equals, hashCode and toString allow for that.
 */
public final class SytezaAltaUsuarioResult {
    public SytezaInitConfiguracionResult sytezaConfiguration;
    public String conditionsUrl;
    public String email;
    public String iban;
    public String name;
    public String phone;
    public String result;
    /**
     * A boxed Boolean, so it has three states: true, false and null. Callers must handle null
     * before they unbox it.
     */
    public Boolean requireInsertPortabilityPort;

    /**
     * This is the only getter declared. The other fields are public, so they are read directly.
     */
    public final Boolean getRequireInsertPortabilityPort() {
        return this.requireInsertPortabilityPort;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SytezaAltaUsuarioResult) {
                SytezaAltaUsuarioResult sytezaAltaUsuarioResult = (SytezaAltaUsuarioResult) other;
                // The fields are compared in constructor order, not declaration order, and the
                // chain stops at the first mismatch. Intrinsics.areEqual makes two nulls match,
                // and it compares the nested configuration with its equals, not by reference.
                if (Intrinsics.areEqual(this.result, sytezaAltaUsuarioResult.result) && Intrinsics.areEqual(this.requireInsertPortabilityPort, sytezaAltaUsuarioResult.requireInsertPortabilityPort) && Intrinsics.areEqual(this.iban, sytezaAltaUsuarioResult.iban) && Intrinsics.areEqual(this.name, sytezaAltaUsuarioResult.name) && Intrinsics.areEqual(this.phone, sytezaAltaUsuarioResult.phone) && Intrinsics.areEqual(this.email, sytezaAltaUsuarioResult.email) && Intrinsics.areEqual(this.conditionsUrl, sytezaAltaUsuarioResult.conditionsUrl) && Intrinsics.areEqual(this.sytezaConfiguration, sytezaAltaUsuarioResult.sytezaConfiguration)) {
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
        String str = this.result;
        // Folds the fields in the same order as equals: h = (h + fieldHash) * 31, with 0 for a
        // null field. The last field is added without the multiply, so an object with every field
        // null hashes to 0.
        int result2 = (str != null ? str.hashCode() : 0) * 31;
        Boolean bool = this.requireInsertPortabilityPort;
        int result3 = (result2 + (bool != null ? bool.hashCode() : 0)) * 31;
        String str2 = this.iban;
        int result4 = (result3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.name;
        int result5 = (result4 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.phone;
        int result6 = (result5 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.email;
        int result7 = (result6 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.conditionsUrl;
        int result8 = (result7 + (str6 != null ? str6.hashCode() : 0)) * 31;
        SytezaInitConfiguracionResult sytezaInitConfiguracionResult = this.sytezaConfiguration;
        return result8 + (sytezaInitConfiguracionResult != null ? sytezaInitConfiguracionResult.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Writes every field in full, including iban, phone and email. The nested configuration
        // appears through its own toString.
        return "SytezaAltaUsuarioResult(result=" + this.result + ", requireInserPortabilityPort=" + this.requireInsertPortabilityPort + ", iban=" + this.iban + ", name=" + this.name + ", phone=" + this.phone + ", email=" + this.email + ", conditionsUrl=" + this.conditionsUrl + ", sytezaConfiguration=" + this.sytezaConfiguration + ")";
    }

    /**
     * The parameter requireInserPortabilityPort is stored in the field
     * requireInsertPortabilityPort. Only result is checked before the fields are assigned.
     */
    public SytezaAltaUsuarioResult(String result, Boolean requireInserPortabilityPort, String iban, String name, String phone, String email, String conditionsUrl, SytezaInitConfiguracionResult sytezaConfiguration) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
        this.requireInsertPortabilityPort = requireInserPortabilityPort;
        this.iban = iban;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.conditionsUrl = conditionsUrl;
        this.sytezaConfiguration = sytezaConfiguration;
    }
}
