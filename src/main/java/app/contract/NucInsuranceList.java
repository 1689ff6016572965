/*
 * Serializable named list of insurance nuc strings; only the list is null-checked, so name may be
 * null, and getNucInsurances returns the stored list itself rather than a copy.
 */
package app.contract;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class NucInsuranceList implements Serializable {
   public final String name;
   public final List<String> listNucInsurance;

   public NucInsuranceList(String name, List<String> listNucInsurance) {
      Intrinsics.checkNotNullParameter(listNucInsurance, "listNucInsurance");
      this.name = name;
      this.listNucInsurance = listNucInsurance;
   }

   public final List<String> getNucInsurances() {
      return this.listNucInsurance;
   }

   public final String getName() {
      return this.name;
   }
}
