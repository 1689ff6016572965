/*
 * Keeps a single boolean under the FIRST_TIME_DEFER_PURCHASE key in encrypted preferences:
 * isActive reads it and reset writes false, so the flag stays true until reset has run once.
 */
package deferral;

import app.cards2.CardSession;
import app.preferences2.EncryptedPreferences;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FirstTimeDeferStore implements CardSession {
    public final EncryptedPreferences encryptedPreferences;

    public FirstTimeDeferStore(@NotNull EncryptedPreferences encryptedPreferences) {
        Intrinsics.checkNotNullParameter(encryptedPreferences, "encryptedPreferences");
        this.encryptedPreferences = encryptedPreferences;
    }

    // Clears the first-time flag so it is no longer reported as active
    @Override
    public void reset() {
        encryptedPreferences.putBoolean("FIRST_TIME_DEFER_PURCHASE", false);
    }

    @Override
    public boolean isActive() {
        // Defaulting to true makes a store that never wrote the key report active.
        return encryptedPreferences.getBoolean("FIRST_TIME_DEFER_PURCHASE", true);
    }
}
