/*
 * Immutable, serializable response that bundles amounts as text and as long cents with an interest
 * rate, a card brand and type, and four int limits. It also holds a statement type kept as a
 * String and a list of ElleTiaMovement entries. The constructor rejects null for its seven strings
 * and stores the three cent counts, four ints and list as given. equals, hashCode and toString
 * cover all fifteen fields in constructor order. Getters expose the rate, the selection and
 * installment limits, two cent values and the list.
 */
package statement;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RenraTraMovementsResponse implements Serializable {
   public final String cardBrand;
   public final String cardType;
   /**
    * A plain int stored as given; no code here ties it to the size of movements.
    */
   public final int availableMovement;
   public final String interestRate;
   public final String minAmountDeferred;
   /**
    * The long cent counterpart of minAmountDeferred. The constructor does not check that the two
    * agree.
    */
   public final long minAmountDeferredCents;
   public final int maxMovementSelectable;
   /**
    * Accepts any int, negatives included. Nothing here checks that minPaymentInstallments is at
    * most this value.
    */
   public final int maxPaymentInstallments;
   public final int minPaymentInstallments;
   /**
    * Not passed to Intrinsics.checkNotNullParameter, so this may be null; getMovements returns it unchanged, and hashCode
    * maps null to 0.
    */
   public final List<ElleTiaMovement> movements;
   public final String selectedMovementsMinAmount;
   public final long selectedMovementsMinAmountCents;
   /**
    * Kept as a plain String, unlike the StatementType in RenraTraMovementsRequest, so it compares
    * by text.
    */
   public final String statementType;
   public final String totalAmount;
   public final long totalAmountCents;

   /**
    * Parameters arrive as the three texts, then the three cent counts, then rate and brand, then
    * the four ints, then the two type strings and the list. This differs from field declaration
    * order, so positional callers must follow the parameter list.
    */
   public RenraTraMovementsResponse(String minAmountDeferred, String selectedMovementsMinAmount, String totalAmount, long minAmountDeferredCents, long selectedMovementsMinAmountCents, long totalAmountCents, String interestRate, String cardBrand, int maxMovementSelectable, int maxPaymentInstallments, int minPaymentInstallments, int availableMovement, String statementType, String cardType, List<ElleTiaMovement> movements) {
      Intrinsics.checkNotNullParameter(minAmountDeferred, "minAmountDeferred");
      Intrinsics.checkNotNullParameter(selectedMovementsMinAmount, "selectedMovementsMinAmount");
      Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
      Intrinsics.checkNotNullParameter(interestRate, "interestRate");
      Intrinsics.checkNotNullParameter(cardBrand, "cardBrand");
      Intrinsics.checkNotNullParameter(statementType, "statementType");
      Intrinsics.checkNotNullParameter(cardType, "cardType");
      this.minAmountDeferred = minAmountDeferred;
      this.selectedMovementsMinAmount = selectedMovementsMinAmount;
      this.totalAmount = totalAmount;
      this.minAmountDeferredCents = minAmountDeferredCents;
      this.selectedMovementsMinAmountCents = selectedMovementsMinAmountCents;
      this.totalAmountCents = totalAmountCents;
      this.interestRate = interestRate;
      this.cardBrand = cardBrand;
      this.maxMovementSelectable = maxMovementSelectable;
      this.maxPaymentInstallments = maxPaymentInstallments;
      this.minPaymentInstallments = minPaymentInstallments;
      this.availableMovement = availableMovement;
      this.statementType = statementType;
      this.cardType = cardType;
      // The list reference is kept as passed, so later changes made through it show up in
      // getMovements, equals and hashCode.
      this.movements = movements;
   }

   /**
    * All fifteen fields must match. Longs and ints compare by value, strings through
    * Intrinsics.areEqual, and movements by List equality, which compares the ElleTiaMovement
    * elements pairwise in order. A null list equals only another null list.
    */
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof RenraTraMovementsResponse) {
            RenraTraMovementsResponse that = (RenraTraMovementsResponse)other;
            if(!Intrinsics.areEqual(this.minAmountDeferred, that.minAmountDeferred) || !Intrinsics.areEqual(this.selectedMovementsMinAmount, that.selectedMovementsMinAmount) || !Intrinsics.areEqual(this.totalAmount, that.totalAmount) || this.minAmountDeferredCents != that.minAmountDeferredCents || this.selectedMovementsMinAmountCents != that.selectedMovementsMinAmountCents || this.totalAmountCents != that.totalAmountCents || !Intrinsics.areEqual(this.interestRate, that.interestRate) || !Intrinsics.areEqual(this.cardBrand, that.cardBrand) || this.maxMovementSelectable != that.maxMovementSelectable || this.maxPaymentInstallments != that.maxPaymentInstallments || this.minPaymentInstallments != that.minPaymentInstallments || this.availableMovement != that.availableMovement || !Intrinsics.areEqual(this.statementType, that.statementType) || !Intrinsics.areEqual(this.cardType, that.cardType) || !Intrinsics.areEqual(this.movements, that.movements)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final String getInterestRate() {
      return this.interestRate;
   }

   public final int getMaxMovementSelectable() {
      return this.maxMovementSelectable;
   }

   public final int getMaxPaymentInstallments() {
      return this.maxPaymentInstallments;
   }

   public final long getMinAmountDeferredCents() {
      return this.minAmountDeferredCents;
   }

   public final int getMinPaymentInstallments() {
      return this.minPaymentInstallments;
   }

   public final List<ElleTiaMovement> getMovements() {
      return this.movements;
   }

   public final long getSelectedMovementsMinAmountCents() {
      return this.selectedMovementsMinAmountCents;
   }

   /**
    * A fifteen-term hash * 31 + next fold in constructor order, with each null reference mapped to
    * 0.
    */
   public int hashCode() {
      String text = this.minAmountDeferred;
      int nullHash = 0;
      int minAmountDeferredHash;
      if(text != null) {
         minAmountDeferredHash = text.hashCode();
      } else {
         minAmountDeferredHash = 0;
      }

      text = this.selectedMovementsMinAmount;
      int selectedMovementsMinAmountHash;
      if(text != null) {
         selectedMovementsMinAmountHash = text.hashCode();
      } else {
         selectedMovementsMinAmountHash = 0;
      }

      text = this.totalAmount;
      int totalAmountHash;
      if(text != null) {
         totalAmountHash = text.hashCode();
      } else {
         totalAmountHash = 0;
      }

      // The cent totals go through Long.hashCode. 12500 contributes 12500, because any value from
      // 0 to 2,147,483,647 hashes to itself.
      int minAmountDeferredCentsHash = Long.hashCode(this.minAmountDeferredCents);
      int selectedMovementsMinAmountCentsHash = Long.hashCode(this.selectedMovementsMinAmountCents);
      int totalAmountCentsHash = Long.hashCode(this.totalAmountCents);
      text = this.interestRate;
      int interestRateHash;
      if(text != null) {
         interestRateHash = text.hashCode();
      } else {
         interestRateHash = 0;
      }

      text = this.cardBrand;
      int cardBrandHash;
      if(text != null) {
         cardBrandHash = text.hashCode();
      } else {
         cardBrandHash = 0;
      }

      // The four int limits serve directly as terms; maxPaymentInstallments 12 adds 12 before the
      // next multiply.
      int maxMovementSelectableHash = this.maxMovementSelectable;
      int maxPaymentInstallmentsHash = this.maxPaymentInstallments;
      int minPaymentInstallmentsHash = this.minPaymentInstallments;
      int availableMovementHash = this.availableMovement;
      text = this.statementType;
      int statementTypeHash;
      if(text != null) {
         statementTypeHash = text.hashCode();
      } else {
         statementTypeHash = 0;
      }

      text = this.cardType;
      int cardTypeHash;
      if(text != null) {
         cardTypeHash = text.hashCode();
      } else {
         cardTypeHash = 0;
      }

      List<ElleTiaMovement> list = this.movements;
      // nullHash is 0, so a null movements list adds nothing to the final step.
      int movementsHash = nullHash;
      if(list != null) {
         movementsHash = list.hashCode();
      }

      // minAmountDeferredHash is multiplied by 31 fourteen times. Int overflow wraps, so the
      // result may be negative.
      return (((((((((((((minAmountDeferredHash * 31 + selectedMovementsMinAmountHash) * 31 + totalAmountHash) * 31 + minAmountDeferredCentsHash) * 31 + selectedMovementsMinAmountCentsHash) * 31 + totalAmountCentsHash) * 31 + interestRateHash) * 31 + cardBrandHash) * 31 + maxMovementSelectableHash) * 31 + maxPaymentInstallmentsHash) * 31 + minPaymentInstallmentsHash) * 31 + availableMovementHash) * 31 + statementTypeHash) * 31 + cardTypeHash) * 31 + movementsHash;
   }

   public String toString() {
      // The list prints through its own toString, which shows each ElleTiaMovement's toString in
      // order.
      return "RenraTraMovementsResponse(minAmountDeferred=" + this.minAmountDeferred + ", selectedMovementsMinAmount=" + this.selectedMovementsMinAmount + ", totalAmount=" + this.totalAmount + ", minAmountDeferredCents=" + this.minAmountDeferredCents + ", selectedMovementsMinAmountCents=" + this.selectedMovementsMinAmountCents + ", totalAmountCents=" + this.totalAmountCents + ", interestRate=" + this.interestRate + ", cardBrand=" + this.cardBrand + ", maxMovementSelectable=" + this.maxMovementSelectable + ", maxPaymentInstallments=" + this.maxPaymentInstallments + ", minPaymentInstallments=" + this.minPaymentInstallments + ", availableMovement=" + this.availableMovement + ", statementType=" + this.statementType + ", cardType=" + this.cardType + ", movements=" + this.movements + ")";
   }
}
