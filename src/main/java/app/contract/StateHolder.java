/*
 * Serializable box for one InsuranceWindowStatus that rejects null at construction, so getState
 * never returns null.
 */
package app.contract;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class StateHolder implements Serializable {
   private final InsuranceWindowStatus state;

   public StateHolder(InsuranceWindowStatus state) {
      Intrinsics.checkNotNullParameter(state, "state");
      this.state = state;
   }

   public final InsuranceWindowStatus getState() {
      return this.state;
   }
}
