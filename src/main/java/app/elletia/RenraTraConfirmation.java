/*
 * Immutable serializable holder for the values one RenraTra confirmation shows: the card icon and
 * name, a formatted total amount, the quote, the interest rate, a month count, whether the see-all
 * button is visible, and a list of movements. The constructor rejects null for every reference
 * argument, and the fields never change after that. equals, hashCode and toString all cover the
 * same eight fields, so instances act as value objects in maps, sets and comparisons.
 */
package app.elletia;

import com.teldelix.widgets.components.iconBank.IconBankView;

import java.io.Serializable;
import java.util.List;

import app.card.vo.SpecialPurchaseDetailsVO;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializing an instance also writes iconCard and every element of movements, so those types must
 * be serializable too, or writing fails with NotSerializableException.
 */
public final class RenraTraConfirmation implements Serializable {
   public final boolean btnSeeAllVisible;
   public final String cardName;
   public final IconBankView.Configuration2 iconCard;
   public final String interestRate;
   /**
    * The list is stored as passed, not copied, so a caller that later changes it also changes this
    * object's contents and its hashCode.
    */
   public final List<SpecialPurchaseDetailsVO> movements;
   public final int monthsNum;
   public final String quote;
   public final String totalAmount;

   public RenraTraConfirmation(IconBankView.Configuration2 iconCard, String totalAmount, String cardName, String quote, int monthsNum, boolean btnSeeAllVisible, List<SpecialPurchaseDetailsVO> movements, String interestRate) {
      // Each check throws as soon as its argument is null, before any field is assigned; monthsNum
      // and btnSeeAllVisible are primitives and need no check.
      Intrinsics.checkNotNullParameter(iconCard, "iconCard");
      Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
      Intrinsics.checkNotNullParameter(cardName, "cardName");
      Intrinsics.checkNotNullParameter(quote, "quote");
      Intrinsics.checkNotNullParameter(movements, "movements");
      Intrinsics.checkNotNullParameter(interestRate, "interestRate");
      this.iconCard = iconCard;
      this.totalAmount = totalAmount;
      this.cardName = cardName;
      this.quote = quote;
      this.monthsNum = monthsNum;
      this.btnSeeAllVisible = btnSeeAllVisible;
      this.movements = movements;
      this.interestRate = interestRate;
   }

   public final IconBankView.Configuration2 getIconCard() {
      return this.iconCard;
   }

   public final String getTotalAmount() {
      return this.totalAmount;
   }

   public final String getCardName() {
      return this.cardName;
   }

   public final String getQuote() {
      return this.quote;
   }

   public final int getMonthsNum() {
      return this.monthsNum;
   }

   public final boolean getBtnSeeAllVisible() {
      return this.btnSeeAllVisible;
   }

   public final List<SpecialPurchaseDetailsVO> getMovements() {
      return this.movements;
   }

   public final String getInterestRate() {
      return this.interestRate;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RenraTraConfirmation) {
            RenraTraConfirmation that = (RenraTraConfirmation)other;
            // Strings compare by content, and movements compares element by element through each
            // element's equals.
            if (!Intrinsics.areEqual(this.iconCard, that.iconCard) || !Intrinsics.areEqual(this.totalAmount, that.totalAmount) || !Intrinsics.areEqual(this.cardName, that.cardName) || !Intrinsics.areEqual(this.quote, that.quote) || this.monthsNum != that.monthsNum || this.btnSeeAllVisible != that.btnSeeAllVisible || !Intrinsics.areEqual(this.movements, that.movements) || !Intrinsics.areEqual(this.interestRate, that.interestRate)) {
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
      // The null branches can be reached only when an instance is created without running the
      // constructor, as Java deserialization does; a null field then contributes 0.
      IconBankView.Configuration2 icon = this.iconCard;
      int result;
      if (icon != null) {
         result = icon.hashCode();
      } else {
         result = 0;
      }

      result = result * 31;
      String text = this.totalAmount;
      int hash;
      if (text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }

      result = (result + hash) * 31;
      text = this.cardName;
      if (text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }

      result = (result + hash) * 31;
      text = this.quote;
      if (text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }

      // Primitives enter the hash directly, monthsNum as its int value and the flag as 1 or 0.
      // Each step multiplies the running total by 31 before the next field is added.
      result = ((result + hash) * 31 + this.monthsNum) * 31;
      result = (result + (this.btnSeeAllVisible ? 1 : 0)) * 31;
      List<SpecialPurchaseDetailsVO> movementList = this.movements;
      if (movementList != null) {
         hash = movementList.hashCode();
      } else {
         hash = 0;
      }

      result = (result + hash) * 31;
      text = this.interestRate;
      hash = 0;
      if (text != null) {
         hash = text.hashCode();
      }

      return result + hash;
   }

   @Override
   public String toString() {
      // The text is labelled RenraTraConfirmationVO rather than with the class name, so search
      // logs for that label.
      return "RenraTraConfirmationVO(iconCard=" + this.iconCard + ", totalAmount=" + this.totalAmount + ", cardName=" + this.cardName + ", quote=" + this.quote + ", monthsNum=" + this.monthsNum + ", btnSeeAllVisible=" + this.btnSeeAllVisible + ", movements=" + this.movements + ", interestRate=" + this.interestRate + ")";
   }
}
