/*
 * Immutable serializable result of a successful RenraTra operation, holding a non-null quote text
 * and a month count; instances are compared and hashed by both.
 */
package app.elletia;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RenraTraSuccess implements Serializable {
   public final String quote;
   public final int monthsNum;

   public RenraTraSuccess(String quote, int monthsNum) {
      Intrinsics.checkNotNullParameter(quote, "quote");
      this.quote = quote;
      this.monthsNum = monthsNum;
   }

   public final String getQuote() {
      return this.quote;
   }

   public final int getMonthsNum() {
      return this.monthsNum;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RenraTraSuccess) {
            RenraTraSuccess that = (RenraTraSuccess)other;
            if (!Intrinsics.areEqual(this.quote, that.quote) || this.monthsNum != that.monthsNum) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      String text = this.quote;
      int hash;
      if (text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }

      // For example, quote "A" (hash 65) and monthsNum 3 give 65*31 + 3 = 2018. The month count is
      // not range-checked, so zero or negative values are accepted.
      return hash * 31 + this.monthsNum;
   }

   @Override
   public String toString() {
      return "RenraTraSuccessVO(quote=" + this.quote + ", monthsNum=" + this.monthsNum + ")";
   }
}
