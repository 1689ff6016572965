/*
 * Persists a single string in EncryptedPreferences under the key "IMAGE_URI_PROFILE_CLIENT"
 * through the ContactEmailStore interface. setEmail writes the given value and rejects null, and
 * getEmail reads back whatever was last written to that key.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import app.preferences2.EncryptedPreferences;

import overview2.ContactEmailStore;

public final class ProfileImageStore implements ContactEmailStore {
    public final EncryptedPreferences preferences;

    public ProfileImageStore(EncryptedPreferences encryptedPreferences) {
        Intrinsics.checkNotNullParameter(encryptedPreferences, "encryptedPreferences");
        this.preferences = encryptedPreferences;
    }

    @Override // overview2.ContactEmailStore
    public void setEmail(String imageUri) {
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        this.preferences.putString("IMAGE_URI_PROFILE_CLIENT", imageUri);
    }

    @Override // overview2.ContactEmailStore
    public String getEmail() {
        return this.preferences.getString("IMAGE_URI_PROFILE_CLIENT");
    }
}
