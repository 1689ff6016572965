/*
 * Immutable serializable pair of an interest text and a list of PayCalendarItem entries for a
 * RenraTra confirmation table. Both values must be non-null, and equality and hashing cover both.
 */
package app.elletia;

import java.io.Serializable;
import java.util.List;

import app.card.vo.PayCalendarItem;
import kotlin.jvm.internal.Intrinsics;

public final class RenraTraConfirmationTable implements Serializable {
   public final String interest;
   /**
    * Stored as given, without copying; changes made through the caller's reference show up here.
    */
   public final List<PayCalendarItem> payCalendarList;

   public RenraTraConfirmationTable(String interest, List<PayCalendarItem> payCalendarList) {
      Intrinsics.checkNotNullParameter(interest, "interest");
      Intrinsics.checkNotNullParameter(payCalendarList, "payCalendarList");
      this.interest = interest;
      this.payCalendarList = payCalendarList;
   }

   public final String getInterest() {
      return this.interest;
   }

   public final List<PayCalendarItem> getPayCalendarList() {
      return this.payCalendarList;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RenraTraConfirmationTable) {
            RenraTraConfirmationTable that = (RenraTraConfirmationTable)other;
            if (!Intrinsics.areEqual(this.interest, that.interest) || !Intrinsics.areEqual(this.payCalendarList, that.payCalendarList)) {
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
      // Combines the two field hashes as interestHash*31 + listHash. For example, interest "A"
      // (hash 65) with an empty list (List hash 1) gives 65*31 + 1 = 2016.
      String text = this.interest;
      int listHash = 0;
      int textHash;
      if (text != null) {
         textHash = text.hashCode();
      } else {
         textHash = 0;
      }

      List<PayCalendarItem> calendar = this.payCalendarList;
      if (calendar != null) {
         listHash = calendar.hashCode();
      }

      return textHash * 31 + listHash;
   }

   @Override
   public String toString() {
      // The label text is RenraTraConfirmationTableVO, not the class name.
      return "RenraTraConfirmationTableVO(interest=" + this.interest + ", payCalendarList=" + this.payCalendarList + ")";
   }
}
