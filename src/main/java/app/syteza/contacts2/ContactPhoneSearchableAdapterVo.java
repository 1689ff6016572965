/*
 * Holds the data for a searchable contact list: a list of contacts, a list of preselected
 * contacts, a multi-select flag, an alphabetic-divider flag and a ContactInfoType for what to
 * show. All fields are final and set once in the constructor, and the lists are stored as passed,
 * so later changes to them show through the getters. equals, hashCode and toString cover the same
 * five fields, so two instances with equal lists and flags compare equal and hash alike.
 */
package app.syteza.contacts2;

import com.teldelix.widgets.components.activities.searchable.model.ContactVO;

import app.searchable.contacts.ContactInfoType;

import java.util.List;
import java.util.Objects;

public final class ContactPhoneSearchableAdapterVo {
    public final List<ContactVO> contacts;
    public final ContactInfoType infoToDisplay;
    public final boolean isMultiSelect;
    public final List<ContactVO> preselectedContacts;
    public final boolean showAlphabeticDividers;

    /**
     * Parameter order differs from field declaration order: contacts, preselectedContacts, the two
     * flags, then infoToDisplay; equals, hashCode and toString use this same order.
     */
    public ContactPhoneSearchableAdapterVo(List<ContactVO> contacts, List<ContactVO> preselectedContacts, boolean isMultiSelect, boolean showAlphabeticDividers, ContactInfoType infoToDisplay) {
        this.contacts = contacts;
        this.preselectedContacts = preselectedContacts;
        this.isMultiSelect = isMultiSelect;
        this.showAlphabeticDividers = showAlphabeticDividers;
        this.infoToDisplay = infoToDisplay;
    }

    public final List<ContactVO> getContacts() {
        return this.contacts;
    }

    public final ContactInfoType getInfoToDisplay() {
        return this.infoToDisplay;
    }

    public final List<ContactVO> getPreselectedContacts() {
        return this.preselectedContacts;
    }

    public final boolean getShowAlphabeticDividers() {
        return this.showAlphabeticDividers;
    }

    public final boolean isMultiSelect() {
        return this.isMultiSelect;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ContactPhoneSearchableAdapterVo) {
            ContactPhoneSearchableAdapterVo other = (ContactPhoneSearchableAdapterVo) object;
            // Lists compare through List.equals, which checks size and elements in order, so the
            // same contacts in another order make the objects unequal; a null list equals only a
            // null list.
            if (Objects.equals(this.contacts, other.contacts) && Objects.equals(this.preselectedContacts, other.preselectedContacts) && this.isMultiSelect == other.isMultiSelect && this.showAlphabeticDividers == other.showAlphabeticDividers && Objects.equals(this.infoToDisplay, other.infoToDisplay)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        List<ContactVO> list = this.contacts;
        // Uses the 31-multiplier hash over the fields in equals order, with 0 for a null field and
        // 1 or 0 for a flag. Example with all references null and both flags true: 0, then 0, then
        // 31, then (31+1)*31 = 992, returning 992 + 0 = 992.
        int n2 = (list != null ? list.hashCode() : 0) * 31;
        list = this.preselectedContacts;
        n2 = (n2 + (list != null ? list.hashCode() : 0)) * 31;
        n2 = (n2 + (this.isMultiSelect ? 1 : 0)) * 31;
        n2 = (n2 + (this.showAlphabeticDividers ? 1 : 0)) * 31;
        ContactInfoType contactInfoType = this.infoToDisplay;
        return n2 + (contactInfoType != null ? contactInfoType.hashCode() : 0);
    }

    public String toString() {
        return "ContactPhoneSearchableAdapterVo(contacts=" + this.contacts + ", preselectedContacts=" + this.preselectedContacts + ", isMultiSelect=" + this.isMultiSelect + ", showAlphabeticDividers=" + this.showAlphabeticDividers + ", infoToDisplay=" + this.infoToDisplay + ")";
    }
}
