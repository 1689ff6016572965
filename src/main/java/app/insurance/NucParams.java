package app.insurance;

import kotlin.jvm.internal.Intrinsics;

import java.util.Hashtable;

public final class NucParams {
    public final boolean enabled;
    public final Hashtable<String, String> params;
    public final String nuc;

    /**
     * As with CoverageRequest, params skips Intrinsics.checkNotNullParameter. The same Hashtable instance is
     * kept and returned without a copy.
     */
    public NucParams(String nuc, boolean enabled, Hashtable<String, String> params) {
        Intrinsics.checkNotNullParameter(nuc, "nuc");
        this.nuc = nuc;
        this.enabled = enabled;
        this.params = params;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final Hashtable<String, String> getParams() {
        return this.params;
    }

    public final String getNuc() {
        return this.nuc;
    }
}
