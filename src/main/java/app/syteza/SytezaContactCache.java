/*
 * Abstract preference-backed store for a list of contact preference records, a selected position
 * and keyed boolean flags. The constructor hands the encrypted preferences to PreferenceAccessor,
 * and subclasses supply the storage logic.
 */
package app.syteza;

import app.syteza.contacts2.SytezaContactPref;
import app.preferences2.EncryptedPreferences;
import app.preferences2.PreferenceAccessor;
import java.util.List;

public abstract class SytezaContactCache extends PreferenceAccessor {
    public abstract void setSelectedIndex(int position);

    public abstract List<SytezaContactPref> getContacts();

    public abstract void setContacts(List<SytezaContactPref> list);

    public abstract void putFlag(String key, boolean b);

    public SytezaContactCache(EncryptedPreferences encryptedPreferences) {
        super(encryptedPreferences);
    }
}
