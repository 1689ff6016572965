/*
 * Immutable pair of a required Consent list and a required header string, with value equality over
 * both fields; toString labels it ConsentsVO.
 */
package app.consent2;

import app.consent.Consent;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConsentsData {
   public final List<Consent> dataList;
   public final String header;

   public ConsentsData(List<Consent> dataList, String header) {
      Intrinsics.checkNotNullParameter(dataList, "dataList");
      Intrinsics.checkNotNullParameter(header, "header");
      // The list is kept by reference, so later changes to the caller's list show through here and
      // alter the results of equals and hashCode.
      this.dataList = dataList;
      this.header = header;
   }

   public final List<Consent> getDataList() {
      return this.dataList;
   }

   public final String getHeader() {
      return this.header;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ConsentsData) {
            ConsentsData that = (ConsentsData)other;
            if (Intrinsics.areEqual(this.dataList, that.dataList) && Intrinsics.areEqual(this.header, that.header)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int headerHash = 0;
      List<Consent> dataList = this.dataList;
      int result;
      if (dataList != null) {
         result = dataList.hashCode();
      } else {
         result = 0;
      }

      // With list hash L and header hash H the result is 31*L + H, over the same two fields that
      // equals compares.
      result *= 31;
      String header = this.header;
      if (header != null) {
         headerHash = header.hashCode();
      }

      return result + headerHash;
   }

   @Override
   public String toString() {
      return "ConsentsVO(dataList=" + this.dataList + ", header=" + this.header + ")";
   }
}
