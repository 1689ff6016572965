/*
 * Groups two lists of SytezaContactPref, a saved list and a consult list, with a contactsPerQuery
 * count. All three are final and set in the constructor, and the lists are kept as passed rather
 * than copied. equals, hashCode and toString cover exactly these three values.
 */
package app.syteza.contacts2;

import java.util.List;
import java.util.Objects;

public final class SytezaContactPrefWrapper {
   public final int contactsPerQuery;
   public final List<SytezaContactPref> savedSytezaContactPref;
   public final List<SytezaContactPref> consultSytezaContact;

   /**
    * Order is saved list, consult list, then the count; both lists have the same type, so passing
    * them swapped still compiles.
    */
   public SytezaContactPrefWrapper(List<SytezaContactPref> savedSytezaContactPref, List<SytezaContactPref> consultSytezaContact, int contactsPerQuery) {
      super();
      this.savedSytezaContactPref = savedSytezaContactPref;
      this.consultSytezaContact = consultSytezaContact;
      this.contactsPerQuery = contactsPerQuery;
   }

   public final int getContactsPerQuery() {
      return this.contactsPerQuery;
   }

   public final List<SytezaContactPref> getSavedSytezaContactPref() {
      return this.savedSytezaContactPref;
   }

   public final List<SytezaContactPref> getConsultSytezaContact() {
      return this.consultSytezaContact;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SytezaContactPrefWrapper) {
            SytezaContactPrefWrapper wrapper = (SytezaContactPrefWrapper) other;
            // List equality compares elements in order using SytezaContactPref.equals, so entries
            // that differ only in timestamp or hasSyteza still match. A null list equals only a
            // null list.
            if (Objects.equals(this.savedSytezaContactPref, wrapper.savedSytezaContactPref) && Objects.equals(this.consultSytezaContact, wrapper.consultSytezaContact) && this.contactsPerQuery == wrapper.contactsPerQuery) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("SytezaContactPrefWrapper(savedSytezaContactPref=").append(this.savedSytezaContactPref).append(", consultSytezaContact=").append(this.consultSytezaContact).append(", contactsPerQuery=");
      int perQuery = this.contactsPerQuery;
      return builder.append(perQuery).append(")").toString();
   }

   @Override
   public int hashCode() {
      List<SytezaContactPref> saved = this.savedSytezaContactPref;
      // Lists hash through List.hashCode, which combines each element's hashCode, so, as with
      // equals, changing an entry's timestamp or hasSyteza leaves the hash unchanged. Example with
      // both lists null and contactsPerQuery 5: (0*31 + 0)*31 + 5 = 5.
      int savedHash = (saved != null ? saved.hashCode() : 0) * 31;
      List<SytezaContactPref> consult = this.consultSytezaContact;
      return (savedHash + (consult != null ? consult.hashCode() : 0)) * 31 + this.contactsPerQuery;
   }
}
