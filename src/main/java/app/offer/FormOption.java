/*
 * Serializable holder for one form option's description, value and unit text.
 */
package app.offer;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class FormOption implements Serializable {
    public final String description;
    public final String value;
    public final String unit;

    /**
     * All four arguments must be non-null. The class has no equals override, so two options
     * compare by identity.
     */
    public FormOption(String code, String description, String value, String unit) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.description = description;
        this.value = value;
        this.unit = unit;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final String getValue() {
        return this.value;
    }
}
