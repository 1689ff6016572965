package app.insurance;

import app.kotlin.mapping.Checks;

public final class NucRequest {
    public final String nuc;

    /**
     * Holds a single nuc, passed to Checks.checkParameter before it is stored.
     */
    public NucRequest(String nuc) {
        Checks.checkParameter(nuc, "nuc");
        this.nuc = nuc;
    }

    public final String getNuc() {
        return this.nuc;
    }
}
