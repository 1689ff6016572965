/*
 * Wraps the nuc from LoadProfileParams in a TypeRequest and passes it to
 * AccountRemote.startContractingInsuranceOnOff, returning its Result<ProcessRequest> through the
 * given continuation.
 */
package app.insurance.usecase;

import app.banking.model.Result;
import app.insurance.ProcessRequest;
import app.insurance.TypeRequest;
import app.remote.AccountRemote;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

public final class LoadProfile extends UseCase3 {
    public final AccountRemote repository;

    public LoadProfile(AccountRemote repository) {
        super();
        this.repository = repository;
    }

    /**
     * Accepts any object but casts it to LoadProfileParams, so other types fail with
     * ClassCastException.
     */
    @Override
    public Object run(Object params, Continuation continuation) {
        return run((LoadProfileParams) params, continuation);
    }

    public Object run(LoadProfileParams params, Continuation<? super Result<ProcessRequest>> continuation) {
        return repository.startContractingInsuranceOnOff(new TypeRequest(params.getNuc()), continuation);
    }

    public static final class LoadProfileParams {
        /**
         * Set directly by the caller; nothing checks it for null before the request is built.
         */
        public String nuc;

        public final String getNuc() {
            return nuc;
        }
    }
}
