/*
 * Holds one text and URL pair used as an entry of Campaign.items, with toString, equals and
 * hashCode computed from both fields.
 */
package app.consent;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

/**
 * One linked line in a Campaign. text is passed to Intrinsics.checkNotNullParameter, urlItem is not.
 */
public final class CampaignItem implements Serializable {
   public final String text;
   public final String urlItem;

   public CampaignItem(String text, String urlItem) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
      this.urlItem = urlItem;
   }

   public final String getText() {
      return this.text;
   }

   public final String getUrlItem() {
      return this.urlItem;
   }

   @Override
   public String toString() {
      return "CampaignItem(text=" + this.text + ", urlItem=" + this.urlItem + ")";
   }

   @Override
   public int hashCode() {
      // Hashes as text*31 + urlItem, using 0 for a null urlItem; for example text "a" (hash 97)
      // with no URL gives 97*31 = 3007.
      String stringValue = this.text;
      int result = stringValue != null ? stringValue.hashCode() : 0;
      stringValue = this.urlItem;
      return result * 31 + (stringValue != null ? stringValue.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      // Equal only when both text and urlItem match, and a null urlItem matches only another null
      // one.
      if (this != other) {
         if (other instanceof CampaignItem) {
            CampaignItem that = (CampaignItem)other;
            if (Intrinsics.areEqual(this.text, that.text) && Intrinsics.areEqual(this.urlItem, that.urlItem)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
