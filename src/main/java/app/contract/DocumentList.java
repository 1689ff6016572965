/*
 * Serializable wrapper around a list of Document objects; the constructor rejects a null list, and
 * getDocuments returns that same list instance, not a copy.
 */
package app.contract;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class DocumentList implements Serializable {
   public final List<Document> listDocuments;

   public DocumentList(List<Document> listDocuments) {
      Intrinsics.checkNotNullParameter(listDocuments, "listDocuments");
      this.listDocuments = listDocuments;
   }

   public final List<Document> getDocuments() {
      return this.listDocuments;
   }
}
