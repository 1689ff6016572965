/*
 * Holds four upload and contact limits with no null checks, so each may be null. maxUpload and
 * allowedExtensions are strings, and the two counts are Integer objects. equals and hashCode read
 * all four fields in declaration order, and SytezaData's equals and hashCode take these results in
 * through its sytezaConfig field.
 */
package app.velrotra;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SytezaInitConfigResult implements Serializable {
   public String maxUpload;
   public String allowedExtensions;
   /**
    * The Integer fields compare by value through Integer.equals, not by reference, so two
    * separately boxed values of 500 are equal.
    */
   public Integer maxContactsPerQuery;
   public Integer maxDaysContactsOnCache;

   public SytezaInitConfigResult(String maxUpload, String allowedExtensions, Integer maxContactsPerQuery, Integer maxDaysContactsOnCache) {
      this.maxUpload = maxUpload;
      this.allowedExtensions = allowedExtensions;
      this.maxContactsPerQuery = maxContactsPerQuery;
      this.maxDaysContactsOnCache = maxDaysContactsOnCache;
   }

   public final String getAllowedExtensions() {
      return this.allowedExtensions;
   }

   public final Integer getMaxContactsPerQuery() {
      return this.maxContactsPerQuery;
   }

   public final Integer getMaxDaysContactsOnCache() {
      return this.maxDaysContactsOnCache;
   }

   public final String getMaxUpload() {
      return this.maxUpload;
   }

   @Override
   public boolean equals(Object object) {
      if (this != object) {
         if (object instanceof SytezaInitConfigResult) {
            SytezaInitConfigResult other = (SytezaInitConfigResult)object;
            // Null-safe comparison of all four fields; two configs with every field null are
            // equal.
            if (Intrinsics.areEqual(this.maxUpload, other.maxUpload) && Intrinsics.areEqual(this.allowedExtensions, other.allowedExtensions) && Intrinsics.areEqual(this.maxContactsPerQuery, other.maxContactsPerQuery) && Intrinsics.areEqual(this.maxDaysContactsOnCache, other.maxDaysContactsOnCache)) {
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
      // Each field hash, 0 for null, is folded as h = h * 31 + next. For example, a config with
      // only maxDaysContactsOnCache = 5 set gives ((0 * 31 + 0) * 31 + 0) * 31 + 5 = 5, since
      // Integer.hashCode returns the value itself.
      String text = this.maxUpload;
      int none = 0;
      int maxUploadHash;
      if (text != null) {
         maxUploadHash = text.hashCode();
      } else {
         maxUploadHash = 0;
      }

      text = this.allowedExtensions;
      int extensionsHash;
      if (text != null) {
         extensionsHash = text.hashCode();
      } else {
         extensionsHash = 0;
      }

      Integer number = this.maxContactsPerQuery;
      int contactsHash;
      if (number != null) {
         contactsHash = number.hashCode();
      } else {
         contactsHash = 0;
      }

      number = this.maxDaysContactsOnCache;
      // none (0) seeds daysHash, the same value the null branches above use.
      int daysHash = none;
      if (number != null) {
         daysHash = number.hashCode();
      }

      return ((maxUploadHash * 31 + extensionsHash) * 31 + contactsHash) * 31 + daysHash;
   }

   @Override
   public String toString() {
      // The printed class name and two labels are not the Java names. Grep logs for
      // SytezaInitConfiguracionResult, extensionesPermitidas and maxContactosPorConsulta.
      return "SytezaInitConfiguracionResult(maxUpload=" + this.maxUpload + ", extensionesPermitidas=" + this.allowedExtensions + ", maxContactosPorConsulta=" + this.maxContactsPerQuery + ", maxDaysContactsOnCache=" + this.maxDaysContactsOnCache + ")";
   }
}
