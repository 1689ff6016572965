/*
 * Requests a contract from ContractRemote.requestContract and yields a DocumentList, given a
 * simulation id, an iban and a reference. SimulationParams holds the three strings, and run
 * rebuilds them as a SimulationAccount.
 */
package usecase;

import app.contract.DocumentList;
import app.contract.SimulationAccount;
import app.banking.model.Result;
import app.remote.ContractRemote;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

public final class SimulationUseCase extends UseCase3<DocumentList, SimulationUseCase.SimulationParams> {
    public final ContractRemote repository;

    public static final class SimulationParams {
        public final String simulationId;
        public final String iban;
        public final String reference;

        /**
         * simulationId and iban pass through Intrinsics.checkNotNullParameter; reference is stored unchecked and may be null.
         */
        public SimulationParams(String simulationId, String iban, String reference) {
            Intrinsics.checkNotNullParameter(simulationId, "simulationId");
            Intrinsics.checkNotNullParameter(iban, "iban");
            this.simulationId = simulationId;
            this.iban = iban;
            this.reference = reference;
        }

        public final String getIban() {
            return this.iban;
        }

        public final String getReference() {
            return this.reference;
        }

        public final String getSimulationId() {
            return this.simulationId;
        }
    }

    /**
     * repository is non-null after construction and is the only object that run calls.
     */
    public SimulationUseCase(ContractRemote contractRemote) {
        Intrinsics.checkNotNullParameter(contractRemote, "repository");
        this.repository = contractRemote;
    }

    @Override // usecases.UseCase3
    public Object run(SimulationParams simulationParams, Continuation<? super Result<? extends DocumentList>> continuation) {
        SimulationParams simulationParams2 = simulationParams;
        // The order changes here: SimulationAccount takes simulationId, reference, iban, while
        // SimulationParams takes simulationId, iban, reference. Swapping the last two would send
        // the iban as the reference. The Object from requestContract is returned unchanged.
        return this.repository.requestContract(new SimulationAccount(simulationParams2.getSimulationId(), simulationParams2.getReference(), simulationParams2.getIban()), continuation);
    }
}
