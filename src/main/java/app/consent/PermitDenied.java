/*
 * Holds a title, an optional subtitle and an optional list of strings, used as the
 * permissionsDenied part of ConsultAdvertisingResponse, with toString, equals and hashCode
 * computed from all three fields.
 */
package app.consent;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

/**
 * A text block with a title, a subtitle and a list of lines. Only title is passed to Intrinsics.checkNotNullParameter.
 */
public final class PermitDenied implements Serializable {
   public final String title;
   public final String subTitle;
   public final List<String> items;

   public PermitDenied(String title, String subTitle, List<String> items) {
      Intrinsics.checkNotNullParameter(title, "title");
      this.title = title;
      this.subTitle = subTitle;
      this.items = items;
   }

   public final List<String> getItems() {
      return this.items;
   }

   public final String getSubTitle() {
      return this.subTitle;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public String toString() {
      return "PermitDenied(title=" + this.title + ", subTitle=" + this.subTitle + ", items=" + this.items + ")";
   }

   @Override
   public int hashCode() {
      String stringValue = this.title;
      int result = stringValue != null ? stringValue.hashCode() : 0;
      stringValue = this.subTitle;
      // Expands to (t*31+s)*31+i, the same shape as the other classes in this package; a null
      // subTitle or items adds 0 at its step.
      result = (result * 31 + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      List itemList = this.items;
      return result + (itemList != null ? itemList.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PermitDenied) {
            PermitDenied that = (PermitDenied)other;
            // subTitle and items may be null, so all three fields go through Intrinsics.areEqual
            // rather than a direct equals call on this object's fields.
            if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.subTitle, that.subTitle) && Intrinsics.areEqual(this.items, that.items)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
