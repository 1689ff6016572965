/*
 * Immutable ValueSource wrapping one non-null string. It equals another StringValue exactly when
 * the two strings are equal.
 */
package app.value;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue implements ValueSource {

    public final String value;

    public StringValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * Returns the bare string with no wrapper text, so it can be concatenated or logged as the
     * value itself.
     */
    @Override
    public String toString() {
        return getValue();
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof StringValue)
                && Intrinsics.areEqual(getValue(), ((StringValue) obj).getValue());
    }

    @Override
    public int hashCode() {
        String value = getValue();
        return (value != null) ? value.hashCode() : 0;
    }
}
