/*
 * Immutable, serializable wrapper around a non-null list of ElleTiaDetail. The list reference is
 * stored as given and returned by getDetails, and equality and hashing delegate to it.
 */
package statement;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RenraTraDetailResponse implements Serializable {
   public final List<ElleTiaDetail> details;

   public RenraTraDetailResponse(List<ElleTiaDetail> details) {
      Intrinsics.checkNotNullParameter(details, "details");
      this.details = details;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof RenraTraDetailResponse) {
            RenraTraDetailResponse that = (RenraTraDetailResponse)other;
            // List equality needs the same size and pairwise equal elements in the same order,
            // each compared with ElleTiaDetail.equals.
            if(!Intrinsics.areEqual(this.details, that.details)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final List<ElleTiaDetail> getDetails() {
      return this.details;
   }

   public int hashCode() {
      List<ElleTiaDetail> list = this.details;
      int hash;
      if(list != null) {
         // List.hashCode folds the element hashes with 31, so a change to the shared list changes
         // this hash too.
         hash = list.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   public String toString() {
      return "RenraTraDetailResponse(details=" + this.details + ")";
   }
}
