package statement;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the ids for one deferred purchase. It has no equals or hashCode override, so two instances
 * with the same ids stay distinct as map keys or set members.
 */
public final class ElleTiaIdentifier implements Serializable {
   public final String cardHashId;
   /**
    * Boxed and not passed to Intrinsics.checkNotNullParameter, so it may be null.
    */
   public final Long sequenceNumber;
   public final String specialPurchaseId;

   public ElleTiaIdentifier(String cardHashId, String specialPurchaseId, Long sequenceNumber) {
      Intrinsics.checkNotNullParameter(cardHashId, "cardHashId");
      Intrinsics.checkNotNullParameter(specialPurchaseId, "specialPurchaseId");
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
