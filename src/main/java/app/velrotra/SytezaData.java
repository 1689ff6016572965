/*
 * Groups the result string, the iban, name, phone, email and urlTerms strings, a
 * SytezaInitConfigResult and a Result into one record. SytezaSessionRepository.setAuthorization
 * stores it in SessionStore, and getAuthData reads it back. The constructor requires only result
 * to be non-null. Because equals and hashCode depend on fields that stay public and non-final, a
 * change to any field alters both results.
 */
package app.velrotra;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for Syteza account, contact, config and user-state data. Only iban has a setter, but
 * every field is public and writable. equals and hashCode read all eight fields.
 */
public final class SytezaData {
   /**
    * result is the one field checked at construction, but it is public, so it can still be
    * reassigned to null later.
    */
   public String result;
   public String iban;
   public String name;
   public String phone;
   public String email;
   public String urlTerms;
   public SytezaInitConfigResult sytezaConfig;
   public Result sytezaUserState;

   public SytezaData(String result, String iban, String name, String phone, String email, String urlTerms, SytezaInitConfigResult sytezaConfig, Result sytezaUserState) {
      // result is the only argument passed to Intrinsics.checkNotNullParameter. Every other field is stored as given, null
      // included.
      Intrinsics.checkNotNullParameter(result, "result");
      this.result = result;
      this.iban = iban;
      this.name = name;
      this.phone = phone;
      this.email = email;
      this.urlTerms = urlTerms;
      this.sytezaConfig = sytezaConfig;
      this.sytezaUserState = sytezaUserState;
   }

   public final SytezaInitConfigResult getSytezaConfig() {
      return this.sytezaConfig;
   }

   public final Result getSytezaUserState() {
      return this.sytezaUserState;
   }

   public final String getEmail() {
      return this.email;
   }

   public final String getIban() {
      return this.iban;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPhone() {
      return this.phone;
   }

   public final String getResult() {
      return this.result;
   }

   public final String getUrlTerms() {
      return this.urlTerms;
   }

   /**
    * setIban changes a field that equals and hashCode read. If it is called on an instance held in
    * a HashSet or used as a HashMap key, the instance stays filed under its old hash.
    */
   public final void setIban(String iban) {
      this.iban = iban;
   }

   @Override
   public boolean equals(Object object) {
      if (this != object) {
         if (object instanceof SytezaData) {
            SytezaData other = (SytezaData)object;
            // All eight fields must match under Intrinsics.areEqual, which is null-safe.
            // sytezaConfig and sytezaUserState compare through their own equals, so the
            // field-by-field equality of SytezaInitConfigResult carries into this one.
            if (Intrinsics.areEqual(this.result, other.result) && Intrinsics.areEqual(this.iban, other.iban) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.phone, other.phone) && Intrinsics.areEqual(this.email, other.email) && Intrinsics.areEqual(this.urlTerms, other.urlTerms) && Intrinsics.areEqual(this.sytezaConfig, other.sytezaConfig) && Intrinsics.areEqual(this.sytezaUserState, other.sytezaUserState)) {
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
      // Each field hash, 0 for null, is folded as h = h * 31 + next in equals order. With every
      // field null except sytezaUserState, the result is just that object's hashCode, because all
      // the earlier terms are 0.
      String text = this.result;
      int none = 0;
      int resultHash;
      if (text != null) {
         resultHash = text.hashCode();
      } else {
         resultHash = 0;
      }

      text = this.iban;
      int ibanHash;
      if (text != null) {
         ibanHash = text.hashCode();
      } else {
         ibanHash = 0;
      }

      text = this.name;
      int nameHash;
      if (text != null) {
         nameHash = text.hashCode();
      } else {
         nameHash = 0;
      }

      text = this.phone;
      int phoneHash;
      if (text != null) {
         phoneHash = text.hashCode();
      } else {
         phoneHash = 0;
      }

      text = this.email;
      int emailHash;
      if (text != null) {
         emailHash = text.hashCode();
      } else {
         emailHash = 0;
      }

      text = this.urlTerms;
      int urlTermsHash;
      if (text != null) {
         urlTermsHash = text.hashCode();
      } else {
         urlTermsHash = 0;
      }

      SytezaInitConfigResult config = this.sytezaConfig;
      int configHash;
      if (config != null) {
         configHash = config.hashCode();
      } else {
         configHash = 0;
      }

      Result userState = this.sytezaUserState;
      // none (0) seeds userStateHash, matching the 0 of the other null branches.
      int userStateHash = none;
      if (userState != null) {
         userStateHash = userState.hashCode();
      }

      return ((((((resultHash * 31 + ibanHash) * 31 + nameHash) * 31 + phoneHash) * 31 + emailHash) * 31 + urlTermsHash) * 31 + configHash) * 31 + userStateHash;
   }

   @Override
   public String toString() {
      // Several labels differ from the field names: urlTerms prints as urlCondiciones, sytezaConfig
      // as sytezaConfiguracion, sytezaUserState as sytezaEstadoUsuario. Search logs by these labels.
      // The output holds iban, name, phone and email as stored.
      return "SytezaData(result=" + this.result + ", iban=" + this.iban + ", name=" + this.name + ", phone=" + this.phone + ", email=" + this.email + ", urlCondiciones=" + this.urlTerms + ", sytezaConfiguracion=" + this.sytezaConfig + ", sytezaEstadoUsuario=" + this.sytezaUserState + ")";
   }
}
