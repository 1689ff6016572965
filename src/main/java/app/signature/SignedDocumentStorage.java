/*
 * Stores, reads, tests and deletes one documentation object per API id in encrypted preferences,
 * through the inherited PreferenceAccessor operations. Every method builds the same prefixed key
 * from the id, so a value saved under an id is found, tested and removed through that id alone.
 */
package app.signature;

import kotlin.jvm.internal.Intrinsics;

import app.preferences2.EncryptedPreferences;
import app.preferences2.PreferenceAccessor;

import app.document3.SyriRexDocumentation;

public final class SignedDocumentStorage extends PreferenceAccessor {
    /**
     * The null check comes after super because Java requires the super call first, so the argument
     * reaches the parent constructor before it is checked.
     */
    public SignedDocumentStorage(EncryptedPreferences encryptedPreferences) {
        super(encryptedPreferences);
        Intrinsics.checkNotNullParameter(encryptedPreferences, "encryptedPreferences");
    }

    /**
     * Example: "abc" gives "KEY_UPLOAD_DOCUMENT_abc". A null argument is not checked here and
     * gives "KEY_UPLOAD_DOCUMENT_null".
     */
    public final String buildKey(String str) {
        return "KEY_UPLOAD_DOCUMENT_" + str;
    }

    public final SyriRexDocumentation getDeferredDocumentation(String apiID) {
        Intrinsics.checkNotNullParameter(apiID, "apiID");
        Object object = getObject(buildKey(apiID));
        // A missing entry, or a stored object of any other type, yields null instead of a
        // ClassCastException.
        if (!(object instanceof SyriRexDocumentation)) {
            object = null;
        }
        return (SyriRexDocumentation) object;
    }

    public final boolean hasDocument(String apiID) {
        Intrinsics.checkNotNullParameter(apiID, "apiID");
        // Tests only that the key exists, not that its stored object is of the documentation type,
        // so this can be true while getDeferredDocumentation returns null.
        return contains(buildKey(apiID));
    }

    public final void deleteDocument(String apiID) {
        Intrinsics.checkNotNullParameter(apiID, "apiID");
        remove(buildKey(apiID));
    }

    public final void saveDeferredDocumentation(String apiID, SyriRexDocumentation syriRexDocumentation) {
        Intrinsics.checkNotNullParameter(apiID, "apiID");
        Intrinsics.checkNotNullParameter(syriRexDocumentation, "syriRexDocumentation");
        putObject(buildKey(apiID), syriRexDocumentation);
    }
}
