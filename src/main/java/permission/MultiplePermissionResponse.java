/*
 * Value holder pairing the granted and denied permission descriptors from one request, with
 * equals, hashCode and toString derived from both lists. The constructor keeps the given list
 * references rather than copying them. Later changes to those lists therefore show through the
 * getters, equality and hashing.
 */
package permission;

import app.permission.PermissionDenialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

/**
 * Permissions granted and denied after a permission request.
 */
public final class MultiplePermissionResponse implements Serializable {
    public final List<PermissionDenialDescriptor> granted;
    public final List<PermissionDenialDescriptor> denied;

    public MultiplePermissionResponse(List<? extends PermissionDenialDescriptor> grantedList, List<? extends PermissionDenialDescriptor> deniedList) {
        Intrinsics.checkNotNullParameter(grantedList, "grantedList");
        Intrinsics.checkNotNullParameter(deniedList, "deniedList");
        // The unchecked cast only widens the generic view of the same list; no element is copied
        // or checked.
        this.granted = (List<PermissionDenialDescriptor>) grantedList;
        this.denied = (List<PermissionDenialDescriptor>) deniedList;
    }

    public final List<PermissionDenialDescriptor> getDenied() {
        return denied;
    }

    public final List<PermissionDenialDescriptor> getGranted() {
        return granted;
    }

    @Override
    public boolean equals(Object obj) {
        // Two responses are equal when both of their list pairs are equal by the lists' own
        // equals. An identical reference short-circuits to true.
        if (this != obj) {
            if (obj instanceof MultiplePermissionResponse) {
                MultiplePermissionResponse multiplePermissionResponse = (MultiplePermissionResponse) obj;
                if (Intrinsics.areEqual(granted, multiplePermissionResponse.granted) && Intrinsics.areEqual(denied, multiplePermissionResponse.denied)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<PermissionDenialDescriptor> list = granted;
        int i = 0;
        // Combines the lists as granted.hashCode() * 31 + denied.hashCode(); for example, list
        // hashes 2 and 5 give 67.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        List<PermissionDenialDescriptor> list2 = denied;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "MultiplePermissionResponse(grantedList=" + granted + ", deniedList=" + denied + ")";
    }
}
