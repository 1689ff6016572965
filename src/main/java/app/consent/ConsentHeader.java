/*
 * Holds a title and a subtitle, both stored exactly as given with no null check, and returns them
 * through two getters.
 */
package app.consent;

import java.io.Serializable;

public final class ConsentHeader implements Serializable {
   public final String title;
   public final String subtitle;

   public ConsentHeader(String title, String subtitle) {
      this.title = title;
      this.subtitle = subtitle;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final String getTitle() {
      return this.title;
   }
}
