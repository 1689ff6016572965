/*
 * Pairs one value, kept as a string, with its FieldType; both are required, and together they
 * define equality and hashing.
 */
package app.contracts2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class ParameterValue implements Serializable {

    public final String value;

    public final FieldType valueType;

    public ParameterValue(String value, FieldType valueType) {
        Intrinsics.checkNotNullParameter(value, "value");
        // These checks make the value and its type non-null for every instance, so the null
        // branches in hashCode never apply.
        Intrinsics.checkNotNullParameter(valueType, "valueType");
        this.value = value;
        this.valueType = valueType;
    }

    public final FieldType getValueType() {
        return valueType;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ParameterValue)) {
            return false;
        }

        ParameterValue parameterValue = (ParameterValue) other;
        return (Intrinsics.areEqual(value, parameterValue.value)) && (Intrinsics.areEqual(valueType, parameterValue.valueType));
    }

    @Override
    public int hashCode() {
        // Two values with the same text but a different FieldType are unequal and usually hash
        // differently, since the type's hash is added after the 31 multiplication.
        return ((value != null ? value.hashCode() : 0) * 31) + (valueType != null ? valueType.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ParameterValue(value=" + value + ", valueType=" + valueType + ")";
    }

}
