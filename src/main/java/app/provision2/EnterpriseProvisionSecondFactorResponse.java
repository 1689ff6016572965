/*
 * Wraps a single result string from a second-factor provisioning call, with equality, hashing and
 * a text form over it. The result may be null: the constructor does not check it, a null hashes to
 * 0, and two responses with null results are equal.
 */
package app.provision2;

import app.base.BaseProvisionResponse;
import kotlin.jvm.internal.Intrinsics;

public final class EnterpriseProvisionSecondFactorResponse extends BaseProvisionResponse {
   public final String result;

   public String getResult() {
      return this.result;
   }

   public EnterpriseProvisionSecondFactorResponse(String result) {
      this.result = result;
   }

   @Override
   public String toString() {
      return "EnterpriseProvisionSecondFactorResponse(result=" + this.getResult() + ")";
   }

   @Override
   public int hashCode() {
      String value = this.getResult();
      return value != null ? value.hashCode() : 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof EnterpriseProvisionSecondFactorResponse) {
            EnterpriseProvisionSecondFactorResponse response = (EnterpriseProvisionSecondFactorResponse)other;
            if (Intrinsics.areEqual(this.getResult(), response.getResult())) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
