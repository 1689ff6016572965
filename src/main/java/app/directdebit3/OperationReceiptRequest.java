/*
 * Packs six values for an operation receipt request, five strings plus a PaymentOutcome, into a
 * value object. The constructor rejects a null in any argument, but the public non-final fields
 * can be set to anything afterwards, including null. equals and hashCode read the same six fields
 * in the same order, and toString prints them all.
 */
package app.directdebit3;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class OperationReceiptRequest implements Serializable {
   public String accountId;
   public String companyCode;
   public String numRemAdeu;
   public String numAdeudoAdeu;
   /**
    * type is compared and hashed through PaymentOutcome's own equals and hashCode, so that type's
    * equality rules decide whether two requests match.
    */
   public PaymentOutcome type;
   public String numDirectDebit;

   public OperationReceiptRequest(String accountId, String companyCode, String numRemAdeu, String numAdeudoAdeu, PaymentOutcome type, String numDirectDebit) {
      // All six arguments, type included, go through Intrinsics.checkNotNullParameter before any field is assigned.
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      Intrinsics.checkNotNullParameter(companyCode, "companyCode");
      Intrinsics.checkNotNullParameter(numRemAdeu, "numRemAdeu");
      Intrinsics.checkNotNullParameter(numAdeudoAdeu, "numAdeudoAdeu");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(numDirectDebit, "numDirectDebit");
      // Assignment follows the six checks, so a null argument throws before any field is written.
      this.accountId = accountId;
      this.companyCode = companyCode;
      this.numRemAdeu = numRemAdeu;
      this.numAdeudoAdeu = numAdeudoAdeu;
      this.type = type;
      this.numDirectDebit = numDirectDebit;
   }

   public final String getAccountId() {
      return this.accountId;
   }

   public final String getCompanyCode() {
      return this.companyCode;
   }

   public final String getNumAdeudoAdeu() {
      return this.numAdeudoAdeu;
   }

   public final String getNumDirectDebit() {
      return this.numDirectDebit;
   }

   public final String getNumRemAdeu() {
      return this.numRemAdeu;
   }

   public final PaymentOutcome getType() {
      return this.type;
   }

   @Override
   public boolean equals(Object object) {
      if (this != object) {
         if (object instanceof OperationReceiptRequest) {
            OperationReceiptRequest other = (OperationReceiptRequest)object;
            // Equal only when all six fields match under Intrinsics.areEqual, which is null-safe.
            // A different type alone makes two otherwise identical requests unequal.
            if (Intrinsics.areEqual(this.accountId, other.accountId) && Intrinsics.areEqual(this.companyCode, other.companyCode) && Intrinsics.areEqual(this.numRemAdeu, other.numRemAdeu) && Intrinsics.areEqual(this.numAdeudoAdeu, other.numAdeudoAdeu) && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.numDirectDebit, other.numDirectDebit)) {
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
      // Each field hash, 0 for null, is folded as h = h * 31 + next in equals order, which keeps
      // equal objects on equal hashes. accountIdHash is multiplied by 31 five times, so int
      // overflow wraps silently with long strings.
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

      text = this.numRemAdeu;
      int numRemAdeuHash;
      if (text != null) {
         numRemAdeuHash = text.hashCode();
      } else {
         numRemAdeuHash = 0;
      }

      text = this.numAdeudoAdeu;
      int numAdeudoAdeuHash;
      if (text != null) {
         numAdeudoAdeuHash = text.hashCode();
      } else {
         numAdeudoAdeuHash = 0;
      }

      PaymentOutcome outcome = this.type;
      int typeHash;
      if (outcome != null) {
         typeHash = outcome.hashCode();
      } else {
         typeHash = 0;
      }

      text = this.numDirectDebit;
      // none (0) seeds the last field, giving a null numDirectDebit the same 0 as the other null
      // branches.
      int numDirectDebitHash = none;
      if (text != null) {
         numDirectDebitHash = text.hashCode();
      }

      return ((((accountIdHash * 31 + companyCodeHash) * 31 + numRemAdeuHash) * 31 + numAdeudoAdeuHash) * 31 + typeHash) * 31 + numDirectDebitHash;
   }

   @Override
   public String toString() {
      // Prints all six fields in constructor order, with type printed through its own toString.
      return "OperationReceiptRequest(accountId=" + this.accountId + ", companyCode=" + this.companyCode + ", numRemAdeu=" + this.numRemAdeu + ", numAdeudoAdeu=" + this.numAdeudoAdeu + ", type=" + this.type + ", numDirectDebit=" + this.numDirectDebit + ")";
   }
}
