/*
 * Describes a document group: a DocumentSubtype, a title and subtitle, the list of DocumentItemVO
 * entries, an integer upload limit, a repeatable flag and a nullable editable flag. The
 * constructor rejects a null subtype or items and stores the rest as given. toString, equals and
 * hashCode cover all seven fields.
 */
package app.document2;

import app.document3.DocumentSubtype;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

public final class DocumentVO implements Serializable {
   public final DocumentSubtype subtype;
   public final String title;
   public final String subtitle;
   public final List<DocumentItemVO> items;
   public final int maxItemsUpload;
   public final boolean repeatable;
   /**
    * A boxed Boolean with three states, TRUE, FALSE and null; unboxing it to boolean while it is
    * null throws a NullPointerException.
    */
   public final Boolean editable;

   public DocumentVO(
      DocumentSubtype subtype,
      String title,
      String subtitle,
      List<DocumentItemVO> items,
      int maxItemsUpload,
      boolean repeatable,
      Boolean editable
   ) {
      // subtype and items are the only references checked; title and subtitle may be null, in
      // which case toString prints them as null and hashCode counts them as 0.
      Intrinsics.checkNotNullParameter(subtype, "subtype");
      Intrinsics.checkNotNullParameter(items, "items");
      this.subtype = subtype;
      this.title = title;
      this.subtitle = subtitle;
      this.items = items;
      this.maxItemsUpload = maxItemsUpload;
      this.repeatable = repeatable;
      this.editable = editable;
   }

   public final Boolean getEditable() {
      return this.editable;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final DocumentSubtype getSubtype() {
      return this.subtype;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public String toString() {
      return "DocumentVO(subtype="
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
         + ", editable="
         + this.editable
         + ")";
   }

   @Override
   public int hashCode() {
      int result = this.subtype != null ? this.subtype.hashCode() : 0;
      result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
      result = result * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
      result = result * 31 + (this.items != null ? this.items.hashCode() : 0);
      result = result * 31 + this.maxItemsUpload;
      int repeatableHash = this.repeatable ? 1 : 0;
      result = result * 31 + repeatableHash;
      // editable adds Boolean.hashCode, 1231 for true and 1237 for false, or 0 when null, whereas
      // repeatable adds 1 or 0; with all earlier steps at 0, editable TRUE yields 1231.
      return result * 31 + (this.editable != null ? this.editable.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DocumentVO) {
            DocumentVO that = (DocumentVO)other;
            // editable goes through Intrinsics.areEqual, so a null editable equals only another
            // null, never FALSE.
            if (Intrinsics.areEqual(this.subtype, that.subtype)
               && Intrinsics.areEqual(this.title, that.title)
               && Intrinsics.areEqual(this.subtitle, that.subtitle)
               && Intrinsics.areEqual(this.items, that.items)
               && this.maxItemsUpload == that.maxItemsUpload
               && this.repeatable == that.repeatable
               && Intrinsics.areEqual(this.editable, that.editable)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
