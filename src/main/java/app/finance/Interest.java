/*
 * Describes one interest or commission entry as a code, a description and a percentage string,
 * compared and hashed by all three, so that lists of entries can be compared element by element.
 */
package app.finance;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Interest implements Serializable {
    public final String code;
    /**
     * Unlike code, description and percentage can be reassigned, and changing either changes
     * equals and hashCode, so an entry must not be changed while it sits in a hash-based
     * collection.
     */
    public String description;
    public String percentage;

    public final String getDescription() {
        return this.description;
    }

    public final String getPercentage() {
        return this.percentage;
    }

    public Interest(String code, String description, String percentaje) {
        this.code = code;
        this.description = description;
        this.percentage = percentaje;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Interest) {
                Interest otherInterest = (Interest) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // left value, so any of the three fields may be null.
                return Intrinsics.areEqual(this.code, otherInterest.code) && Intrinsics.areEqual(this.description, otherInterest.description) && Intrinsics.areEqual(this.percentage, otherInterest.percentage);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int fieldHash;
        if (this.code != null) {
            fieldHash = this.code.hashCode();
        } else {
            fieldHash = 0;
        }

        byte prime = 31;
        // Folds the field hashes as (code*31 + description)*31 + percentage, with null counted as
        // 0; an entry whose three fields are all null hashes to 0.
        int result = (fieldHash) * prime;
        String value;
        if (this.description != null) {
            value = this.description;
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        if (this.percentage != null) {
            value = this.percentage;
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        return result + fieldHash;
    }

    @Override
    public String toString() {
        return "Interest(code=" + this.code + ", description=" + this.description + ", percentaje=" + this.percentage + ")";
    }
}
