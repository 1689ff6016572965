/*
 * Pairs a ContactVO with a multi-select flag, with equals, hashCode and toString all computed over
 * both fields.
 */
package app.syteza.contacts2;

import com.teldelix.widgets.components.activities.searchable.model.ContactVO;

import java.util.Objects;

public final class OnContactSelectedVo {
    public final ContactVO contactVO;
    public final boolean isMultiSelect;

    public OnContactSelectedVo(boolean isMultiSelect, ContactVO contactVO) {
        this.isMultiSelect = isMultiSelect;
        this.contactVO = contactVO;
    }

    public final ContactVO getContactVO() {
        return this.contactVO;
    }

    public final boolean isMultiSelect() {
        return this.isMultiSelect;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof OnContactSelectedVo) {
            OnContactSelectedVo other = (OnContactSelectedVo) object;
            // Both fields must match; the contacts compare through Objects.equals, so two null
            // contacts count as equal.
            if (this.isMultiSelect == other.isMultiSelect && Objects.equals(this.contactVO, other.contactVO)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the flag's 1 or 0 plus the contact's hash, or 0 for a null contact;
        // for example a true flag with a null contact gives 31, and a false one gives 0.
        int n = (this.isMultiSelect ? 1 : 0) * 31;
        ContactVO contact = this.contactVO;
        return n + (contact != null ? contact.hashCode() : 0);
    }

    public String toString() {
        return "OnContactSelectedVo(isMultiSelect=" + this.isMultiSelect + ", contactVO=" + this.contactVO + ")";
    }
}
