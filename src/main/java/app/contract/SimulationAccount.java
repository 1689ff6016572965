/*
 * Serializable record tying a simulation id to an account and its IBAN.
 */
package app.contract;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SimulationAccount implements Serializable {
   public final String simulationId;
   public final String account;
   public final String iban;

   public SimulationAccount(String simulationId, String account, String iban) {
      // simulationId and iban must be non-null; account is not checked and may be null, so callers
      // of getAccount must handle that case.
      Intrinsics.checkNotNullParameter(simulationId, "simulationId");
      Intrinsics.checkNotNullParameter(iban, "iban");
      this.simulationId = simulationId;
      this.account = account;
      this.iban = iban;
   }

   public final String getIban() {
      return this.iban;
   }

   public final String getAccount() {
      return this.account;
   }

   public final String getSimulationId() {
      return this.simulationId;
   }
}
