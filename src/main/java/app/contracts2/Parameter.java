/*
 * Couples an optional label with a list of typed values, so one labelled parameter can carry
 * several values; neither field is null-checked.
 */
package app.contracts2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

public final class Parameter implements Serializable {

    public final String label;

    public final List<ParameterValue> values;

    public Parameter(String label, List<ParameterValue> values) {
        this.label = label;
        this.values = values;
    }

    public final String getLabel() {
        return label;
    }

    public final List<ParameterValue> getValues() {
        return values;
    }

    @Override
    public boolean equals(Object other) {
       if(this == other) {
           return true;
       }

       if (!(other instanceof Parameter)) {
           return false;
       }

       Parameter that = (Parameter) other;
       // Two parameters are equal only when their labels and value lists match, and list equality
       // compares elements in order, so the same values in another order are not equal.
       return (Intrinsics.areEqual(label, that.label)) && (Intrinsics.areEqual(values, that.values));
    }

    @Override
    public int hashCode() {
        return ((label != null ? label.hashCode() : 0) * 31) + (values != null ? values.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Parameter(label=" + label + ", values=" + values + ")";
    }
}
