package app.insurance;

import kotlin.jvm.internal.Intrinsics;

public final class NucRequest {
    public final String nuc;

    /**
     * Holds a single nuc, passed to Intrinsics.checkNotNullParameter before it is stored.
     */
    public NucRequest(String nuc) {
        Intrinsics.checkNotNullParameter(nuc, "nuc");
        this.nuc = nuc;
    }

    public final String getNuc() {
        return this.nuc;
    }
}
