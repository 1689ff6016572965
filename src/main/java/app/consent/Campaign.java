/*
 * Holds one campaign's content: a version string, a title, body text, a list of CampaignItem
 * lines, a footer and a list of consent strings, all set once in the constructor. The constructor
 * rejects null for four of the six references through Intrinsics.checkNotNullParameter, so text
 * and items may be null when read back. toString, equals and hashCode each cover all six fields in
 * the same order, so two campaigns with equal contents behave as the same key in a hash-based map
 * or set.
 */
package app.consent;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

public final class Campaign implements Serializable {
   public final String campaignVersion;
   public final String title;
   public final String text;
   public final List<CampaignItem> items;
   public final String foot;
   public final List<String> consent;

   public Campaign(
      String campaignVersion,
      String title,
      String text,
      List<CampaignItem> items,
      String foot,
      List<String> consent
   ) {
      // text and items are not passed to Intrinsics.checkNotNullParameter. The other four references are.
      Intrinsics.checkNotNullParameter(campaignVersion, "campaignVersion");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(foot, "foot");
      Intrinsics.checkNotNullParameter(consent, "consent");
      this.campaignVersion = campaignVersion;
      this.title = title;
      this.text = text;
      this.items = items;
      this.foot = foot;
      this.consent = consent;
   }

   public final String getCampaignVersion() {
      return this.campaignVersion;
   }

   public final String getFoot() {
      return this.foot;
   }

   public final List<CampaignItem> getItems() {
      return this.items;
   }

   public final String getText() {
      return this.text;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public String toString() {
      return "Campaign(campaignVersion="
         + this.campaignVersion
         + ", title="
         + this.title
         + ", text="
         + this.text
         + ", items="
         + this.items
         + ", foot="
         + this.foot
         + ", consent="
         + this.consent
         + ")";
   }

   @Override
   public int hashCode() {
      // Folds the six field hashes left to right as ((((v*31+t)*31+x)*31+i)*31+f)*31+c, using 0
      // for a null field; int overflow wraps without error, and equal campaigns still get equal
      // results.
      String stringValue = this.campaignVersion;
      int result = (stringValue != null ? stringValue.hashCode() : 0) * 31;
      stringValue = this.title;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      stringValue = this.text;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      List listValue = this.items;
      result = (result + (listValue != null ? listValue.hashCode() : 0)) * 31;
      stringValue = this.foot;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      listValue = this.consent;
      return result + (listValue != null ? listValue.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      // Identical references return true at once; otherwise the other object must be a Campaign
      // and all six fields must match under Intrinsics.areEqual, which treats two nulls as equal,
      // so text and items can still be compared when null.
      if (this != other) {
         if (other instanceof Campaign) {
            Campaign that = (Campaign)other;
            if (Intrinsics.areEqual(this.campaignVersion, that.campaignVersion)
               && Intrinsics.areEqual(this.title, that.title)
               && Intrinsics.areEqual(this.text, that.text)
               && Intrinsics.areEqual(this.items, that.items)
               && Intrinsics.areEqual(this.foot, that.foot)
               && Intrinsics.areEqual(this.consent, that.consent)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
