/*
 * Requests a Simulation from ContractRemote.requestSimulation, given a string and a list of
 * strings. TransactionParams holds them as items and name, and run packs them into a
 * NucInsuranceList.
 */
package usecase;

import app.contract.NucInsuranceList;
import app.contract.Simulation;
import app.banking.model.Result;
import app.remote.ContractRemote;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

public final class SubmitTransactionUseCase extends UseCase3<Simulation, SubmitTransactionUseCase.TransactionParams> {
    public final ContractRemote repository;

    public static final class TransactionParams {
        public final String items;
        /**
         * The list is stored by reference, so later changes by the caller show up in the request
         * that run builds.
         */
        public final List<String> name;

        public TransactionParams(String items, List<String> name) {
            // Only name goes through Intrinsics.checkNotNullParameter; items is stored as given and may be null.
            Intrinsics.checkNotNullParameter(name, "listNucInsurance");
            this.items = items;
            this.name = name;
        }

        public final List<String> getName() {
            return this.name;
        }

        public final String getItems() {
            return this.items;
        }
    }

    public SubmitTransactionUseCase(ContractRemote contractRemote) {
        Intrinsics.checkNotNullParameter(contractRemote, "repository");
        this.repository = contractRemote;
    }

    @Override // usecases.UseCase3
    public Object run(TransactionParams transactionParams, Continuation<? super Result<? extends Simulation>> continuation) {
        TransactionParams transactionParams2 = transactionParams;
        // items goes first and the name list second, so a null items value is forwarded as is. The
        // Object from requestSimulation, including any suspension, is returned unchanged.
        return this.repository.requestSimulation(new NucInsuranceList(transactionParams2.getItems(), transactionParams2.getName()), continuation);
    }
}
