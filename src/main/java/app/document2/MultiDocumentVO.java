/*
 * Holds a group of MultiDocumentItem entries with its subtype, title, subtitle, upload limit,
 * repeatable flag and group upload URL. All fields are final, so changes are made by building a
 * new instance through copy, either directly or through copy$default, which fills fields from an
 * existing instance according to a bit mask before delegating to copy. equals and hashCode cover
 * all seven fields in the same order, so a copy that keeps every field equals its source and has
 * the same hash.
 */
package app.document2;

import app.document3.DocumentSubtype;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

/**
 * Like DocumentVO, but it holds MultiDocumentItem entries and one upload URL for the whole group.
 * The constructor passes that URL to Intrinsics.checkNotNullParameter along with subtype and items.
 */
public final class MultiDocumentVO implements Serializable {
   public final DocumentSubtype subtype;
   public final String title;
   public final String subtitle;
   public final List<MultiDocumentItem> items;
   public final int maxItemsUpload;
   public final boolean repeatable;
   public final String urlUploadMulti;

   public MultiDocumentVO(
      DocumentSubtype subtype,
      String title,
      String subtitle,
      List<MultiDocumentItem> items,
      int maxItemsUpload,
      boolean repeatable,
      String urlUploadMulti
   ) {
      Intrinsics.checkNotNullParameter(subtype, "subtype");
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(urlUploadMulti, "urlUploadMulti");
      this.subtype = subtype;
      this.title = title;
      this.subtitle = subtitle;
      this.items = items;
      this.maxItemsUpload = maxItemsUpload;
      this.repeatable = repeatable;
      this.urlUploadMulti = urlUploadMulti;
   }

   public final List<MultiDocumentItem> getItems() {
      return this.items;
   }

   public final int getMaxItemsUpload() {
      return this.maxItemsUpload;
   }

   public final boolean isRepeatable() {
      return this.repeatable;
   }

   public final DocumentSubtype getSubtype() {
      return this.subtype;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getUrlUploadMulti() {
      return this.urlUploadMulti;
   }

   // Each set bit in the mask keeps the current value of that field
   public static MultiDocumentVO copy$default(
      MultiDocumentVO document,
      DocumentSubtype subtype,
      String title,
      String subtitle,
      List items,
      int maxItemsUpload,
      boolean repeatable,
      String urlUploadMulti,
      int mask,
      Object marker
   ) {
      // Bits map in declaration order: 1 subtype, 2 title, 4 subtitle, 8 items, 16 maxItemsUpload,
      // 32 repeatable, 64 urlUploadMulti. For example mask 24 (8+16) keeps the current items and
      // maxItemsUpload and takes the other five from the arguments; mask 127 keeps all seven.
      if ((mask & 1) != 0) {
         subtype = document.subtype;
      }

      if ((mask & 2) != 0) {
         title = document.title;
      }

      if ((mask & 4) != 0) {
         subtitle = document.subtitle;
      }

      if ((mask & 8) != 0) {
         items = document.items;
      }

      if ((mask & 16) != 0) {
         maxItemsUpload = document.maxItemsUpload;
      }

      if ((mask & 32) != 0) {
         repeatable = document.repeatable;
      }

      if ((mask & 64) != 0) {
         urlUploadMulti = document.urlUploadMulti;
      }

      // Arguments whose bit is clear pass through unchanged, so a null subtype, items or
      // urlUploadMulti supplied that way is rejected by the checks in copy.
      return document.copy(subtype, title, subtitle, items, maxItemsUpload, repeatable, urlUploadMulti);
   }

   public final MultiDocumentVO copy(
      DocumentSubtype subtype,
      String title,
      String subtitle,
      List<MultiDocumentItem> items,
      int maxItemsUpload,
      boolean repeatable,
      String urlUploadMulti
   ) {
      // Repeats the constructor's three Intrinsics.checkNotNullParameter calls before building a new instance. The source
      // document is left unchanged.
      Intrinsics.checkNotNullParameter(subtype, "subtype");
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(urlUploadMulti, "urlUploadMulti");
      return new MultiDocumentVO(subtype, title, subtitle, items, maxItemsUpload, repeatable, urlUploadMulti);
   }

   @Override
   public String toString() {
      return "MultiDocumentVO(subtype="
         + this.subtype
         + ", title="
         + this.title
         + ", subtitle="
         + this.subtitle
         + ", items="
         + this.items
         + ", maxItemsUpload="
         + this.maxItemsUpload
         + ", repeatable="
         + this.repeatable
         + ", urlUploadMulti="
         + this.urlUploadMulti
         + ")";
   }

   @Override
   public int hashCode() {
      // Uses the same left fold as DocumentVO but ends with the string hash of urlUploadMulti
      // instead of a Boolean hash; a null title or subtitle adds 0 at its step.
      int result = this.subtype != null ? this.subtype.hashCode() : 0;
      result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
      result = result * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
      result = result * 31 + (this.items != null ? this.items.hashCode() : 0);
      // The int limit is added as is, so a limit of 5 adds 5 before the next multiply by 31.
      result = result * 31 + this.maxItemsUpload;
      int repeatableHash = this.repeatable ? 1 : 0;
      result = result * 31 + repeatableHash;
      return result * 31 + (this.urlUploadMulti != null ? this.urlUploadMulti.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MultiDocumentVO) {
            MultiDocumentVO that = (MultiDocumentVO)other;
            // items is compared with List equality through Intrinsics.areEqual, so both lists must
            // hold equal elements, judged by the elements' own equals, in the same order.
            if (Intrinsics.areEqual(this.subtype, that.subtype)
               && Intrinsics.areEqual(this.title, that.title)
               && Intrinsics.areEqual(this.subtitle, that.subtitle)
               && Intrinsics.areEqual(this.items, that.items)
               && this.maxItemsUpload == that.maxItemsUpload
               && this.repeatable == that.repeatable
               && Intrinsics.areEqual(this.urlUploadMulti, that.urlUploadMulti)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
