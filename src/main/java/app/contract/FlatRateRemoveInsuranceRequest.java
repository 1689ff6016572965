/*
 * Immutable pair of two nuc strings, one for a flat rate and one for an insurance, with value
 * equality, so two requests built from equal strings compare and hash alike.
 */
package app.contract;

import kotlin.jvm.internal.Intrinsics;

public final class FlatRateRemoveInsuranceRequest {
   public final String nucFlatRate;
   public final String nucInsurance;

   public FlatRateRemoveInsuranceRequest(String nucFlatRate, String nucInsurance) {
      // Both strings are required; a null argument throws before any field is set.
      Intrinsics.checkNotNullParameter(nucFlatRate, "nucFlatRate");
      Intrinsics.checkNotNullParameter(nucInsurance, "nucInsurance");
      this.nucFlatRate = nucFlatRate;
      this.nucInsurance = nucInsurance;
   }

   public final String getNucFlatRate() {
      return this.nucFlatRate;
   }

   public final String getNucInsurance() {
      return this.nucInsurance;
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true at once; otherwise the other object must be of this class and both
      // strings must be equal.
      if(this != other) {
         if(other instanceof FlatRateRemoveInsuranceRequest) {
            FlatRateRemoveInsuranceRequest request = (FlatRateRemoveInsuranceRequest)other;
            if(Intrinsics.areEqual(this.nucFlatRate, request.nucFlatRate) && Intrinsics.areEqual(this.nucInsurance, request.nucInsurance)) {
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
      // Combines the two string hashes as first*31+second, with 0 standing in for a null field.
      // For example, nucFlatRate "a" (97) and nucInsurance "b" (98) give 97*31+98 = 3105.
      String value = this.nucFlatRate;
      byte emptyHash = 0;
      int firstHash;
      if(value != null) {
         firstHash = value.hashCode();
      } else {
         firstHash = 0;
      }

      value = this.nucInsurance;
      int secondHash = emptyHash;
      if(value != null) {
         secondHash = value.hashCode();
      }

      return firstHash * 31 + secondHash;
   }

   @Override
   public String toString() {
      return "FlatRateRemoveInsuranceRequest(nucFlatRate=" + this.nucFlatRate + ", nucInsurance=" + this.nucInsurance + ")";
   }
}
