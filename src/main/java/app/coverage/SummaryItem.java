/*
 * Immutable serializable record of a code, name, total and description; every field is a nullable
 * reference stored without checks.
 */
package app.coverage;

import java.io.Serializable;

public final class SummaryItem implements Serializable {
    public final Long code;
    public final String description;
    public final String name;
    public final Long total;

    /**
     * Arguments arrive as code, name, total, description, not in field order, so callers must not
     * swap the two strings.
     */
    public SummaryItem(Long code, String name, Long total, String description) {
        this.code = code;
        this.name = name;
        this.total = total;
        this.description = description;
    }

    public final Long getTotal() {
        return this.total;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Long getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }
}
