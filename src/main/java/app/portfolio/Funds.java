/*
 * Serializable pairing of a non-null total Amount with a possibly null list of Fund entries,
 * compared and hashed on both fields.
 */
package app.portfolio;

import kotlin.jvm.internal.Intrinsics;
import app.offer.Amount;

import java.io.Serializable;
import java.util.List;

public final class Funds implements Serializable {
  
   public final Amount total;
  
   public final List<Fund> fundList;
  
   public Funds(Amount total, List<Fund> fundList) {
      // Only total goes to Intrinsics.checkNotNullParameter; fundList may be null.
      Intrinsics.checkNotNullParameter(total, "total");
      this.total = total;
      this.fundList = fundList;
   }
  
   public final List<Fund> getFundList() {
      return this.fundList;
   }
  
   public final Amount getTotal() {
      return this.total;
   }
  
   /**
    * fundList is matched through List.equals, so order counts and each pair of elements is
    * compared with Fund.equals; a null list only equals another null list.
    */
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof Funds) {
            Funds funds = (Funds)other;
            if (Intrinsics.areEqual(this.total, funds.total) && Intrinsics.areEqual(this.fundList, funds.fundList)) {
               return result;
            }
         }
         return false;
      }
      return result;
   }
  
   /**
    * The result is the total hash times 31 plus the list hash, with 0 for a null list. For a total
    * hashing to 2 and an empty list, whose hash is 1, that gives 63.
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
      List list = this.fundList;
      if (list != null) {
         listHash = list.hashCode();
      }
      return hash + listHash;
   }
  
   public String toString() {
      return "Funds(total=" + this.total + ", fundList=" + this.fundList + ")";
   }
}
