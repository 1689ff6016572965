/*
 * Turns a nuc's insurance on or off through AccountRemote.changeStateInsuranceOnOff, building a
 * NucParams from the nuc, the active flag and a small options table; the result is a
 * Result<PolicyDetail.PolicyInsuranceData>.
 */
package app.insurance.usecase;

import app.banking.model.Result;
import app.insurance.NucParams;
import app.insurance2.PolicyDetail;
import app.remote.AccountRemote;
import java.util.Hashtable;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

public final class SetCoverageActive extends UseCase3 {
    public final AccountRemote repository;

    public SetCoverageActive(AccountRemote repository) {
        super();
        this.repository = repository;
    }

    /**
     * Casts params to SetCoverageActiveParams before delegating; other types throw
     * ClassCastException.
     */
    @Override
    public Object run(Object params, Continuation continuation) {
        return run((SetCoverageActiveParams) params, continuation);
    }

    public Object run(SetCoverageActiveParams params,
                      Continuation<? super Result<PolicyDetail.PolicyInsuranceData>> continuation) {
        Hashtable<String, String> extraOptions = new Hashtable<>();
        // The flag travels twice: as the boolean in NucParams and as the text "TRUE" or "FALSE"
        // under key "activar", so active=false yields {activar=FALSE}.
        extraOptions.put("activar", params.getActive() ? "TRUE" : "FALSE");
        return repository.changeStateInsuranceOnOff(new NucParams(params.getNuc(), params.getActive(), extraOptions), continuation);
    }

    public static final class SetCoverageActiveParams {
        public final String nuc;
        public final boolean active;

        public SetCoverageActiveParams(String nuc, boolean active) {
            this.nuc = nuc;
            this.active = active;
        }

        public final boolean getActive() {
            return active;
        }

        public final String getNuc() {
            return nuc;
        }
    }
}
