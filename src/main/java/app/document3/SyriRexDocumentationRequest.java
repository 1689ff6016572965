/*
 * Immutable request carrying only a non-null API identifier, compared and hashed by that
 * identifier.
 */
package app.document3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike the other request type in this package, it does not implement Serializable.
 */
public final class SyriRexDocumentationRequest {
    public final String apiId;

    public SyriRexDocumentationRequest(String apiId) {
        Intrinsics.checkNotNullParameter(apiId, "apiId");
        this.apiId = apiId;
    }

    public final String getApiId() {
        return this.apiId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SyriRexDocumentationRequest) && Intrinsics.areEqual(this.apiId, ((SyriRexDocumentationRequest) obj).apiId);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash is simply the identifier's String hash, so equal identifiers give equal hashes.
        // The null branch is not taken for instances built through the constructor.
        String str = this.apiId;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "SyriRexDocumentationRequest(apiId=" + this.apiId + ")";
    }
}
