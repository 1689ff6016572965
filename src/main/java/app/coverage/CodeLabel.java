/*
 * Immutable serializable pair of a nullable Long code and a label string, readable through the
 * public final fields or the two getters.
 */
package app.coverage;

import java.io.Serializable;

public final class CodeLabel implements Serializable {
    public final Long code;
    public final String label;

    public CodeLabel(Long code, String label) {
        this.code = code;
        this.label = label;
    }

    public final Long getCode() {
        return this.code;
    }

    public final String getLabel() {
        return this.label;
    }
}
