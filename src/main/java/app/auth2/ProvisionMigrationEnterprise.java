/*
 * Holds five required strings: a result code, cgid, a licence number, a platform and a warning.
 * All five feed equals, hashCode and toString. Only cgid, licenseNumber and warning have getters;
 * result and platform are read through the public fields.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

public final class ProvisionMigrationEnterprise {
    public final String cgid;
    public final String licenseNumber;
    public final String platform;
    public final String result;
    public final String warning;

    /**
     * The nlicencia argument is stored in licenseNumber.
     */
    public ProvisionMigrationEnterprise(String result, String cgid, String nlicencia, String platform, String warning) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(cgid, "cgid");
        Intrinsics.checkNotNullParameter(nlicencia, "nlicencia");
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(warning, "warning");
        this.result = result;
        this.cgid = cgid;
        this.licenseNumber = nlicencia;
        this.platform = platform;
        this.warning = warning;
    }

    public final String getCgid() {
        return this.cgid;
    }

    public final String getLicenseNumber() {
        return this.licenseNumber;
    }

    public final String getWarning() {
        return this.warning;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProvisionMigrationEnterprise)) {
            return false;
        }
        ProvisionMigrationEnterprise other = (ProvisionMigrationEnterprise) obj;
        if (!Intrinsics.areEqual(this.result, other.result) || !Intrinsics.areEqual(this.cgid, other.cgid) || !Intrinsics.areEqual(this.licenseNumber, other.licenseNumber) || !Intrinsics.areEqual(this.platform, other.platform) || !Intrinsics.areEqual(this.warning, other.warning)) {
            return false;
        }
        return true;
    }

    /**
     * Each of the first four fields adds its hash (0 for null) and is multiplied by 31, and
     * warning's hash is added last. With result "a" (97) and every other hash 0, the value is 97 *
     * 31^4 = 89581537.
     */
    @Override
    public int hashCode() {
        String result = this.result;
        int i = 0;
        int hash = (result != null ? result.hashCode() : 0) * 31;
        String cgid = this.cgid;
        hash = (hash + (cgid != null ? cgid.hashCode() : 0)) * 31;
        String licenseNumber = this.licenseNumber;
        hash = (hash + (licenseNumber != null ? licenseNumber.hashCode() : 0)) * 31;
        String platform = this.platform;
        hash = (hash + (platform != null ? platform.hashCode() : 0)) * 31;
        String warning = this.warning;
        if (warning != null) {
            i = warning.hashCode();
        }
        return hash + i;
    }

    /**
     * The licence value is labelled nlicencia here, matching the constructor argument rather than
     * the field name.
     */
    @Override
    public String toString() {
        return "ProvisionMigrationEnterprise(result=" + this.result + ", cgid=" + this.cgid + ", nlicencia=" + this.licenseNumber + ", platform=" + this.platform + ", warning=" + this.warning + ")";
    }
}
