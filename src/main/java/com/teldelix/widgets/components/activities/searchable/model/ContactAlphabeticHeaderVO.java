/*
 * Represents an alphabetic header row as a contact-like value keyed by one string, stored both as
 * the inherited name and as headerName. Equality, hashing and toString all go through getName, so
 * two headers with the same text are equal. Parceling writes and reads that one string through
 * this class's own creator.
 */
package com.teldelix.widgets.components.activities.searchable.model;

import android.os.Parcel;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ContactAlphabeticHeaderVO extends BaseContactVO {

    public final String headerName;

    public ContactAlphabeticHeaderVO(String headerName) {
        // The parent rejects null, so construction with a null header throws before headerName is
        // assigned.
        super(headerName);
        this.headerName = headerName;
    }

    @Override
    public String getName() {
        return this.headerName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        return other instanceof ContactAlphabeticHeaderVO && Intrinsics.areEqual(this.getName(), ((ContactAlphabeticHeaderVO) other).getName());
    }

    @Override
    public int hashCode() {
        String name = this.getName();
        return name != null ? name.hashCode() : 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "ContactAlphabeticHeaderVO(name=" + this.getName() + ")";
    }

    /**
     * Hides the parent's CREATOR, so unparceling this class yields ContactAlphabeticHeaderVO
     * rather than the base type.
     */
    public static final Creator<ContactAlphabeticHeaderVO> CREATOR = new ContactAlphabeticHeaderCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        // Uses the same single-string layout as the parent, which createFromParcel reads back in
        // the same order.
        dest.writeString(this.headerName);
    }

    public static final class ContactAlphabeticHeaderCreator implements Creator<ContactAlphabeticHeaderVO> {
        @Override
        public ContactAlphabeticHeaderVO createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "in");
            return new ContactAlphabeticHeaderVO(source.readString());
        }

        @Override
        public ContactAlphabeticHeaderVO[] newArray(int size) {
            return new ContactAlphabeticHeaderVO[size];
        }
    }
}
