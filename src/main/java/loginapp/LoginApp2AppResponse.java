/*
 * Carries the URL returned for an app-to-app login, with equality and hash based on that URL
 * alone.
 */
package loginapp;

import kotlin.jvm.internal.Intrinsics;

public final class LoginApp2AppResponse {
   /**
    * url is public and mutable; reassigning it changes equals and hashCode, so it must not change
    * while the object is used as a hash key.
    */
   public String url;

   public LoginApp2AppResponse(String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
   }

   public final String getUrl() {
      return this.url;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof LoginApp2AppResponse) {
            LoginApp2AppResponse response = (LoginApp2AppResponse)other;
            if(Intrinsics.areEqual(this.url, response.url)) {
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
      // The result is the URL's own String hash. The null branch cannot be reached through the
      // constructor, but it can after url is set to null directly.
      String value = this.url;
      int hash;
      if(value != null) {
         hash = value.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      return "LoginApp2AppResponse(url=" + this.url + ")";
   }
}
