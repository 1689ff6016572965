package app.insurance;

import kotlin.jvm.internal.Intrinsics;

public final class SimulationRequest {
    public final String simulationID;

    /**
     * Holds one simulation identifier, passed to Intrinsics.checkNotNullParameter before it is stored.
     */
    public SimulationRequest(String simulationID) {
        Intrinsics.checkNotNullParameter(simulationID, "simulationID");
        this.simulationID = simulationID;
    }

    public final String getSimulationID() {
        return this.simulationID;
    }
}
