package statement;

import java.io.Serializable;

import app.kotlin.mapping.j_2;

/**
 * Request pairing a card number with a statement type. Both go through j_2.e in the constructor.
 */
public final class RenraTraMovementsRequest implements Serializable {
   public final String cardNumber;
   public final StatementType cardStatementType;

   public RenraTraMovementsRequest(String cardNumber, StatementType cardStatementType) {
      j_2.e(cardNumber, "cardNumber");
      j_2.e(cardStatementType, "cardStatementType");
      this.cardNumber = cardNumber;
      this.cardStatementType = cardStatementType;
   }

   /**
    * Two requests match only when both the card number and the statement type match via j_2.a.
    */
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof RenraTraMovementsRequest) {
            RenraTraMovementsRequest that = (RenraTraMovementsRequest)other;
            if(!j_2.a(this.cardNumber, that.cardNumber) || !j_2.a(this.cardStatementType, that.cardStatementType)) {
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
    * statementTypeHash starts at 0, so a null type adds nothing. The result is cardNumberHash * 31
    * + statementTypeHash; for example, 2 and 3 give 65.
    */
   public int hashCode() {
      String number = this.cardNumber;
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
      return "RenraTraMovementsRequest(cardNumber=" + this.cardNumber + ", cardStatementType=" + this.cardStatementType + ")";
   }
}
