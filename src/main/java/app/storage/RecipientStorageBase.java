/*
 * Declares the add, remove and list operations for recipient lists held through a
 * PreferenceAccessor backed by encrypted preferences. How entries are stored is left to
 * subclasses.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.preferences2.EncryptedPreferences;
import app.preferences2.PreferenceAccessor;

public abstract class RecipientStorageBase extends PreferenceAccessor {
    public RecipientStorageBase(EncryptedPreferences encryptedPreferences) {
        super(encryptedPreferences);
        Intrinsics.checkNotNullParameter(encryptedPreferences, "encryptedPreferences");
    }

    public abstract void addRecipient(TransferableDTO transferableDTO);

    public abstract void removeRecipient(TransferableDTO transferableDTO);

    public abstract List<TransferableDTO> getRecipients();
}
