/*
 * Serializable request that bundles an API id, an AuthorizationType named endpoint and a Document.
 * The constructor rejects null in all three. There is no equals or hashCode here, so two requests
 * compare by identity.
 */
package app.documents2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class DocumentRequest implements Serializable {
    public final String apiId;
    public final AuthorizationType endpoint;
    public final Document document;

    public DocumentRequest(String apiId, AuthorizationType endpoint, Document document) {
        Intrinsics.checkNotNullParameter(apiId, "apiId");
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(document, "document");
        this.apiId = apiId;
        this.endpoint = endpoint;
        this.document = document;
    }

    public final String getApiId() {
        return this.apiId;
    }

    public final AuthorizationType getEndpoint() {
        return this.endpoint;
    }

    public final Document getDocument() {
        return this.document;
    }
}
