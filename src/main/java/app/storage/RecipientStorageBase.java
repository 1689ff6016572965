package app.storage;

import app.kotlin.mapping.j_2;

import java.util.List;

import app.preferences2.EncryptedPreferences;
import app.preferences2.PreferenceAccessor;

/**
 * Subclasses keep their recipient lists in the encrypted preferences passed to the constructor.
 */
public abstract class RecipientStorageBase extends PreferenceAccessor {
    public RecipientStorageBase(EncryptedPreferences encryptedPreferences) {
        super(encryptedPreferences);
        j_2.e(encryptedPreferences, "encryptedPreferences");
    }

    public abstract void addRecipient(TransferableDTO transferableDTO);

    public abstract List<TransferableDTO> getRecipients();
}
