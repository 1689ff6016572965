/*
 * Immutable serializable value holding the inputs for a RenraTra confirmation: the selected
 * ElleTia movements, the card's statement type, a month count, and the quota, total amount and
 * interest rate. The quota and total are given both as display strings and as cent counts. The
 * constructor rejects null for any reference argument, and equals and hashCode then cover all
 * eight fields. Two instances are therefore equal only when both the text and the cents values
 * match.
 */
package app.elletia;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import statement.ElleTiaMovement;
import statement.StatementType;

public final class RenraTraConfirmationInit implements Serializable {
   public final String interestRate;
   public final StatementType cardStatementType;
   /**
    * Kept as the caller's list without copying, so later changes to that list show through here
    * and alter the results of equals and hashCode.
    */
   public final List<ElleTiaMovement> movementsSelected;
   public final String quota;
   public final long quotaCents;
   public final String totalAmount;
   public final long totalAmountCents;
   public final int monthsNum;

   /**
    * The parameter order differs from the field order: totalAmountCents comes before quotaCents
    * here. Two adjacent long arguments can therefore be swapped without any compile error.
    */
   public RenraTraConfirmationInit(int monthsNum, List<ElleTiaMovement> movementsSelected, StatementType cardStatementType, String quota, String totalAmount, long totalAmountCents, long quotaCents, String interestRate) {
      Intrinsics.checkNotNullParameter(movementsSelected, "movementsSelected");
      Intrinsics.checkNotNullParameter(cardStatementType, "cardStatementType");
      Intrinsics.checkNotNullParameter(quota, "quota");
      Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
      Intrinsics.checkNotNullParameter(interestRate, "interestRate");
      this.monthsNum = monthsNum;
      this.movementsSelected = movementsSelected;
      this.cardStatementType = cardStatementType;
      this.quota = quota;
      this.totalAmount = totalAmount;
      this.totalAmountCents = totalAmountCents;
      this.quotaCents = quotaCents;
      this.interestRate = interestRate;
   }

   public final int getMonthsNum() {
      return this.monthsNum;
   }

   public final List<ElleTiaMovement> getMovementsSelected() {
      return this.movementsSelected;
   }

   public final StatementType getCardStatementType() {
      return this.cardStatementType;
   }

   public final String getQuota() {
      return this.quota;
   }

   public final String getTotalAmount() {
      return this.totalAmount;
   }

   public final long getTotalAmountCents() {
      return this.totalAmountCents;
   }

   public final String getInterestRate() {
      return this.interestRate;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RenraTraConfirmationInit) {
            RenraTraConfirmationInit that = (RenraTraConfirmationInit)other;
            if (this.monthsNum != that.monthsNum || !Intrinsics.areEqual(this.movementsSelected, that.movementsSelected) || !Intrinsics.areEqual(this.cardStatementType, that.cardStatementType) || !Intrinsics.areEqual(this.quota, that.quota) || !Intrinsics.areEqual(this.totalAmount, that.totalAmount) || this.totalAmountCents != that.totalAmountCents || this.quotaCents != that.quotaCents || !Intrinsics.areEqual(this.interestRate, that.interestRate)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The hash starts from monthsNum times 31 and then folds in each reference field, using 0
      // for a null one; only an instance restored by deserialization, without the constructor,
      // could hold a null.
      int result = this.monthsNum * 31;
      List<ElleTiaMovement> movements = this.movementsSelected;
      int hash;
      if (movements != null) {
         hash = movements.hashCode();
      } else {
         hash = 0;
      }

      result = (result + hash) * 31;
      StatementType statementType = this.cardStatementType;
      if (statementType != null) {
         hash = statementType.hashCode();
      } else {
         hash = 0;
      }

      // partial holds the hash up to cardStatementType; result is then reused below for the
      // totalAmount hash before the final sum.
      int partial = (result + hash) * 31;
      String text = this.quota;
      if (text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }

      text = this.totalAmount;
      if (text != null) {
         result = text.hashCode();
      } else {
         result = 0;
      }

      // Long.hashCode folds the high and low 32 bits of each cent value together. For example,
      // with quotaCents 100 and interestRate "A", 100*31 + 65 = 3165 is added to the earlier part.
      result = (((partial + hash) * 31 + result) * 31 + Long.hashCode(this.totalAmountCents)) * 31 + Long.hashCode(this.quotaCents) * 31;
      String rate = this.interestRate;
      hash = 0;
      if (rate != null) {
         hash = rate.hashCode();
      }

      return result + hash;
   }

   @Override
   public String toString() {
      // Printed under the label RenraTraConfirmationInitVO, not the class name.
      return "RenraTraConfirmationInitVO(monthsNum=" + this.monthsNum + ", movementsSelected=" + this.movementsSelected + ", cardStatementType=" + this.cardStatementType + ", quota=" + this.quota + ", totalAmount=" + this.totalAmount + ", totalAmountCents=" + this.totalAmountCents + ", quotaCents=" + this.quotaCents + ", interestRate=" + this.interestRate + ")";
   }
}
