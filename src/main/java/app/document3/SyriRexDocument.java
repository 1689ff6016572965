/*
 * Immutable description of one document item: an id, an optional description, an item type, an
 * integer version and a nullable required flag.
 */
package app.document3;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * It defines no equals or hashCode, so two instances are equal only when they are the same object.
 * This also governs list comparison in the request type that holds them.
 */
public final class SyriRexDocument implements Serializable {
    public final String description;
    public final String id;
    public final Boolean required;
    public final int version;
    public final DocumentItemType typeDocument;

    /**
     * Only id and typeDocument are null-checked. bool may be null, which gives required three
     * states: true, false or unset.
     */
    public SyriRexDocument(String id, String str, DocumentItemType typeDocument, int i, Boolean bool) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(typeDocument, "typeDocument");
        this.id = id;
        this.description = str;
        this.typeDocument = typeDocument;
        this.version = i;
        this.required = bool;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final Boolean getRequired() {
        return this.required;
    }

    public final int getVersion() {
        return this.version;
    }

    public final DocumentItemType getTypeDocument() {
        return this.typeDocument;
    }
}
