/*
 * Declares the read and add operations for recent recipients on top of PreferenceAccessor. Because
 * super must run first, a null argument reaches PreferenceAccessor before checkNotNullParameter
 * can reject it.
 */
package app.recipients;

import app.rendazo.RecentRecipient;
import app.preferences2.EncryptedPreferences;
import app.preferences2.PreferenceAccessor;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class RecentRecipientsStore
extends PreferenceAccessor {
    public RecentRecipientsStore(EncryptedPreferences encryptedPreferences) {
        super(encryptedPreferences);
        Intrinsics.checkNotNullParameter(encryptedPreferences, "encryptedPreferences");
    }

    public abstract void addRecentRecipient(RecentRecipient recentRecipient);

    public abstract List<RecentRecipient> getRecentRecipients();
}
