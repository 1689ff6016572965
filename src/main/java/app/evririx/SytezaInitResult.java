/*
 * Holds a result string with an optional SytezaStatus, account and contact strings, a conditions
 * URL and a nested SytezaInitConfiguracionResult. Every field has a getter and is also publicly
 * writable. equals, hashCode and toString use all eight fields in one shared order and delegate to
 * the status and configuration objects for their parts.
 */
package app.evririx;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result with public, mutable fields. Only result goes through Intrinsics.checkNotNullParameter; the status, contact data,
 * conditions URL and configuration may all be null.
 */
public final class SytezaInitResult {
    /**
     * Its equals and hashCode feed into this object's, so replacing or changing the nested
     * configuration changes this object's hash.
     */
    public SytezaInitConfiguracionResult sytezaInitConfiguration;
    /**
     * Compared through its own equals via Intrinsics.areEqual, so two null statuses match.
     */
    public SytezaStatus sytezaUserStatus;
    public String conditionsUrl;
    public String email;
    public String iban;
    public String name;
    public String phone;
    public String result;

    public final SytezaInitConfiguracionResult getSytezaInitConfiguration() {
        return this.sytezaInitConfiguration;
    }

    public final SytezaStatus getSytezaUserStatus() {
        return this.sytezaUserStatus;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getIban() {
        return this.iban;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    /**
     * The constructor checks result non-null, but the field is public, so it can later be set to
     * null and this getter then returns null.
     */
    public final String getResult() {
        return this.result;
    }

    public final String getConditionsUrl() {
        return this.conditionsUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SytezaInitResult) {
                SytezaInitResult sytezaInitResult = (SytezaInitResult) other;
                // Same field order as hashCode: result, status, iban, name, phone, email,
                // conditionsUrl, configuration. The chain stops at the first mismatch.
                if (Intrinsics.areEqual(this.result, sytezaInitResult.result) && Intrinsics.areEqual(this.sytezaUserStatus, sytezaInitResult.sytezaUserStatus) && Intrinsics.areEqual(this.iban, sytezaInitResult.iban) && Intrinsics.areEqual(this.name, sytezaInitResult.name) && Intrinsics.areEqual(this.phone, sytezaInitResult.phone) && Intrinsics.areEqual(this.email, sytezaInitResult.email) && Intrinsics.areEqual(this.conditionsUrl, sytezaInitResult.conditionsUrl) && Intrinsics.areEqual(this.sytezaInitConfiguration, sytezaInitResult.sytezaInitConfiguration)) {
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
        // Each step is (previous + field hash) * 31 over result, sytezaUserStatus, iban, name,
        // phone, email and conditionsUrl. sytezaInitConfiguration is added last without a multiply.
        // Keep this order in step with equals.
        int result = (str != null ? str.hashCode() : 0) * 31;
        // This local holds sytezaUserStatus.
        SytezaStatus getSytezaConfigurationUC = this.sytezaUserStatus;
        int result2 = (result + (getSytezaConfigurationUC != null ? getSytezaConfigurationUC.hashCode() : 0)) * 31;
        String str2 = this.iban;
        int result3 = (result2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.name;
        int result4 = (result3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.phone;
        int result5 = (result4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.email;
        int result6 = (result5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.conditionsUrl;
        int result7 = (result6 + (str6 != null ? str6.hashCode() : 0)) * 31;
        SytezaInitConfiguracionResult sytezaInitConfiguracionResult = this.sytezaInitConfiguration;
        return result7 + (sytezaInitConfiguracionResult != null ? sytezaInitConfiguracionResult.hashCode() : 0);
    }

    @Override
    public String toString() {
        // conditionsUrl is printed under the label urlConditions, and iban, phone and email are
        // printed in full.
        return "SytezaInitResult(result=" + this.result + ", sytezaUserStatus=" + this.sytezaUserStatus + ", iban=" + this.iban + ", name=" + this.name + ", phone=" + this.phone + ", email=" + this.email + ", urlConditions=" + this.conditionsUrl + ", sytezaInitConfiguration=" + this.sytezaInitConfiguration + ")";
    }

    /**
     * The parameter order follows equals and hashCode, not the field declaration order.
     */
    public SytezaInitResult(String result, SytezaStatus sytezaUserStatus, String iban, String name, String phone, String email, String conditionsUrl, SytezaInitConfiguracionResult sytezaInitConfiguration) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
        this.sytezaUserStatus = sytezaUserStatus;
        this.iban = iban;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.conditionsUrl = conditionsUrl;
        this.sytezaInitConfiguration = sytezaInitConfiguration;
    }
}
