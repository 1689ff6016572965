/*
 * Immutable, serializable value for one benefit entry: a title, a subtitle, an Operation that
 * picks the icon, and an optional icon URL. The constructor rejects null for the first three
 * fields. getIconRes turns the Operation subtype into a bundled drawable id. equals, hashCode and
 * toString all cover the four fields, so two benefits that differ only in iconUrl are unequal even
 * when they show the same drawable.
 */
package app.benefit.model;

import kotlin.jvm.internal.Intrinsics;

import app.res3.DrawableResources;

import java.io.Serializable;

public final class Benefit implements Serializable {
   public final String title;
   public final String subtitle;
   public final Operation icon;
   public final String iconUrl;

   public Benefit(String title, String subtitle, Operation icon, String iconUrl) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(subtitle, "subtitle");
      Intrinsics.checkNotNullParameter(icon, "icon");
      this.title = title;
      this.subtitle = subtitle;
      this.icon = icon;
      // iconUrl alone has no Intrinsics.checkNotNullParameter check and may be null; getIconRes never reads it.
      this.iconUrl = iconUrl;
   }

   // Drawable for the icon type, or null when the icon has no bundled drawable
   public final Integer getIconRes() {
      Operation icon = this.icon;
      Integer iconRes;
      // Sum, Multiply and Divide each map to their own DrawableResources id, and no other
      // Operation subtype is matched.
      if (icon instanceof Operation.Sum) {
         iconRes = DrawableResources.sumIcon;
      } else if (icon instanceof Operation.Multiply) {
         iconRes = DrawableResources.multiplyIcon;
      } else {
         iconRes = icon instanceof Operation.Divide ? DrawableResources.divideIcon : null;
      }

      return iconRes;
   }

   public final Operation getIcon() {
      return this.icon;
   }

   public final String getIconUrl() {
      return this.iconUrl;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public boolean equals(Object other) {
      // A call with the same reference returns true at once; otherwise the other object must be a
      // Benefit whose four fields all match.
      if (this != other) {
         if (other instanceof Benefit) {
            Benefit that = (Benefit)other;
            // Intrinsics.areEqual is a null-tolerant equals, so two benefits whose iconUrl are
            // both null compare equal.
            if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.subtitle, that.subtitle) && Intrinsics.areEqual(this.icon, that.icon) && Intrinsics.areEqual(this.iconUrl, that.iconUrl)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Folds the field hashes in declaration order with multiplier 31, and a null field counts as
      // 0. With hashes t, s, i and u the result is ((t*31 + s)*31 + i)*31 + u, wrapping on int
      // overflow, over the same fields that equals compares.
      int iconUrlHash = 0;
      String text = this.title;
      int titleHash;
      if (text != null) {
         titleHash = text.hashCode();
      } else {
         titleHash = 0;
      }

      titleHash *= 31;
      text = this.subtitle;
      int subtitleHash;
      if (text != null) {
         subtitleHash = text.hashCode();
      } else {
         subtitleHash = 0;
      }

      subtitleHash = (titleHash + subtitleHash) * 31;
      Operation icon = this.icon;
      int iconHash;
      if (icon != null) {
         iconHash = icon.hashCode();
      } else {
         iconHash = 0;
      }

      iconHash = (subtitleHash + iconHash) * 31;
      text = this.iconUrl;
      if (text != null) {
         iconUrlHash = text.hashCode();
      }

      return iconHash + iconUrlHash;
   }

   @Override
   public String toString() {
      // The label reads BenefitVO rather than the class name, and a null iconUrl prints as null.
      return "BenefitVO(title=" + this.title + ", subtitle=" + this.subtitle + ", icon=" + this.icon + ", iconUrl=" + this.iconUrl + ")";
   }
}
