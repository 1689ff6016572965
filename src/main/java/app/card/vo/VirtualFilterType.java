/*
 * Immutable value pairing a title string with a StateFilter and a checked flag. copy builds a new
 * instance from explicit values. copyWithDefaults lets a caller change only some fields by setting
 * mask bits for the ones to keep. Equality and hashing use all three fields.
 */
package app.card.vo;

import app.card.StateFilter;
import kotlin.jvm.internal.Intrinsics;

public final class VirtualFilterType {

    public final String title;

    public final StateFilter type;

    public final boolean checked;

    public VirtualFilterType(String title, StateFilter type, boolean checked) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        this.title = title;
        this.type = type;
        this.checked = checked;
    }

    // Copies the given instance, keeping its own value for every field whose bit is set in the mask
    public static VirtualFilterType copyWithDefaults(
        VirtualFilterType virtualFilterType,
        String title,
        StateFilter type,
        boolean checked,
        int mask,
        Object marker) {
        // Bit 1 keeps the title, bit 2 the type and bit 4 the checked flag. For example,
        // copyWithDefaults(item, null, null, true, 3, null) keeps the title and type of item and
        // sets checked to true.
        if ((mask & 1) != 0) {
            title = virtualFilterType.title;
        }
        if ((mask & 2) != 0) {
            type = virtualFilterType.type;
        }
        if ((mask & 4) != 0) {
            checked = virtualFilterType.checked;
        }
        // The null checks run inside copy after the mask is applied. A null title or type
        // therefore fails only when its bit is clear; with mask 0 every argument is used as given.
        return virtualFilterType.copy(title, type, checked);
    }

    public final String getTitle() {
        return this.title;
    }

    public final StateFilter getType() {
        return this.type;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public String toString() {
        return "VirtualFilterTypeVO(title=" + this.title + ", type=" + this.type + ", isChecked=" + this.checked + ")";
    }

    public int hashCode() {
        String title = this.title;
        int hash1 = (title != null ? title.hashCode() : 0) * 31;
        StateFilter type = this.type;
        int hash2 = (hash1 + (type != null ? type.hashCode() : 0)) * 31;
        int checked = this.checked ? 1 : 0;
        // The checked flag adds 1 when true and 0 when false.
        return hash2 + (checked != 0 ? 1 : checked);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VirtualFilterType) {
                VirtualFilterType virtualFilterType = (VirtualFilterType) obj;
                // Two values differing only in checked are not equal, so a toggled copy never
                // equals its source.
                if (!Intrinsics.areEqual(this.title, virtualFilterType.title) || !Intrinsics.areEqual(this.type, virtualFilterType.type) || this.checked != virtualFilterType.checked) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Always returns a new instance, even when the values match the current ones; the title string
     * and the StateFilter reference are shared with the caller.
     */
    public final VirtualFilterType copy(String title, StateFilter type, boolean checked) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        return new VirtualFilterType(title, type, checked);
    }
}
