/*
 * Wraps the two ids from ConfirmCoverageParams in an IbanRequest and passes it, with the caller's
 * continuation, to AccountRemote.calculateSimulationInsuranceOnOff, returning whatever that call
 * returns.
 */
package app.insurance.usecase;

import app.banking.model.Result;
import app.insurance.IbanRequest;
import app.insurance.SimulationDocuments;
import app.remote.AccountRemote;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

public final class ConfirmCoverage extends UseCase3 {
    public final AccountRemote repository;

    public ConfirmCoverage(AccountRemote repository) {
        super();
        this.repository = repository;
    }

    /**
     * Generic entry point: casts params to ConfirmCoverageParams, so any other type throws
     * ClassCastException, then delegates to the typed overload.
     */
    @Override
    public Object run(Object params, Continuation continuation) {
        return run((ConfirmCoverageParams) params, continuation);
    }

    public Object run(ConfirmCoverageParams params, Continuation<? super Result<SimulationDocuments>> continuation) {
        return repository.calculateSimulationInsuranceOnOff(
                new IbanRequest(params.getInsuranceApiId(), params.getCoverageApiId()), continuation);
    }

    public static final class ConfirmCoverageParams {
        /**
         * Both fields are public and mutable with no constructor, so they stay null until the
         * caller assigns them.
         */
        public String insuranceApiId;
        public String coverageApiId;

        public final String getInsuranceApiId() {
            return insuranceApiId;
        }

        public final String getCoverageApiId() {
            return coverageApiId;
        }
    }
}
