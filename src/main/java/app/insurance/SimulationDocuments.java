package app.insurance;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SimulationDocuments {
    public final List<DocumentRequest> documents;

    /**
     * simulationId and documents both go through Intrinsics.checkNotNullParameter. The documents list is
     * stored without a copy.
     */
    public SimulationDocuments(String simulationId, List<DocumentRequest> documents) {
        Intrinsics.checkNotNullParameter(simulationId, "simulationId");
        Intrinsics.checkNotNullParameter(documents, "documents");
        this.documents = documents;
    }
}
