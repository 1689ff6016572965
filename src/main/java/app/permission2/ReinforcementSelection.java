/*
 * Immutable, serializable value that pairs a dialog choice with a permission request, with
 * value-based equals, hashCode and toString.
 */
package app.permission2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ReinforcementSelection implements Serializable {
    public final DialogChoice actionResult;
    public final PermissionRequest2 reinforcementPermission;

    public final DialogChoice getActionResult() {
        return this.actionResult;
    }

    public final PermissionRequest2 getReinforcementPermission() {
        return this.reinforcementPermission;
    }

    /**
     * Identity returns true at once; otherwise both fields are compared with null-safe equality,
     * and an object of any other class is never equal.
     */
    @Override
    public boolean equals(Object other) {
        if(this != other) {
            boolean defaultCheck;
            if(other instanceof ReinforcementSelection) {
                ReinforcementSelection selection = (ReinforcementSelection)other;
                if(Intrinsics.areEqual(actionResult, selection.actionResult) && Intrinsics.areEqual(reinforcementPermission, selection.reinforcementPermission)) {
                    defaultCheck = true;
                } else {
                    defaultCheck = false;
                }
            } else {
                defaultCheck = false;
            }

            return defaultCheck;
        } else {
            return true;
        }
    }

    /**
     * Computes 31 * hash(actionResult) + hash(reinforcementPermission), treating null as 0, so
     * objects that are equal under equals get equal hashes; for field hashes 2 and 5 the result is
     * 67.
     */
    @Override
    public int hashCode() {
        DialogChoice choice = this.actionResult;
        int result = (choice != null ? choice.hashCode() : 0) * 31;
        PermissionRequest2 permission = this.reinforcementPermission;
        return result + (permission != null ? permission.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ReinforcementSelection(" +"actionResult="+actionResult + ", "+"reinforcementPermission="+reinforcementPermission + ")";
    }

    /**
     * Both arguments are checked and rejected when null, so instances built through this
     * constructor never hold null fields.
     */
    public ReinforcementSelection(DialogChoice actionResult, PermissionRequest2 reinforcementPermission) {
        super();
        Intrinsics.checkNotNullParameter(actionResult, "actionResult");
        Intrinsics.checkNotNullParameter(reinforcementPermission, "reinforcementPermission");
        this.actionResult = actionResult;
        this.reinforcementPermission = reinforcementPermission;
    }
}
