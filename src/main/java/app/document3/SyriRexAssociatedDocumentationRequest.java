/*
 * Immutable value object holding an API identifier, a document type and subtype, an optional
 * version and the list of SyriRexDocument items they relate to. The constructor rejects null for
 * every reference except documentVersion. equals, hashCode and toString all read the same five
 * fields, so instances compare, hash and print by content.
 */
package app.document3;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class SyriRexAssociatedDocumentationRequest implements Serializable {
    public final String apiId;
    public final DocumentSubtype documentSubtype;
    public final DocumentType documentType;
    public final Integer documentVersion;
    public final List<SyriRexDocument> documents;

    /**
     * Arguments come in a different order from the field declarations: type comes before subtype
     * here. Intrinsics.checkNotNullParameter throws and names the parameter on null, so only num
     * may be null. The caller's list is stored as given, so later changes to it show through this
     * object.
     */
    public SyriRexAssociatedDocumentationRequest(String apiId, DocumentType documentType, DocumentSubtype documentSubtype, Integer num, List<SyriRexDocument> documents) {
        Intrinsics.checkNotNullParameter(apiId, "apiId");
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Intrinsics.checkNotNullParameter(documentSubtype, "documentSubtype");
        Intrinsics.checkNotNullParameter(documents, "documents");
        this.apiId = apiId;
        this.documentType = documentType;
        this.documentSubtype = documentSubtype;
        this.documentVersion = num;
        this.documents = documents;
    }

    public final String getApiId() {
        return this.apiId;
    }

    public final DocumentSubtype getDocumentSubtype() {
        return this.documentSubtype;
    }

    public final DocumentType getDocumentType() {
        return this.documentType;
    }

    public final Integer getDocumentVersion() {
        return this.documentVersion;
    }

    public final List<SyriRexDocument> getDocuments() {
        return this.documents;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            // After the identity shortcut, each field goes through the null-safe
            // Intrinsics.areEqual. The documents lists use List.equals, which compares elements
            // pairwise in order. SyriRexDocument keeps Object.equals, so two lists holding
            // distinct but identical-looking documents compare unequal.
            return (obj instanceof SyriRexAssociatedDocumentationRequest) && Intrinsics.areEqual(this.apiId, ((SyriRexAssociatedDocumentationRequest) obj).apiId) && Intrinsics.areEqual(this.documentType, ((SyriRexAssociatedDocumentationRequest) obj).documentType) && Intrinsics.areEqual(this.documentSubtype, ((SyriRexAssociatedDocumentationRequest) obj).documentSubtype) && Intrinsics.areEqual(this.documentVersion, ((SyriRexAssociatedDocumentationRequest) obj).documentVersion) && Intrinsics.areEqual(this.documents, ((SyriRexAssociatedDocumentationRequest) obj).documents);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.apiId;
        int i = 0;
        // Fields are folded as h = (h + fieldHash) * 31, with null counting as 0. If every field
        // hashed to 1, the steps would give 31, 992, 30783, 954304 and finally 954305. With real
        // values, int overflow wraps silently.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        DocumentType documentType = this.documentType;
        int hashCode2 = (hashCode + (documentType != null ? documentType.hashCode() : 0)) * 31;
        DocumentSubtype documentSubtype = this.documentSubtype;
        int hashCode3 = (hashCode2 + (documentSubtype != null ? documentSubtype.hashCode() : 0)) * 31;
        Integer num = this.documentVersion;
        int hashCode4 = (hashCode3 + (num != null ? num.hashCode() : 0)) * 31;
        List<SyriRexDocument> list = this.documents;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode4 + i;
    }

    @Override // java.lang.Object
    public String toString() {
        return "SyriRexAssociatedDocumentationRequest(apiId=" + this.apiId + ", documentType=" + this.documentType + ", documentSubtype=" + this.documentSubtype + ", documentVersion=" + this.documentVersion + ", documents=" + this.documents + ")";
    }
}
