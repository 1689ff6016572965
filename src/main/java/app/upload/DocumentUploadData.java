/*
 * Serializable pair of id and name for a document upload. The constructor rejects null for both,
 * but the fields are public and mutable, so equals and hashCode still allow for null, and changing
 * a field changes the hash; an instance changed while in a hash-based collection can no longer be
 * found there. toString labels the name as nombre.
 */
package app.upload;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class DocumentUploadData implements Serializable {
    public String id;
    public String name;

    public DocumentUploadData(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "nombre");

        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return this.id;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentUploadData)) {
            return false;
        }

        DocumentUploadData documentUploadData = (DocumentUploadData) obj;
        return Intrinsics.areEqual(this.id, documentUploadData.id) && Intrinsics.areEqual(this.name, documentUploadData.name);
    }

    public int hashCode() {
        String idValue = this.id;
        int iHashCode = idValue != null ? idValue.hashCode() : 0;

        String nameValue = this.name;
        return ((iHashCode * 31) + (nameValue != null ? nameValue.hashCode() : 0));
    }

    public String toString() {
        return "SubidaMultipartDocumentoVO(id=" + this.id + ", nombre=" + this.name + ")";
    }
}
