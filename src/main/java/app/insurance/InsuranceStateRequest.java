package app.insurance;

import app.kotlin.mapping.Checks;

public final class InsuranceStateRequest {
    /**
     * Both arguments are passed to Checks.checkParameter.
     */
    public InsuranceStateRequest(InsuranceState state, String nucInsuranceOnOff) {
        Checks.checkParameter(state, "state");
        Checks.checkParameter(nucInsuranceOnOff, "nucInsuranceOnOff");
    }
}
