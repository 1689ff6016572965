/*
 * Holds four values for one stock (apiID, number, balance and notifHashID) as an immutable
 * Serializable object. equals, hashCode and toString all cover the same four fields in declaration
 * order.
 */
package app.portfolio;

import kotlin.jvm.internal.Intrinsics;
import app.offer.Amount;

import java.io.Serializable;

public final class Stock implements Serializable {
  
   public final String apiID;
  
   public final Amount balance;

   public final String number;

   public final String notifHashID;
  
   public Stock(String apiID, String number, Amount balance, String notifHashID) {
      // apiID is the only field not passed to Intrinsics.checkNotNullParameter, so it may be null.
      Intrinsics.checkNotNullParameter(number, "number");
      Intrinsics.checkNotNullParameter(balance, "balance");
      Intrinsics.checkNotNullParameter(notifHashID, "notifHashID");
      this.apiID = apiID;
      this.number = number;
      this.balance = balance;
      this.notifHashID = notifHashID;
   }

   public final Amount getBalance() {
      return this.balance;
   }

   /**
    * Returns notifHashID although the getter name is capitalised differently. apiID has no getter
    * and is read through its public field.
    */
   public final String getNotifHashId() {
      return this.notifHashID;
   }

   public final String getNumber() {
      return this.number;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof Stock) {
            Stock stock = (Stock)other;
            // apiID is compared like the other fields, so Stocks that agree on number, balance and
            // notifHashID still differ when only one of them has a null apiID.
            if (Intrinsics.areEqual(this.apiID, stock.apiID) && Intrinsics.areEqual(this.number, stock.number) && Intrinsics.areEqual(this.balance, stock.balance) && Intrinsics.areEqual(this.notifHashID, stock.notifHashID)) {
               return result;
            }
         }
         return false;
      }
      return result;
   }

   /**
    * Folds the fields as running = (running + fieldHash) * 31, with nulls counting as 0. So the
    * apiID hash is weighted by 31^3 = 29791, and notifHashID is added unweighted at the end.
    */
   public int hashCode() {
      int lastHash = 0;
      String text = this.apiID;
      int hash;
      if (text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }
      hash *= 31;
      text = this.number;
      int nextHash;
      if (text != null) {
         nextHash = text.hashCode();
      } else {
         nextHash = 0;
      }
      nextHash = (nextHash + hash) * 31;
      Amount amount = this.balance;
      if (amount != null) {
         hash = amount.hashCode();
      } else {
         hash = 0;
      }
      hash = (nextHash + hash) * 31;
      text = this.notifHashID;
      if (text != null) {
         lastHash = text.hashCode();
      }
      return hash + lastHash;
   }

   public String toString() {
      return "Stock(apiID=" + this.apiID + ", number=" + this.number + ", balance=" + this.balance + ", notifHashID=" + this.notifHashID + ")";
   }
}
