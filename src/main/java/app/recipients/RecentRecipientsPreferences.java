package app.recipients;

import app.rendazo.RecentRecipient;
import app.preferences2.EncryptedPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RecentRecipientsPreferences
extends RecentRecipientsStore {
    public RecentRecipientsPreferences(EncryptedPreferences encryptedPreferences) {
        super(encryptedPreferences);
        Intrinsics.checkNotNullParameter(encryptedPreferences, "encryptedPreferences");
    }

    @Override
    public List<RecentRecipient> getRecentRecipients() {
        // Anything stored under the key that is not a List, including no value, is replaced by
        // emptyList(); the elements themselves are not type-checked.
        Object object = this.getObject("HAL_CASH_RECENT_RECIPIENTS");
        List list = object instanceof List ? (List)object : null;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        return list;
    }

    @Override
    public void addRecentRecipient(RecentRecipient recentRecipient) {
        Intrinsics.checkNotNullParameter(recentRecipient, "recipient");
        List<RecentRecipient> list = CollectionsKt.toMutableList(this.getRecentRecipients());
        // A recipient that is already present, by equals, stays where it is and is not moved to
        // the end.
        if (list.contains(recentRecipient)) {
            return;
        }
        // Keeps at most four recipients by dropping the oldest one.
        if (list.size() == 4) {
            CollectionsKt.removeFirst(list);
        }
        // New entries go last, so the front of the list holds the oldest.
        list.add(recentRecipient);
        this.putObject("HAL_CASH_RECENT_RECIPIENTS", list);
    }
}
