// Stand-in for the Talratia TAS risk SDK's TAS_OBJECT, which no registry serves.
package com.talratia.tas;

/**
 * Opaque handle to an object of the risk SDK (a session or a risk assessment).
 */
public class TAS_OBJECT {
    private final String kind;

    public TAS_OBJECT(String kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "TAS_OBJECT{" + kind + "}";
    }
}
