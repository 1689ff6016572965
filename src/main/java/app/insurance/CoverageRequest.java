package app.insurance;

import kotlin.jvm.internal.Intrinsics;

import java.util.Hashtable;

public final class CoverageRequest {
    public final String coverageApiID;
    public final boolean enabled;
    public final String insuranceApiID;
    public final Hashtable<String, String> params;

    /**
     * params is the one reference argument not passed to Intrinsics.checkNotNullParameter. The same Hashtable
     * instance is stored and returned, so the caller's edits show through.
     */
    public CoverageRequest(String insuranceApiID, String coverageApiID, boolean enabled, Hashtable<String, String> params) {
        Intrinsics.checkNotNullParameter(insuranceApiID, "insuranceApiID");
        Intrinsics.checkNotNullParameter(coverageApiID, "coverageApiID");
        this.insuranceApiID = insuranceApiID;
        this.coverageApiID = coverageApiID;
        this.enabled = enabled;
        this.params = params;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getCoverageApiID() {
        return this.coverageApiID;
    }

    public final Hashtable<String, String> getParams() {
        return this.params;
    }

    public final String getInsuranceApiID() {
        return this.insuranceApiID;
    }
}
