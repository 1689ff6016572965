/*
 * Wraps a list of DocumentEvent items with a maximum item count and a repeatable flag, all set
 * once in the constructor. copy$default takes each field from the argument or from an existing
 * wrapper by a bit mask and hands them to copy, which checks the list and builds a new wrapper.
 * equals and hashCode cover the list, the count and the flag.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

public final class DocumentItemEditionWrapper implements Serializable {
   public final List<DocumentEvent> items;
   public final int maxItems;
   public final boolean repeatable;

   public DocumentItemEditionWrapper(List<? extends DocumentEvent> dataList, int maxItems, boolean repeatable) {
      Intrinsics.checkNotNullParameter(dataList, "dataList");
      // The cast only changes the static element type; the same list object is stored, so later
      // changes to the caller's list are visible through getItems.
      this.items = (List<DocumentEvent>)dataList;
      this.maxItems = maxItems;
      this.repeatable = repeatable;
   }

   public final List<DocumentEvent> getItems() {
      return this.items;
   }

   public final int getMaxItems() {
      return this.maxItems;
   }

   public final boolean isRepeatable() {
      return this.repeatable;
   }

   // Each set bit in the mask keeps the current value of that field
   public static DocumentItemEditionWrapper copy$default(DocumentItemEditionWrapper wrapper, List dataList, int maxItems, boolean repeatable, int mask, Object marker) {
      // Bits map as 1 items, 2 maxItems, 4 repeatable; mask 7 takes every field from wrapper and
      // ignores the other arguments.
      if ((mask & 1) != 0) {
         dataList = wrapper.items;
      }

      if ((mask & 2) != 0) {
         maxItems = wrapper.maxItems;
      }

      if ((mask & 4) != 0) {
         repeatable = wrapper.repeatable;
      }

      return wrapper.copy(dataList, maxItems, repeatable);
   }

   public final DocumentItemEditionWrapper copy(List<? extends DocumentEvent> dataList, int maxItems, boolean repeatable) {
      Intrinsics.checkNotNullParameter(dataList, "dataList");
      return new DocumentItemEditionWrapper(dataList, maxItems, repeatable);
   }

   @Override
   public String toString() {
      return "DocumentItemEditionWrapper(dataList=" + this.items + ", maxItems=" + this.maxItems + ", repeatable=" + this.repeatable + ")";
   }

   @Override
   public int hashCode() {
      int result = this.items != null ? this.items.hashCode() : 0;
      // For an items hash h, maxItems 3 and repeatable true, this gives (h*31+3)*31+1.
      result = result * 31 + this.maxItems;
      int repeatableHash = this.repeatable ? 1 : 0;
      return result * 31 + repeatableHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DocumentItemEditionWrapper) {
            DocumentItemEditionWrapper that = (DocumentItemEditionWrapper)other;
            if (Intrinsics.areEqual(this.items, that.items)
               && this.maxItems == that.maxItems
               && this.repeatable == that.repeatable) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

}
