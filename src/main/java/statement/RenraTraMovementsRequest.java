/*
 * Immutable, serializable request. equals, hashCode and toString each use both fields, with the
 * card number first.
 */
package statement;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request pairing a card number with a statement type. Both go through Intrinsics.checkNotNullParameter in the constructor.
 */
public final class RenraTraMovementsRequest implements Serializable {
   public final String cardNumber;
   public final StatementType cardStatementType;

   public RenraTraMovementsRequest(String cardNumber, StatementType cardStatementType) {
      Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
      Intrinsics.checkNotNullParameter(cardStatementType, "cardStatementType");
      this.cardNumber = cardNumber;
      this.cardStatementType = cardStatementType;
   }

   /**
    * Two requests match only when both the card number and the statement type match via Intrinsics.areEqual.
    */
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof RenraTraMovementsRequest) {
            RenraTraMovementsRequest that = (RenraTraMovementsRequest)other;
            if(!Intrinsics.areEqual(this.cardNumber, that.cardNumber) || !Intrinsics.areEqual(this.cardStatementType, that.cardStatementType)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final String getCardNumber() {
      return this.cardNumber;
   }

   public final StatementType getCardStatementType() {
      return this.cardStatementType;
   }

   /**
    * Folds the two hashes as cardNumberHash * 31 + statementTypeHash; for example, hashes 10 and 4
    * give 314.
    */
   public int hashCode() {
      String number = this.cardNumber;
      // Starts at 0 and stays 0 when cardStatementType is null.
      int statementTypeHash = 0;
      int cardNumberHash;
      if(number != null) {
         cardNumberHash = number.hashCode();
      } else {
         cardNumberHash = 0;
      }

      StatementType statementType = this.cardStatementType;
      if(statementType != null) {
         statementTypeHash = statementType.hashCode();
      }

      return cardNumberHash * 31 + statementTypeHash;
   }

   public String toString() {
      // The statement type prints through its own toString.
      return "RenraTraMovementsRequest(cardNumber=" + this.cardNumber + ", cardStatementType=" + this.cardStatementType + ")";
   }
}
