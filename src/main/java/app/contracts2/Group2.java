/*
 * Pairs an optional label with a list of parameters, forming one named group inside GenericData;
 * neither field is checked for null.
 */
package app.contracts2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

public final class Group2 implements Serializable {

    public final String groupLabel;

    public final List<Parameter> groupParameter;

    public Group2(String groupLabel, List<Parameter> groupParameter) {
        this.groupLabel = groupLabel;
        this.groupParameter = groupParameter;
    }

    public final String getGroupLabel() {
        return groupLabel;
    }

    public final List<Parameter> getGroupParameter() {
        return groupParameter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Group2)) {
            return false;
        }

        Group2 that = (Group2) other;
        return (Intrinsics.areEqual(groupLabel, that.groupLabel)) && (Intrinsics.areEqual(groupParameter, that.groupParameter));
    }

    @Override
    public int hashCode() {
        // For example, a null label and an empty parameter list give 0*31 + 1 = 1, because an
        // empty List hashes to 1; these same two fields are what equals compares.
        return ((groupLabel != null ? groupLabel.hashCode() : 0) * 31) + (groupParameter != null ? groupParameter.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Group(groupLabel=" + groupLabel + ", groupParameter=" + groupParameter + ")";
    }

}
