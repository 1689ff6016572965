/*
 * Serializable holder of a required total Amount and an optional list of Stock entries, with
 * equality and hashing over both fields.
 */
package app.portfolio;

import kotlin.jvm.internal.Intrinsics;
import app.offer.Amount;

import java.io.Serializable;
import java.util.List;

public final class Stocks implements Serializable {
  
   public final List<Stock> stockList;
  
   public final Amount total;
  
   public Stocks(Amount total, List<Stock> stockList) {
      // Only total is passed to Intrinsics.checkNotNullParameter; stockList may be null.
      Intrinsics.checkNotNullParameter(total, "total");
      this.total = total;
      this.stockList = stockList;
   }
  
   public final List<Stock> getStockList() {
      return this.stockList;
   }
  
   public final Amount getTotal() {
      return this.total;
   }
  
   /**
    * The list is compared element by element, in order, through List.equals and Stock.equals, so
    * reordering the stocks makes two holders unequal. Two null lists still count as equal.
    */
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof Stocks) {
            Stocks stocks = (Stocks)other;
            if (Intrinsics.areEqual(this.total, stocks.total) && Intrinsics.areEqual(this.stockList, stocks.stockList)) {
               return result;
            }
         }
         return false;
      }
      return result;
   }
  
   /**
    * Gives the total hash times 31 plus the list hash, or plus 0 for a null list. With a total
    * hashing to 3 and an empty list, whose hash is 1, the result is 94.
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
      List list = this.stockList;
      if (list != null) {
         listHash = list.hashCode();
      }
      return hash + listHash;
   }
  
   public String toString() {
      return "Stocks(total=" + this.total + ", stockList=" + this.stockList + ")";
   }
}
