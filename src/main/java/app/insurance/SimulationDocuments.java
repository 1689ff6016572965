package app.insurance;

import app.kotlin.mapping.Checks;

import java.util.List;

public final class SimulationDocuments {
    public final List<DocumentRequest> documents;

    /**
     * simulationId and documents both go through Checks.checkParameter. The documents list is
     * stored without a copy.
     */
    public SimulationDocuments(String simulationId, List<DocumentRequest> documents) {
        Checks.checkParameter(simulationId, "simulationId");
        Checks.checkParameter(documents, "documents");
        this.documents = documents;
    }
}
