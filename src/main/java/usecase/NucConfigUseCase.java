/*
 * Sends the nucFlatRate and nucInsurance strings to ContractRemote.requestDocuments as a
 * coroutine-based use case whose success carries only UseCase3.UseCaseEmpty. NucConfigParams holds
 * the two strings, and run copies them into a FlatRateRemoveInsuranceRequest.
 */
package usecase;

import app.contract.FlatRateRemoveInsuranceRequest;
import app.banking.model.Result;
import app.remote.ContractRemote;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

/**
 * repository is the only dependency and is non-null after construction.
 */
public final class NucConfigUseCase extends UseCase3<UseCase3.UseCaseEmpty, NucConfigUseCase.NucConfigParams> {
    public final ContractRemote repository;

    public static final class NucConfigParams {
        public final String nucFlatRate;
        public final String nucInsurance;

        public NucConfigParams(String nucFlatRate, String nucInsurance) {
            // Both values pass through Intrinsics.checkNotNullParameter, so neither field is null once constructed.
            Intrinsics.checkNotNullParameter(nucFlatRate, "nucFlatRate");
            Intrinsics.checkNotNullParameter(nucInsurance, "nucInsurance");
            this.nucFlatRate = nucFlatRate;
            this.nucInsurance = nucInsurance;
        }

        public final String getNucFlatRate() {
            return this.nucFlatRate;
        }

        public final String getNucInsurance() {
            return this.nucInsurance;
        }
    }

    public NucConfigUseCase(ContractRemote contractRemote) {
        Intrinsics.checkNotNullParameter(contractRemote, "repository");
        this.repository = contractRemote;
    }

    @Override // usecases.UseCase3
    public Object run(NucConfigParams nucConfigParams, Continuation<? super Result<? extends UseCase3.UseCaseEmpty>> continuation) {
        NucConfigParams nucConfigParams2 = nucConfigParams;
        // nucFlatRate goes first and nucInsurance second into the request. The Object returned by
        // requestDocuments, including any suspension, is passed back unchanged, so this use case
        // adds no handling of its own.
        return this.repository.requestDocuments(new FlatRateRemoveInsuranceRequest(nucConfigParams2.getNucFlatRate(), nucConfigParams2.getNucInsurance()), continuation);
    }
}
