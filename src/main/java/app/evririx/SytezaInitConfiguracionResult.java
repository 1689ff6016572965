/*
 * Holds four settings, all nullable and publicly mutable: maxUpload and allowedExtensions as
 * strings and two counts as boxed Integers. It is Serializable, and SytezaInitResult and
 * SytezaAltaUsuarioResult nest it and fold its equals and hashCode into their own.
 */
package app.evririx;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SytezaInitConfiguracionResult implements Serializable {
    /**
     * Kept as one string, and this class does no parsing of it.
     */
    public String allowedExtensions;
    /**
     * A boxed Integer, so null is possible, and unboxing a null here throws NullPointerException.
     */
    public Integer maxContactsPerQuery;
    public Integer maxDaysContactsOnCache;
    /**
     * A String, not a number, and this class applies no parsing or range check.
     */
    public String maxUpload;

    public final String getAllowedExtensions() {
        return this.allowedExtensions;
    }

    public final Integer getMaxContactsPerQuery() {
        return this.maxContactsPerQuery;
    }

    public final Integer getMaxDaysContactsOnCache() {
        return this.maxDaysContactsOnCache;
    }

    public final String getMaxUpload() {
        return this.maxUpload;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SytezaInitConfiguracionResult) {
                SytezaInitConfiguracionResult sytezaInitConfiguracionResult = (SytezaInitConfiguracionResult) other;
                if (Intrinsics.areEqual(this.maxUpload, sytezaInitConfiguracionResult.maxUpload) && Intrinsics.areEqual(this.allowedExtensions, sytezaInitConfiguracionResult.allowedExtensions) && Intrinsics.areEqual(this.maxContactsPerQuery, sytezaInitConfiguracionResult.maxContactsPerQuery) && Intrinsics.areEqual(this.maxDaysContactsOnCache, sytezaInitConfiguracionResult.maxDaysContactsOnCache)) {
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
        String str = this.maxUpload;
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.allowedExtensions;
        int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num = this.maxContactsPerQuery;
        int result3 = (result2 + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.maxDaysContactsOnCache;
        // Example: maxUpload null, allowedExtensions null, maxContactsPerQuery 5 and
        // maxDaysContactsOnCache null give ((0 * 31 + 0) * 31 + 5) * 31 + 0 = 155.
        return result3 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // allowedExtensions and maxContactsPerQuery are labeled with the constructor's parameter
        // names extensionesPermitidas and maxContactosPorConsulta, not their field names.
        return "SytezaInitConfiguracionResult(maxUpload=" + this.maxUpload + ", extensionesPermitidas=" + this.allowedExtensions + ", maxContactosPorConsulta=" + this.maxContactsPerQuery + ", maxDaysContactsOnCache=" + this.maxDaysContactsOnCache + ")";
    }

    /**
     * No argument is checked, so any of them may be null. Each parameter fills the field in the
     * same position, even where the names differ.
     */
    public SytezaInitConfiguracionResult(String maxUpload, String extensionesPermitidas, Integer maxContactosPorConsulta, Integer maxDaysContactsOnCache) {
        this.maxUpload = maxUpload;
        this.allowedExtensions = extensionesPermitidas;
        this.maxContactsPerQuery = maxContactosPorConsulta;
        this.maxDaysContactsOnCache = maxDaysContactsOnCache;
    }
}
