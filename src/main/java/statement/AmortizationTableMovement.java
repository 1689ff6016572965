/*
 * Immutable, serializable value holding the amounts for one numbered month. Each amount appears
 * twice, as display text and as a long cent count, and sits beside a table key, the month number
 * and two dates. The constructor rejects null strings and stores every argument. equals, hashCode
 * and toString all walk the fourteen fields in constructor order, so a field added to one must be
 * added to all three to keep equal objects hashing alike. Getters cover only four cent totals and
 * the liquidation date; the rest is reached through the public fields.
 */
package statement;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AmortizationTableMovement implements Serializable {
   /**
    * Paired with feeCapitalCent, and nothing in the class checks that the text and the cent count
    * agree; the same holds for every other text and cents pair here.
    */
   public final String feeCapital;
   public final long feeCapitalCent;
   public final String feeFixed;
   public final long feeFixedCent;
   public final Date liquidationDate;
   /**
    * Kept apart from liquidationDate. Both may be null, and both must match for equals to succeed.
    */
   public final Date liquidationDateRaw;
   public final int monthNumber;
   public final String pendingAmount;
   public final long pendingAmountCents;
   public final String tableKey;
   public final String totalFee;
   public final long totalFeeCent;
   public final String interestFee;
   public final long interestFeeCent;

   /**
    * Arguments arrive in this parameter order, which differs from the field declaration order;
    * positional callers must follow it. Only the six strings go through Intrinsics.checkNotNullParameter, and both dates are
    * stored as given, so either may be null.
    */
   public AmortizationTableMovement(String tableKey, String feeCapital, long feeCapitalCent, String feeFixed, long feeFixedCent, String interestFee, long interestFeeCent, String totalFee, long totalFeeCent, String pendingAmount, long pendingAmountCents, int monthNumber, Date liquidationDate, Date liquidationDateRaw) {
      Intrinsics.checkNotNullParameter(tableKey, "tableKey");
      Intrinsics.checkNotNullParameter(feeCapital, "feeCapital");
      Intrinsics.checkNotNullParameter(feeFixed, "feeFixed");
      Intrinsics.checkNotNullParameter(interestFee, "interestFee");
      Intrinsics.checkNotNullParameter(totalFee, "totalFee");
      Intrinsics.checkNotNullParameter(pendingAmount, "pendingAmount");
      this.tableKey = tableKey;
      this.feeCapital = feeCapital;
      this.feeCapitalCent = feeCapitalCent;
      this.feeFixed = feeFixed;
      this.feeFixedCent = feeFixedCent;
      this.interestFee = interestFee;
      this.interestFeeCent = interestFeeCent;
      this.totalFee = totalFee;
      this.totalFeeCent = totalFeeCent;
      this.pendingAmount = pendingAmount;
      this.pendingAmountCents = pendingAmountCents;
      this.monthNumber = monthNumber;
      this.liquidationDate = liquidationDate;
      this.liquidationDateRaw = liquidationDateRaw;
   }

   /**
    * The identity check comes first. An argument that is not an AmortizationTableMovement, null
    * included, is unequal. Otherwise all fourteen fields must match: the longs and monthNumber by
    * value, and the strings and dates through Intrinsics.areEqual, which counts two nulls as
    * equal. Dates compare by their millisecond value.
    */
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof AmortizationTableMovement) {
            AmortizationTableMovement that = (AmortizationTableMovement)other;
            // Stops at the first field that differs, starting with tableKey.
            if(!Intrinsics.areEqual(this.tableKey, that.tableKey) || !Intrinsics.areEqual(this.feeCapital, that.feeCapital) || this.feeCapitalCent != that.feeCapitalCent || !Intrinsics.areEqual(this.feeFixed, that.feeFixed) || this.feeFixedCent != that.feeFixedCent || !Intrinsics.areEqual(this.interestFee, that.interestFee) || this.interestFeeCent != that.interestFeeCent || !Intrinsics.areEqual(this.totalFee, that.totalFee) || this.totalFeeCent != that.totalFeeCent || !Intrinsics.areEqual(this.pendingAmount, that.pendingAmount) || this.pendingAmountCents != that.pendingAmountCents || this.monthNumber != that.monthNumber || !Intrinsics.areEqual(this.liquidationDate, that.liquidationDate) || !Intrinsics.areEqual(this.liquidationDateRaw, that.liquidationDateRaw)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final long getFeeCapitalCent() {
      return this.feeCapitalCent;
   }

   public final long getInterestFeeCent() {
      return this.interestFeeCent;
   }

   /**
    * Returns the stored Date reference itself, so any change a caller makes to it also changes
    * this object's equality and hash.
    */
   public final Date getLiquidationDate() {
      return this.liquidationDate;
   }

   public final long getPendingAmountCents() {
      return this.pendingAmountCents;
   }

   public final long getTotalFeeCent() {
      return this.totalFeeCent;
   }

   /**
    * Folds each field's hash in constructor order as hash * 31 + next, with a null reference
    * mapped to 0. With only two terms, for example, hashes 1 and 2 give 1 * 31 + 2 = 33.
    */
   public int hashCode() {
      String text = this.tableKey;
      int nullHash = 0;
      int tableKeyHash;
      if(text != null) {
         tableKeyHash = text.hashCode();
      } else {
         tableKeyHash = 0;
      }

      text = this.feeCapital;
      int feeCapitalHash;
      if(text != null) {
         feeCapitalHash = text.hashCode();
      } else {
         feeCapitalHash = 0;
      }

      // Long.hashCode XORs the high and low 32 bits, so 150 cents hashes to 150, while -1 hashes
      // to 0 because its two halves cancel.
      int feeCapitalCentHash = Long.hashCode(this.feeCapitalCent);
      text = this.feeFixed;
      int feeFixedHash;
      if(text != null) {
         feeFixedHash = text.hashCode();
      } else {
         feeFixedHash = 0;
      }

      int feeFixedCentHash = Long.hashCode(this.feeFixedCent);
      text = this.interestFee;
      int interestFeeHash;
      if(text != null) {
         interestFeeHash = text.hashCode();
      } else {
         interestFeeHash = 0;
      }

      int interestFeeCentHash = Long.hashCode(this.interestFeeCent);
      text = this.totalFee;
      int totalFeeHash;
      if(text != null) {
         totalFeeHash = text.hashCode();
      } else {
         totalFeeHash = 0;
      }

      int totalFeeCentHash = Long.hashCode(this.totalFeeCent);
      text = this.pendingAmount;
      int pendingAmountHash;
      if(text != null) {
         pendingAmountHash = text.hashCode();
      } else {
         pendingAmountHash = 0;
      }

      int pendingAmountCentsHash = Long.hashCode(this.pendingAmountCents);
      // An int field is its own hash, so monthNumber 3 adds 3 before the next multiply by 31.
      int monthNumberHash = this.monthNumber;
      Date date = this.liquidationDate;
      int liquidationDateHash;
      if(date != null) {
         liquidationDateHash = date.hashCode();
      } else {
         liquidationDateHash = 0;
      }

      date = this.liquidationDateRaw;
      // nullHash is 0, so a null liquidationDateRaw adds 0, just as the other null branches do.
      int liquidationDateRawHash = nullHash;
      if(date != null) {
         liquidationDateRawHash = date.hashCode();
      }

      // Int overflow wraps silently, so the result may be negative. Reordering the terms would
      // change every hash value.
      return ((((((((((((tableKeyHash * 31 + feeCapitalHash) * 31 + feeCapitalCentHash) * 31 + feeFixedHash) * 31 + feeFixedCentHash) * 31 + interestFeeHash) * 31 + interestFeeCentHash) * 31 + totalFeeHash) * 31 + totalFeeCentHash) * 31 + pendingAmountHash) * 31 + pendingAmountCentsHash) * 31 + monthNumberHash) * 31 + liquidationDateHash) * 31 + liquidationDateRawHash;
   }

   /**
    * Prints fields in constructor order. Dates print through Date.toString, and a null date prints
    * as "null".
    */
   public String toString() {
      return "AmortizationTableMovement(tableKey=" + this.tableKey + ", feeCapital=" + this.feeCapital + ", feeCapitalCent=" + this.feeCapitalCent + ", feeFixed=" + this.feeFixed + ", feeFixedCent=" + this.feeFixedCent + ", interestFee=" + this.interestFee + ", interestFeeCent=" + this.interestFeeCent + ", totalFee=" + this.totalFee + ", totalFeeCent=" + this.totalFeeCent + ", pendingAmount=" + this.pendingAmount + ", pendingAmountCents=" + this.pendingAmountCents + ", monthNumber=" + this.monthNumber + ", liquidationDate=" + this.liquidationDate + ", liquidationDateRaw=" + this.liquidationDateRaw + ")";
   }
}
