/*
 * Serializable snapshot of a simulation: its id, monthly fee, date, bonus percentage kept as text,
 * and the FlatRateInsurance entries it covers.
 */
package app.contract;

import app.insurance2.FlatRateInsurance;
import app.offer.Amount;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public final class Simulation implements Serializable {
   public final String simulationId;
   public final Amount monthlyFee;
   public final Date date;
   public final String bonusPercentage;
   public final List<FlatRateInsurance> listInsurances;

   public Simulation(String simulationId, Amount monthlyFee, Date date, String bonusPercentage, List<FlatRateInsurance> listInsurances) {
      // Every argument except date is checked for null, so date is the one field callers must
      // expect to be null.
      Intrinsics.checkNotNullParameter(simulationId, "simulationId");
      Intrinsics.checkNotNullParameter(monthlyFee, "monthlyFee");
      Intrinsics.checkNotNullParameter(bonusPercentage, "bonusPercentage");
      Intrinsics.checkNotNullParameter(listInsurances, "listInsurances");
      this.simulationId = simulationId;
      this.monthlyFee = monthlyFee;
      this.date = date;
      this.bonusPercentage = bonusPercentage;
      this.listInsurances = listInsurances;
   }

   public final String getBonusPercentage() {
      return this.bonusPercentage;
   }

   /**
    * Returns the stored Date object itself, so changing it through this reference changes the
    * simulation's date too.
    */
   public final Date getDate() {
      return this.date;
   }

   /**
    * Returns the stored list instance, not a copy; if that list is mutable, changes through it
    * alter this Simulation as well.
    */
   public final List<FlatRateInsurance> getInsurances() {
      return this.listInsurances;
   }

   public final Amount getMonthlyFee() {
      return this.monthlyFee;
   }

   public final String getSimulationId() {
      return this.simulationId;
   }
}
