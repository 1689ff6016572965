/*
 * Serializable wrapper around a list of FileDocument. Equality and hashing are delegated to that
 * list, so two responses are equal when their lists hold equal documents in the same order.
 */
package document;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class FileDocumentResponse implements Serializable {
    public final List<FileDocument> documents;

    /**
     * The list is stored as passed, not copied, so if the caller later changes a mutable list,
     * getDocuments, equals and hashCode all see the change.
     */
    public FileDocumentResponse(List<FileDocument> list) {
        Intrinsics.checkNotNullParameter(list, "documents");
        this.documents = list;
    }

    public final List<FileDocument> getDocuments() {
        return this.documents;
    }

    @Override
    public String toString() {
        return "FileDocumentResponse(documents=" + this.documents + ")";
    }

    @Override
    public int hashCode() {
        List<FileDocument> list = this.documents;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FileDocumentResponse) {
                return Intrinsics.areEqual(this.documents, ((FileDocumentResponse) obj).documents);
            }
            return false;
        }
        return true;
    }
}
