/*
 * Sends the nuc from LoadPolicyParams, wrapped in a SimulationRequest, to
 * AccountRemote.acceptSimulationInsuranceOnOff and returns that call's result, typed as
 * Result<InsuranceStateRequest>.
 */
package app.insurance.usecase;

import app.banking.model.Result;
import app.insurance.InsuranceStateRequest;
import app.insurance.SimulationRequest;
import app.remote.AccountRemote;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

public final class LoadPolicy extends UseCase3 {
    public final AccountRemote repository;

    public LoadPolicy(AccountRemote repository) {
        super();
        this.repository = repository;
    }

    /**
     * Casts params to LoadPolicyParams before delegating; a different type throws
     * ClassCastException.
     */
    @Override
    public Object run(Object params, Continuation continuation) {
        return run((LoadPolicyParams) params, continuation);
    }

    public Object run(LoadPolicyParams params, Continuation<? super Result<InsuranceStateRequest>> continuation) {
        return repository.acceptSimulationInsuranceOnOff(new SimulationRequest(params.getNuc()), continuation);
    }

    public static final class LoadPolicyParams {
        /**
         * Public and settable with no constructor; it stays null unless assigned before run.
         */
        public String nuc;

        public final String getNuc() {
            return nuc;
        }
    }
}
