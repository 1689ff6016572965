/*
 * Sends a nuc and a name, wrapped in an ApiAccountLink, to AccountRemote.changeInsuranceAccount;
 * the Result carries UseCaseEmpty, so success returns no data.
 */
package app.insurance.usecase;

import app.banking.model.Result;
import app.insurance.ApiAccountLink;
import app.remote.AccountRemote;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

public final class UpdateProfile extends UseCase3 {
    public final AccountRemote repository;

    public UpdateProfile(AccountRemote repository) {
        super();
        this.repository = repository;
    }

    /**
     * Casts params to UpdateProfileParams before delegating; other types throw ClassCastException.
     */
    @Override
    public Object run(Object params, Continuation continuation) {
        return run((UpdateProfileParams) params, continuation);
    }

    public Object run(UpdateProfileParams params, Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation) {
        return repository.changeInsuranceAccount(new ApiAccountLink(params.getNuc(), params.getName()), continuation);
    }

    public static final class UpdateProfileParams {
        /**
         * Public, mutable and without a constructor: set both fields before run, or null values go
         * into the request.
         */
        public String nuc;
        public String name;

        public final String getNuc() {
            return nuc;
        }

        public final String getName() {
            return name;
        }
    }
}
