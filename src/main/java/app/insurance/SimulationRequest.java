package app.insurance;

import app.kotlin.mapping.Checks;

public final class SimulationRequest {
    public final String simulationID;

    /**
     * Holds one simulation identifier, passed to Checks.checkParameter before it is stored.
     */
    public SimulationRequest(String simulationID) {
        Checks.checkParameter(simulationID, "simulationID");
        this.simulationID = simulationID;
    }

    public final String getSimulationID() {
        return this.simulationID;
    }
}
