/*
 * Serializable value holding a document's URL, its nuc and its ContractType; none of the three is
 * null-checked, so any getter may return null.
 */
package app.contract;

import java.io.Serializable;

public final class Document implements Serializable {
    
    public final String urlDocument;
    public final String nuc;
    public final ContractType type;

    public Document(String urlDocument, String nuc, ContractType type) {
        this.urlDocument = urlDocument;
        this.nuc = nuc;
        this.type = type;
    }

    public String getUrlDocument() {
        return urlDocument;
    }

    public String getNuc() {
        return nuc;
    }

    public ContractType getType() {
        return type;
    }
}
