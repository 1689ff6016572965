/*
 * Holds one document record as nine final fields set once by the constructor, with value
 * semantics: equals, hashCode and toString cover the same nine fields in the same order, so two
 * instances built from equal arguments compare equal and hash alike. Some fields are read through
 * getters, and the rest only through their public fields.
 */
package document.model;

import kotlin.jvm.internal.Intrinsics;

public final class Document {
    public final String apiId;
    public final String dateEnd;
    public final String dateStart;
    public final String notifyHashId;
    public final RequestStatus status;
    public final String subtitle;
    public final DocumentType subtype;
    public final String title;
    public final ProofType type;

    /**
     * Rejects null for every argument except title and subtitle, so those two are the only fields
     * that can hold null; checkNotNullParameter throws before any field is assigned.
     */
    public Document(String notifyHashId, String apiId, String dateStart, String dateEnd, String title, String subtitle, ProofType type, DocumentType subtype, RequestStatus status) {
        Intrinsics.checkNotNullParameter(notifyHashId, "notifyHashId");
        Intrinsics.checkNotNullParameter(apiId, "apiId");
        Intrinsics.checkNotNullParameter(dateStart, "dateStart");
        Intrinsics.checkNotNullParameter(dateEnd, "dateEnd");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(subtype, "subtype");
        Intrinsics.checkNotNullParameter(status, "status");
        this.notifyHashId = notifyHashId;
        this.apiId = apiId;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.subtype = subtype;
        this.status = status;
    }

    public final String getApiId() {
        return this.apiId;
    }

    public final RequestStatus getStatus() {
        return this.status;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final DocumentType getSubtype() {
        return this.subtype;
    }

    public final String getTitle() {
        return this.title;
    }

    public final ProofType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; otherwise only another Document whose nine fields are
        // all pairwise equal under the null-tolerant areEqual matches, and the first unequal field
        // stops the comparison.
        if (this != other) {
            if (other instanceof Document) {
                Document document = (Document) other;
                if (Intrinsics.areEqual(this.notifyHashId, document.notifyHashId) && Intrinsics.areEqual(this.apiId, document.apiId) && Intrinsics.areEqual(this.dateStart, document.dateStart) && Intrinsics.areEqual(this.dateEnd, document.dateEnd) && Intrinsics.areEqual(this.title, document.title) && Intrinsics.areEqual(this.subtitle, document.subtitle) && Intrinsics.areEqual(this.type, document.type) && Intrinsics.areEqual(this.subtype, document.subtype) && Intrinsics.areEqual(this.status, document.status)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the nine field hashes from left to right, multiplying the running total by 31 before
     * adding each next hash, with null counting as 0.
     */
    @Override
    public int hashCode() {
        String str = this.notifyHashId;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.apiId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.dateStart;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.dateEnd;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.title;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.subtitle;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        ProofType proofType = this.type;
        int hashCode7 = (hashCode6 + (proofType != null ? proofType.hashCode() : 0)) * 31;
        DocumentType documentType = this.subtype;
        int hashCode8 = (hashCode7 + (documentType != null ? documentType.hashCode() : 0)) * 31;
        RequestStatus requestStatus = this.status;
        // Example: if only status is non-null and its hash is 5, every earlier step stays 0 and
        // the result is 5; a notifyHashId hash of 1 alone would become 31 to the eighth power,
        // wrapped to int range by Java overflow.
        return hashCode8 + (requestStatus != null ? requestStatus.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field in constructor order and shows null fields as the text null.
        return "Document(notifyHashId=" + this.notifyHashId + ", apiId=" + this.apiId + ", dateStart=" + this.dateStart + ", dateEnd=" + this.dateEnd + ", title=" + this.title + ", subtitle=" + this.subtitle + ", type=" + this.type + ", subtype=" + this.subtype + ", status=" + this.status + ")";
    }
}
