/*
 * Takes an InsuranceState and the nucInsuranceOnOff string. Neither is kept in a field, so
 * instances expose no state.
 */
package app.insurance;

import kotlin.jvm.internal.Intrinsics;

public final class InsuranceStateRequest {
    /**
     * Both arguments are passed to Intrinsics.checkNotNullParameter.
     */
    public InsuranceStateRequest(InsuranceState state, String nucInsuranceOnOff) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(nucInsuranceOnOff, "nucInsuranceOnOff");
    }
}
