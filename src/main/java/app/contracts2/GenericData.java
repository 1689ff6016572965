/*
 * Holds a header, a flat list of parameters and a list of labelled groups of further parameters as
 * one serializable value. Equality, hashing and text are built from all three fields, and all
 * three may be null because the constructor checks none of them.
 */
package app.contracts2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

public final class GenericData implements Serializable {

    public final GenericHeader genericHeader;

    public final List<Parameter> parameters;

    public final List<Group2> groups;

    public GenericData(GenericHeader genericHeader, List<Parameter> parameters, List<Group2> groups) {
        this.genericHeader = genericHeader;
        this.parameters = parameters;
        this.groups = groups;
    }

    public final GenericHeader getGenericHeader() {
        return genericHeader;
    }

    public final List<Group2> getGroups() {
        return groups;
    }

    public final List<Parameter> getParameters() {
        return parameters;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenericData)) {
            return false;
        }

        // Compares field by field with areEqual, which treats two nulls as equal, so two instances
        // whose fields are all null are equal.
        GenericData genericData = (GenericData) other;
        return (Intrinsics.areEqual(genericHeader, genericData.genericHeader)) && (Intrinsics.areEqual(parameters, genericData.parameters)) && (Intrinsics.areEqual(groups, genericData.groups));
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with the usual 31 multiplier in declaration order, and each
        // null field adds 0; with all three null the result is 0.
        return ((((genericHeader != null ? genericHeader.hashCode() : 0) * 31) + (parameters != null ? parameters.hashCode() : 0)) * 31) + (groups != null ? groups.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Generic(genericHeader=" + genericHeader + ", parameters=" + parameters + ", groups=" + groups + ")";
    }
}
