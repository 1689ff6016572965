/*
 * Serializable container pairing a non-null total Amount with a possibly null list of Plan
 * entries, compared and hashed on both.
 */
package app.portfolio;

import kotlin.jvm.internal.Intrinsics;
import app.offer.Amount;

import java.io.Serializable;
import java.util.List;

public final class Plans implements Serializable {
  
   public final List<Plan> planList;
  
   public final Amount total;
  
   public Plans(Amount total, List<Plan> planList) {
      // planList is not passed to Intrinsics.checkNotNullParameter and may be null.
      Intrinsics.checkNotNullParameter(total, "total");
      this.total = total;
      this.planList = planList;
   }
  
   public final List<Plan> getPlanList() {
      return this.planList;
   }
  
   public final Amount getTotal() {
      return this.total;
   }
  
   /**
    * planList equality goes through List.equals via Intrinsics.areEqual. So the same Plans in
    * another order, or a null list against an empty one, are not equal.
    */
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof Plans) {
            Plans plans = (Plans)other;
            if (Intrinsics.areEqual(this.total, plans.total) && Intrinsics.areEqual(this.planList, plans.planList)) {
               return result;
            }
         }
         return false;
      }
      return result;
   }
  
   /**
    * Returns the total hash times 31 plus the list hash, with a null list adding 0. A total
    * hashing to 5 with an empty list, whose hash is 1, gives 156.
    */
   public int hashCode() {
      Amount totalAmount = this.total;
      int listHash = 0;
      int hash;
      if (totalAmount != null) {
         hash = totalAmount.hashCode();
      } else {
         hash = 0;
      }
      hash *= 31;
      List list = this.planList;
      if (list != null) {
         listHash = list.hashCode();
      }
      return hash + listHash;
   }
  
   public String toString() {
      return "Plans(total=" + this.total + ", planList=" + this.planList + ")";
   }
}
