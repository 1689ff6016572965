/*
 * One party of a Syteza operation: a required name plus a nullable IBAN, phone and photo id. It
 * keeps Object's identity-based equals and hashCode, and SytezaOperationDetail's comparisons
 * inherit that behaviour.
 */
package app.talnorio;

import kotlin.jvm.internal.Intrinsics;

public final class SytezaParticipant {
    public final String name;
    public final String iban;
    public final String phone;
    public final String photoId;

    public final String getPhotoId() {
        return this.photoId;
    }

    public final String getIban() {
        return this.iban;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    // The third argument is not stored.
    public SytezaParticipant(String name, String iban, String text, String phone, String photoId) {
        // Only the name is checked, so a null IBAN, phone or photo id is stored as given.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.iban = iban;
        this.phone = phone;
        this.photoId = photoId;
    }
}
