/*
 * Immutable, serializable request holding one non-null specialPurchaseId. Equality and hashing
 * depend on that string alone, so two requests with the same id are interchangeable as map or set
 * keys.
 */
package statement;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RenraTraDetailRequest implements Serializable {
   public final String specialPurchaseId;

   public RenraTraDetailRequest(String specialPurchaseId) {
      Intrinsics.checkNotNullParameter(specialPurchaseId, "specialPurchaseId");
      this.specialPurchaseId = specialPurchaseId;
   }

   /**
    * Matches only another RenraTraDetailRequest whose id is equal by String.equals.
    */
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof RenraTraDetailRequest) {
            RenraTraDetailRequest that = (RenraTraDetailRequest)other;
            if(!Intrinsics.areEqual(this.specialPurchaseId, that.specialPurchaseId)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final String getSpecialPurchaseId() {
      return this.specialPurchaseId;
   }

   public int hashCode() {
      String id = this.specialPurchaseId;
      int hash;
      if(id != null) {
         hash = id.hashCode();
      } else {
         hash = 0;
      }

      // The result is exactly specialPurchaseId.hashCode().
      return hash;
   }

   public String toString() {
      return "RenraTraDetailRequest(specialPurchaseId=" + this.specialPurchaseId + ")";
   }
}
