/*
 * Wraps an EncryptedPreferences store with typed get and put calls that forward each key, default
 * and value unchanged to the store. Most methods reject a null key or value through Kotlin's
 * parameter checks before forwarding. The one-argument getString, putString and remove skip these
 * checks, so a null reaches the store as is. Subclasses build named settings on these calls.
 */
package app.preferences2;

import kotlin.jvm.internal.Intrinsics;

public abstract class PreferenceAccessor {
    /**
     * Public and final, so subclasses and outside callers share this one store instance for every
     * read and write.
     */
    public final EncryptedPreferences store;

    public PreferenceAccessor(EncryptedPreferences encryptedPreferences) {
        Intrinsics.checkNotNullParameter(encryptedPreferences, "encryptedPreferences");
        this.store = encryptedPreferences;
    }

    public String getString(String tag) {
        return this.store.getString(tag);
    }

    public String getString(String tag, String str) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The fallback is checked under the name "default", so a null fallback fails here instead
        // of reaching the store.
        Intrinsics.checkNotNullParameter(str, "default");
        return this.store.getString(tag, str);
    }

    public void putString(String tag, String value) {
        this.store.putString(tag, value);
    }

    /**
     * z is passed through as the store's default for tag, and the same pattern holds for i in
     * getInt.
     */
    public boolean getBoolean(String tag, boolean z) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        return this.store.getBoolean(tag, z);
    }

    public void putBoolean(String tag, boolean value) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.store.putBoolean(tag, value);
    }

    public int getInt(String tag, int i) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        return this.store.getInt(tag, i);
    }

    public void putInt(String tag, int i) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.store.putInt(tag, i);
    }

    public Object getObject(String formName) {
        Intrinsics.checkNotNullParameter(formName, "formName");
        return this.store.getObject(formName);
    }

    public void putObject(String formName, Object object) {
        Intrinsics.checkNotNullParameter(formName, "formName");
        Intrinsics.checkNotNullParameter(object, "object");
        this.store.putObject(formName, object);
    }

    public boolean contains(String formName) {
        Intrinsics.checkNotNullParameter(formName, "formName");
        return this.store.contains(formName);
    }

    public void remove(String tag) {
        this.store.remove(tag);
    }

    public byte[] getBytes(String formName) {
        Intrinsics.checkNotNullParameter(formName, "formName");
        return this.store.getBytes(formName);
    }

    public void putBytes(String formName, byte[] b) {
        Intrinsics.checkNotNullParameter(formName, "formName");
        Intrinsics.checkNotNullParameter(b, "b");
        this.store.putBytes(formName, b);
    }
}
