/*
 * Keeps a short list of recent transfer recipients in encrypted preferences under one key. Every
 * method reads that key and treats any value that is not a List as absent. addRecipient skips a
 * recipient already stored and drops the oldest entry once four are held. It then appends the new
 * one, so the list runs from oldest to newest. Each change rewrites the whole list.
 */
package app.storage;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.preferences2.EncryptedPreferences;

public final class RecentRecipientStorage extends RecipientStorageBase {
    public static final String RECENT_RECIPIENTS_KEY = "RECENT_RECIPIENTS";

    public RecentRecipientStorage(EncryptedPreferences encryptedPreferences) {
        super(encryptedPreferences);
        Intrinsics.checkNotNullParameter(encryptedPreferences, "encryptedPreferences");
    }

    @Override // app.storage.RecipientStorageBase
    public final void addRecipient(TransferableDTO recipient) {
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        String str = RECENT_RECIPIENTS_KEY;
        // A missing or non-List value leads to a fresh empty list, so the first add stores a
        // one-element list.
        Object object = getObject(str);
        if (!(object instanceof List)) {
            object = null;
        }
        List storedList = (List) object;
        List mutableList = storedList != null ? CollectionsKt.toMutableList(storedList) : null;
        if (mutableList == null) {
            mutableList = new ArrayList();
        }
        // contains relies on TransferableDTO.equals, so a recipient already stored keeps its place
        // and nothing is written.
        if (mutableList.contains(recipient)) {
            return;
        }
        int size = mutableList.size();
        // Make room when the list already holds four entries
        if (size == 4) {
            // Removing index 0 drops the oldest entry. For example, [a,b,c,d] plus e becomes
            // [b,c,d,e].
            CollectionsKt.removeFirst(mutableList);
        }
        mutableList.add(recipient);
        putObject(str, mutableList);
    }

    /**
     * The stored recipient equal to the given one is dropped and the rest written back in their
     * order; with none stored, nothing is written.
     */
    @Override // app.storage.RecipientStorageBase
    public final void removeRecipient(TransferableDTO recipient) {
        List<TransferableDTO> storedList = getRecipients();
        if (storedList == null) {
            return;
        }
        List<TransferableDTO> mutableList = CollectionsKt.toMutableList(storedList);
        mutableList.remove(recipient);
        putObject(RECENT_RECIPIENTS_KEY, mutableList);
    }

    @Override // app.storage.RecipientStorageBase
    public final List<TransferableDTO> getRecipients() {
        // Returns null rather than an empty list when nothing usable is stored, so callers must
        // check for null.
        Object object = getObject(RECENT_RECIPIENTS_KEY);
        if (!(object instanceof List)) {
            object = null;
        }
        return (List) object;
    }
}
