/*
 * Throws at construction if documentType, description or url is null. None of the four arguments
 * is kept in a field.
 */
package app.insurance;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class DocumentRequest implements Serializable {
    /**
     * name is the only argument not passed to Intrinsics.checkNotNullParameter.
     */
    public DocumentRequest(DocumentType documentType, String description, String name, String url) {
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(url, "url");
    }
}
