/*
 * Represents one selectable purpose with an id, a name, an optional description and URL, and a
 * selected flag. Unlike the other fields, selected is not final and can be changed through
 * setSelected after construction. equals and hashCode include selected, so flipping it changes
 * both how the object compares and its hash.
 */
package app.consent;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

/**
 * One purpose under a Consent. id and name are passed to Intrinsics.checkNotNullParameter, description and urlMoreInfo are
 * not.
 */
public final class Purpose implements Serializable {
   public final String id;
   public final String name;
   public final String description;
   public final String urlMoreInfo;
   /**
    * Because this field is mutable and feeds hashCode, changing it while the Purpose sits in a
    * hash-based set or serves as a map key leaves it filed under its old hash; remove it before
    * the change and add it back afterwards.
    */
   public boolean selected;

   public Purpose(String id, String name, String description, String urlMoreInfo, boolean selected) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.name = name;
      this.description = description;
      this.urlMoreInfo = urlMoreInfo;
      this.selected = selected;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final boolean isSelected() {
      return this.selected;
   }

   public final String getUrlMoreInfo() {
      return this.urlMoreInfo;
   }

   public final void setSelected(boolean selected) {
      this.selected = selected;
   }

   @Override
   public String toString() {
      return "Purpose(id="
         + this.id
         + ", name="
         + this.name
         + ", description="
         + this.description
         + ", urlMoreInfo="
         + this.urlMoreInfo
         + ", selected="
         + this.selected
         + ")";
   }

   @Override
   public int hashCode() {
      // Ends with result + 1 for a selected purpose and + 0 otherwise, so the same purpose before
      // and after setSelected(true) differs in hash by exactly 1.
      String stringValue = this.id;
      int result = (stringValue != null ? stringValue.hashCode() : 0) * 31;
      stringValue = this.name;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      stringValue = this.description;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      stringValue = this.urlMoreInfo;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      int selectedHash = this.selected ? 1 : 0;
      return result + selectedHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Purpose) {
            Purpose that = (Purpose)other;
            if (Intrinsics.areEqual(this.id, that.id)
               && Intrinsics.areEqual(this.name, that.name)
               && Intrinsics.areEqual(this.description, that.description)
               && Intrinsics.areEqual(this.urlMoreInfo, that.urlMoreInfo)
               && this.selected == that.selected) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
