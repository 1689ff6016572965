package statement;

import java.io.Serializable;

import app.kotlin.mapping.j_2;

/**
 * Holds the ids for one deferred purchase. It has no equals or hashCode override, so two instances
 * with the same ids stay distinct as map keys or set members.
 */
public final class ElleTiaIdentifier implements Serializable {
   public final String cardHashId;
   /**
    * Boxed and not passed to j_2.e, so it may be null.
    */
   public final Long sequenceNumber;
   public final String specialPurchaseId;

   public ElleTiaIdentifier(String cardHashId, String specialPurchaseId, Long sequenceNumber) {
      j_2.e(cardHashId, "cardHashId");
      j_2.e(specialPurchaseId, "specialPurchaseId");
      this.cardHashId = cardHashId;
      this.specialPurchaseId = specialPurchaseId;
      this.sequenceNumber = sequenceNumber;
   }

   public final Long getSequenceNumber() {
      return this.sequenceNumber;
   }

   public final String getCardHashId() {
      return this.cardHashId;
   }

   public final String getSpecialPurchaseId() {
      return this.specialPurchaseId;
   }
}
