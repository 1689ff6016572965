/*
 * Turns one coverage on or off: run packs the insurance and coverage ids, the active flag and an
 * options table into a CoverageRequest and sends it to AccountRemote.changeStateCoverageOnOff,
 * returning its Result<CoverageOnOff>. It mirrors SetCoverageActive, which sends a nuc instead of
 * two ids.
 */
package app.insurance.usecase;

import app.banking.model.Result;
import app.insurance.CoverageRequest;
import app.insurance2.CoverageOnOff;
import app.remote.AccountRemote;
import java.util.Hashtable;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

public final class SetInsuranceActivation extends UseCase3 {
    public final AccountRemote repository;

    public SetInsuranceActivation(AccountRemote repository) {
        super();
        this.repository = repository;
    }

    /**
     * Generic entry point; casts params to SetInsuranceActivationParams, so any other type throws
     * ClassCastException.
     */
    @Override
    public Object run(Object params, Continuation continuation) {
        return run((SetInsuranceActivationParams) params, continuation);
    }

    public Object run(SetInsuranceActivationParams params, Continuation<? super Result<CoverageOnOff>> continuation) {
        Hashtable<String, String> extraOptions = new Hashtable<>();
        // Same "activar" entry as in SetCoverageActive: "TRUE" for active=true, "FALSE" otherwise,
        // sent alongside the boolean itself.
        extraOptions.put("activar", params.getActive() ? "TRUE" : "FALSE");
        return repository.changeStateCoverageOnOff(
                new CoverageRequest(params.getInsuranceApiID(), params.getCoverageApiID(), params.getActive(), extraOptions),
                continuation);
    }

    public static final class SetInsuranceActivationParams {
        public final String insuranceApiID;
        public final String coverageApiID;
        public final boolean active;

        /**
         * Both ids are stored as given; null ones reach the CoverageRequest unchecked.
         */
        public SetInsuranceActivationParams(String insuranceApiID, String coverageApiID, boolean active) {
            this.insuranceApiID = insuranceApiID;
            this.coverageApiID = coverageApiID;
            this.active = active;
        }

        public final boolean getActive() {
            return active;
        }

        public final String getCoverageApiID() {
            return coverageApiID;
        }

        public final String getInsuranceApiID() {
            return insuranceApiID;
        }
    }
}
