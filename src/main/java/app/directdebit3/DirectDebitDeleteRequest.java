/*
 * Holds the four identifiers of a direct debit delete request as a value object whose equals,
 * hashCode and toString each read accountId, companyCode, company and directDebitId in that order.
 */
package app.directdebit3;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class DirectDebitDeleteRequest implements Serializable {
   /**
    * The fields are public and not final, so any of them can be reassigned after the constructor's
    * checks, to null as well; equals and hashCode stay null-safe for that case.
    */
   public String accountId;
   public String companyCode;
   public String company;
   public String directDebitId;

   public DirectDebitDeleteRequest(String accountId, String companyCode, String company, String directDebitId) {
      // All four arguments go through Intrinsics.checkNotNullParameter before any field is assigned.
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      Intrinsics.checkNotNullParameter(companyCode, "companyCode");
      Intrinsics.checkNotNullParameter(company, "company");
      Intrinsics.checkNotNullParameter(directDebitId, "directDebitId");
      this.accountId = accountId;
      this.companyCode = companyCode;
      this.company = company;
      this.directDebitId = directDebitId;
   }

   public final String getAccountId() {
      return this.accountId;
   }

   public final String getCompany() {
      return this.company;
   }

   public final String getCompanyCode() {
      return this.companyCode;
   }

   public final String getDirectDebitId() {
      return this.directDebitId;
   }

   @Override
   public boolean equals(Object object) {
      if (this != object) {
         if (object instanceof DirectDebitDeleteRequest) {
            DirectDebitDeleteRequest other = (DirectDebitDeleteRequest)object;
            // Compares the four fields with Intrinsics.areEqual in the order hashCode uses, so two
            // distinct request objects with the same identifiers are equal.
            if (Intrinsics.areEqual(this.accountId, other.accountId) && Intrinsics.areEqual(this.companyCode, other.companyCode) && Intrinsics.areEqual(this.company, other.company) && Intrinsics.areEqual(this.directDebitId, other.directDebitId)) {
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
      // Each string's hash, or 0 when null, is folded as h = h * 31 + next. With all four fields
      // set to "a" (String hash 97), the steps are 97*31+97 = 3104, then 3104*31+97 = 96321, then
      // 96321*31+97 = 2986048.
      String text = this.accountId;
      int none = 0;
      int accountIdHash;
      if (text != null) {
         accountIdHash = text.hashCode();
      } else {
         accountIdHash = 0;
      }

      text = this.companyCode;
      int companyCodeHash;
      if (text != null) {
         companyCodeHash = text.hashCode();
      } else {
         companyCodeHash = 0;
      }

      text = this.company;
      int companyHash;
      if (text != null) {
         companyHash = text.hashCode();
      } else {
         companyHash = 0;
      }

      text = this.directDebitId;
      // none is 0, so a null directDebitId adds 0, just as the other null branches do.
      int directDebitIdHash = none;
      if (text != null) {
         directDebitIdHash = text.hashCode();
      }

      return ((accountIdHash * 31 + companyCodeHash) * 31 + companyHash) * 31 + directDebitIdHash;
   }

   @Override
   public String toString() {
      return "DirectDebitDeleteRequest(accountId=" + this.accountId + ", companyCode=" + this.companyCode + ", company=" + this.company + ", directDebitId=" + this.directDebitId + ")";
   }
}
