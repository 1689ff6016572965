/*
 * Describes one consent entry: an id, a name, a description with a flag saying whether to show it,
 * an optional further-information URL and the list of Purpose objects under it. All fields are set
 * once in the constructor, which rejects a null id, name, description or purposes. toString,
 * equals and hashCode cover every field, including the purposes list, so they also reflect the
 * current selected state of each Purpose in that list, which Purpose lets callers change after
 * construction.
 */
package app.consent;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

public final class Consent implements Serializable {
   public final String id;
   public final String name;
   public final String description;
   /**
    * A primitive boolean, so it always has a value; it enters hashCode as 1 or 0, and equals
    * compares it with ==.
    */
   public final boolean showDescription;
   public final String urlMoreInfo;
   /**
    * The list passed to the constructor is stored by reference and returned by getPurposes, so
    * changes made to it or to its Purpose items through any holder of that list show up here.
    */
   public final List<Purpose> purposes;

   public Consent(
      String id,
      String name,
      String description,
      boolean showDescription,
      String urlMoreInfo,
      List<Purpose> purposes
   ) {
      // urlMoreInfo is the only reference not passed to Intrinsics.checkNotNullParameter.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(purposes, "purposes");
      this.id = id;
      this.name = name;
      this.description = description;
      this.showDescription = showDescription;
      this.urlMoreInfo = urlMoreInfo;
      this.purposes = purposes;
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

   public final List<Purpose> getPurposes() {
      return this.purposes;
   }

   public final boolean isShowDescription() {
      return this.showDescription;
   }

   public final String getUrlMoreInfo() {
      return this.urlMoreInfo;
   }

   @Override
   public String toString() {
      return "Consent(id="
         + this.id
         + ", name="
         + this.name
         + ", description="
         + this.description
         + ", showDescription="
         + this.showDescription
         + ", urlMoreInfo="
         + this.urlMoreInfo
         + ", purposes="
         + this.purposes
         + ")";
   }

   @Override
   public int hashCode() {
      // Combines the six fields as ((((i*31+n)*31+d)*31+s)*31+u)*31+p, where s is 1 for
      // showDescription true and 0 otherwise, and a null urlMoreInfo adds 0.
      String stringValue = this.id;
      int result = (stringValue != null ? stringValue.hashCode() : 0) * 31;
      stringValue = this.name;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      stringValue = this.description;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      int showDescriptionHash = this.showDescription ? 1 : 0;
      result = (result + showDescriptionHash) * 31;
      stringValue = this.urlMoreInfo;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      List purposeList = this.purposes;
      return result + (purposeList != null ? purposeList.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Consent) {
            Consent that = (Consent)other;
            if (Intrinsics.areEqual(this.id, that.id)
               && Intrinsics.areEqual(this.name, that.name)
               && Intrinsics.areEqual(this.description, that.description)
               && this.showDescription == that.showDescription
               && Intrinsics.areEqual(this.urlMoreInfo, that.urlMoreInfo)
               && Intrinsics.areEqual(this.purposes, that.purposes)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
