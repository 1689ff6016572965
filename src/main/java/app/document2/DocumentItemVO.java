/*
 * Describes one document item: its DocumentItemType, a list size and a sequence number, download
 * and upload URLs, a MIME type, a name, and flags for repeatable and deletable. Every field is
 * final and set in the constructor, which rejects only a null documentItemType or urlUpload.
 * maxItemsUpload is a String here, unlike the int field of the same name in DocumentVO and
 * MultiDocumentVO. toString, equals and hashCode each cover all eleven fields in declaration
 * order.
 */
package app.document2;

import app.document3.DocumentItemType;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class DocumentItemVO implements Serializable {
   /**
    * Stored as a String with no parsing or null check, so any text or null passes through
    * unchanged.
    */
   public final String maxItemsUpload;
   public final DocumentItemType documentItemType;
   public final int documentListSize;
   public final boolean repeatable;
   public final String urlDownload;
   public final String urlUploadMultiple;
   /**
    * One of the two references the constructor rejects when null, so getUrlUpload never returns
    * null.
    */
   public final String urlUpload;
   public final int sequence;
   public final String mimeType;
   public final String itemName;
   public final boolean deletable;

   public DocumentItemVO(
      String maxItemsUpload,
      DocumentItemType documentItemType,
      int documentListSize,
      boolean repeatable,
      String urlDownload,
      String urlUploadMultiple,
      String urlUpload,
      int sequence,
      String mimeType,
      String itemName,
      boolean deletable
   ) {
      // Only documentItemType and urlUpload pass through Intrinsics.checkNotNullParameter. The other nine references and
      // values are stored as given.
      Intrinsics.checkNotNullParameter(documentItemType, "documentItemType");
      Intrinsics.checkNotNullParameter(urlUpload, "urlUpload");
      this.maxItemsUpload = maxItemsUpload;
      this.documentItemType = documentItemType;
      this.documentListSize = documentListSize;
      this.repeatable = repeatable;
      this.urlDownload = urlDownload;
      this.urlUploadMultiple = urlUploadMultiple;
      this.urlUpload = urlUpload;
      this.sequence = sequence;
      this.mimeType = mimeType;
      this.itemName = itemName;
      this.deletable = deletable;
   }

   public final DocumentItemType getDocumentItemType() {
      return this.documentItemType;
   }

   public final int getDocumentListSize() {
      return this.documentListSize;
   }

   public final String getMimeType() {
      return this.mimeType;
   }

   public final int getSequence() {
      return this.sequence;
   }

   public final String getUrlDownload() {
      return this.urlDownload;
   }

   public final String getUrlUpload() {
      return this.urlUpload;
   }

   public final String getUrlUploadMultiple() {
      return this.urlUploadMultiple;
   }

   public final boolean isDeletable() {
      return this.deletable;
   }

   @Override
   public String toString() {
      // The last label reads isDeletable while the field is named deletable, so text built from
      // this output shows isDeletable=.
      return "DocumentItemVO(maxItemsUpload="
         + this.maxItemsUpload
         + ", documentItemType="
         + this.documentItemType
         + ", documentListSize="
         + this.documentListSize
         + ", repeatable="
         + this.repeatable
         + ", urlDownload="
         + this.urlDownload
         + ", urlUploadMultiple="
         + this.urlUploadMultiple
         + ", urlUpload="
         + this.urlUpload
         + ", sequence="
         + this.sequence
         + ", mimeType="
         + this.mimeType
         + ", itemName="
         + this.itemName
         + ", isDeletable="
         + this.deletable
         + ")";
   }

   @Override
   public int hashCode() {
      // Folds the eleven fields left to right, each step taking result*31 plus the next value:
      // object hashes with 0 for null, the two ints added directly, and booleans as 1 or 0. With
      // every reference null, both ints 0, repeatable false and deletable true, each step keeps 0
      // until the last adds 1, giving 1.
      int result = this.maxItemsUpload != null ? this.maxItemsUpload.hashCode() : 0;
      result = result * 31 + (this.documentItemType != null ? this.documentItemType.hashCode() : 0);
      result = result * 31 + this.documentListSize;
      int repeatableHash = this.repeatable ? 1 : 0;
      result = result * 31 + repeatableHash;
      result = result * 31 + (this.urlDownload != null ? this.urlDownload.hashCode() : 0);
      result = result * 31 + (this.urlUploadMultiple != null ? this.urlUploadMultiple.hashCode() : 0);
      result = result * 31 + (this.urlUpload != null ? this.urlUpload.hashCode() : 0);
      result = result * 31 + this.sequence;
      result = result * 31 + (this.mimeType != null ? this.mimeType.hashCode() : 0);
      result = result * 31 + (this.itemName != null ? this.itemName.hashCode() : 0);
      int deletableHash = this.deletable ? 1 : 0;
      return result * 31 + deletableHash;
   }

   @Override
   public boolean equals(Object other) {
      // Compares the seven references with Intrinsics.areEqual, so two nulls match, and the two
      // ints and two booleans with ==; the first mismatch ends the chain and returns false.
      if (this != other) {
         if (other instanceof DocumentItemVO) {
            DocumentItemVO that = (DocumentItemVO)other;
            if (Intrinsics.areEqual(this.maxItemsUpload, that.maxItemsUpload)
               && Intrinsics.areEqual(this.documentItemType, that.documentItemType)
               && this.documentListSize == that.documentListSize
               && this.repeatable == that.repeatable
               && Intrinsics.areEqual(this.urlDownload, that.urlDownload)
               && Intrinsics.areEqual(this.urlUploadMultiple, that.urlUploadMultiple)
               && Intrinsics.areEqual(this.urlUpload, that.urlUpload)
               && this.sequence == that.sequence
               && Intrinsics.areEqual(this.mimeType, that.mimeType)
               && Intrinsics.areEqual(this.itemName, that.itemName)
               && this.deletable == that.deletable) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

}
