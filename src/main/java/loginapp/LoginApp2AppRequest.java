/*
 * Holds an app-to-app login request: whether it is accepted, the requesting app's name and the
 * scopes it asks for. Equality and hashing cover all three fields.
 */
package loginapp;

import app.info.AppInfoScope;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LoginApp2AppRequest {
   /**
    * accept is public and not final, so it can change after construction. Because equals and
    * hashCode read it, changing it while the object is in a HashSet or used as a HashMap key
    * leaves the object in the wrong bucket.
    */
   public boolean accept;
   public final String appName;
   public final List<AppInfoScope> appScopes;

   public LoginApp2AppRequest(boolean accept, String appName, List<AppInfoScope> appScopes) {
      // Name and scopes must be non-null; a null argument throws before any field is set.
      Intrinsics.checkNotNullParameter(appName, "appName");
      Intrinsics.checkNotNullParameter(appScopes, "appScopes");
      this.accept = accept;
      this.appName = appName;
      this.appScopes = appScopes;
   }

   public final boolean getAccept() {
      return this.accept;
   }

   public final String getAppName() {
      return this.appName;
   }

   public final List<AppInfoScope> getAppScopes() {
      return this.appScopes;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof LoginApp2AppRequest) {
            LoginApp2AppRequest request = (LoginApp2AppRequest)other;
            // Scope lists compare with List.equals, so element order and each scope's own equals
            // both matter.
            if(this.accept == request.accept && Intrinsics.areEqual(this.appName, request.appName) && Intrinsics.areEqual(this.appScopes, request.appScopes)) {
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
      boolean acceptValue = this.accept;
      // The boolean hashes as 1 or 0. With accept true, a name hash of 5 and a scopes hash of 7,
      // the result is (1*31+5)*31+7 = 1123.
      int acceptHash = acceptValue ? 1 : 0;

      String name = this.appName;
      int nameHash;
      if(name != null) {
         nameHash = name.hashCode();
      } else {
         nameHash = 0;
      }

      List<AppInfoScope> scopes = this.appScopes;
      int scopesHash = 0;
      if(scopes != null) {
         scopesHash = scopes.hashCode();
      }

      return (acceptHash * 31 + nameHash) * 31 + scopesHash;
   }

   @Override
   public String toString() {
      return "LoginApp2AppRequest(accept=" + this.accept + ", appName=" + this.appName + ", appScopes=" + this.appScopes + ")";
   }
}
