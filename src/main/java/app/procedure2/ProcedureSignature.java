/*
 * Immutable signature entry holding three strings, with a getter for each field and value-based
 * equals, hashCode and toString over apiId, description and category in that order.
 */
package app.procedure2;

import kotlin.jvm.internal.Intrinsics;

public final class ProcedureSignature {
    public final String apiId;
    public final String description;
    public final String category;

    /**
     * All three arguments pass through Intrinsics.checkNotNullParameter by name before assignment.
     */
    public ProcedureSignature(String apiId, String description, String category) {
        Intrinsics.checkNotNullParameter(apiId, "apiId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(category, "category");
        this.apiId = apiId;
        this.description = description;
        this.category = category;
    }

    public final String getApiId() {
        return this.apiId;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true for the same instance. Otherwise the argument must be a ProcedureSignature
        // with all three strings equal, so two separately built entries with identical text
        // compare equal.
        if (this != obj) {
            if (obj instanceof ProcedureSignature) {
                ProcedureSignature procedureSignature = (ProcedureSignature) obj;
                if (Intrinsics.areEqual(this.apiId, procedureSignature.apiId) && Intrinsics.areEqual(this.description, procedureSignature.description) && Intrinsics.areEqual(this.category, procedureSignature.category)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three string hashes with multiplier 31. For apiId "a", description "b" and
        // category "c" (hashes 97, 98 and 99) it gives (97*31+98)*31+99 = 96354.
        String str = this.apiId;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.category;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The output is labelled "Signature(", which is the form each entry takes inside
        // ProcedureResponse.toString.
        return "Signature(apiId=" + this.apiId + ", description=" + this.description + ", category=" + this.category + ")";
    }
}
