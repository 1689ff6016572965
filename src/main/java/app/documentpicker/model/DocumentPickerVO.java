/*
 * Serializable value object that wraps a set of ActionSet items. Equality, the hash and the string
 * form all come from that set.
 */
package app.documentpicker.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Set;

public final class DocumentPickerVO implements Serializable {
    public final Set<ActionSet> items;

    public final Set<ActionSet> getItems() {
        return this.items;
    }

    /**
     * A null set is rejected. The set is stored as passed, with no copy, so later changes by the
     * caller show through getItems, equals and hashCode.
     */
    public DocumentPickerVO(Set<? extends ActionSet> documentPickerTypeList) {
        Intrinsics.checkNotNullParameter(documentPickerTypeList, "documentPickerTypeList");
        this.items = (Set<ActionSet>)documentPickerTypeList;
    }

    public String toString() {
        return "DocumentPickerVO(documentPickerTypeList=" + this.items + ")";
    }

    public int hashCode() {
        Set<ActionSet> items = this.items;
        return items != null ? items.hashCode() : 0;
    }

    /**
     * Identity is checked first. Otherwise the only match is another DocumentPickerVO whose set is
     * equal under the set's own equals; any other type gives false.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DocumentPickerVO) {
                DocumentPickerVO other = (DocumentPickerVO)o;
                if (Intrinsics.areEqual(this.items, other.items)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
