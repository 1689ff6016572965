/*
 * Asks ContractRemote.requestSignature for a StateHolder result, given a simulation id and an
 * optional code. SimulationStatusParams carries the two strings, and run packs them into a
 * StringPair.
 */
package usecase;

import app.contract.StateHolder;
import app.contract.StringPair;
import app.banking.model.Result;
import app.remote.ContractRemote;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

/**
 * StateHolder is the success value and SimulationStatusParams is the input that run receives.
 */
public final class SimulationStatusUseCase extends UseCase3<StateHolder, SimulationStatusUseCase.SimulationStatusParams> {
    public final ContractRemote repository;

    public static final class SimulationStatusParams {
        public final String simulationId;
        public final String code;

        public SimulationStatusParams(String simulationId, String code) {
            // Only simulationId goes through Intrinsics.checkNotNullParameter; code may be null.
            Intrinsics.checkNotNullParameter(simulationId, "simulationId");
            this.simulationId = simulationId;
            this.code = code;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getSimulationId() {
            return this.simulationId;
        }
    }

    public SimulationStatusUseCase(ContractRemote contractRemote) {
        Intrinsics.checkNotNullParameter(contractRemote, "repository");
        this.repository = contractRemote;
    }

    @Override // usecases.UseCase3
    public Object run(SimulationStatusParams simulationStatusParams, Continuation<? super Result<? extends StateHolder>> continuation) {
        SimulationStatusParams simulationStatusParams2 = simulationStatusParams;
        // simulationId goes first and code second in the StringPair, so a null code is forwarded
        // as is. The Object from requestSignature, including any suspension, is returned
        // unchanged.
        return this.repository.requestSignature(new StringPair(simulationStatusParams2.getSimulationId(), simulationStatusParams2.getCode()), continuation);
    }
}
