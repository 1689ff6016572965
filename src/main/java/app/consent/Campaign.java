package app.consent;

import app.kotlin.mapping.j_2;
import java.io.Serializable;
import java.util.List;

/**
 * Campaign content: a version, title, body text, linked items, a footer and consent lines.
 */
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
      // text and items are not passed to j_2.e. The other four references are.
      j_2.e(campaignVersion, "campaignVersion");
      j_2.e(title, "title");
      j_2.e(foot, "foot");
      j_2.e(consent, "consent");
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
      // Each step adds one field hash and then multiplies by 31, with no multiply after the last
      // field. For two fields a and b this gives a*31+b, the same value as folding result*31+h per
      // field.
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
      if (this != other) {
         if (other instanceof Campaign) {
            Campaign that = (Campaign)other;
            if (j_2.a(this.campaignVersion, that.campaignVersion)
               && j_2.a(this.title, that.title)
               && j_2.a(this.text, that.text)
               && j_2.a(this.items, that.items)
               && j_2.a(this.foot, that.foot)
               && j_2.a(this.consent, that.consent)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
