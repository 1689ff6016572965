package app.insurance;

import app.kotlin.mapping.Checks;

import java.io.Serializable;

public final class DocumentRequest implements Serializable {
    /**
     * name is the only argument not passed to Checks.checkParameter.
     */
    public DocumentRequest(DocumentType documentType, String description, String name, String url) {
        Checks.checkParameter(documentType, "documentType");
        Checks.checkParameter(description, "description");
        Checks.checkParameter(url, "url");
    }
}
