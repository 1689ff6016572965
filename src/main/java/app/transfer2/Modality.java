/*
 * Serializable value pair of description and text, both optional, with equality and hashing over
 * both fields.
 */
package app.transfer2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Modality implements Serializable {

    public final String description;
    public final String text;

    /**
     * Neither argument is checked, so both fields may be null.
     */
    public Modality(final String description, final String text) {
        this.description = description;
        this.text = text;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Equal when the same object or another Modality whose two fields match, two nulls counting as
     * equal.
     */
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Modality) {
                final Modality modalityVO = (Modality) o;
                if (Intrinsics.areEqual(this.description, modalityVO.description) && Intrinsics.areEqual(this.text, modalityVO.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * hash(description) + hash(text), with 0 for a null field, so equal objects hash
     * alike.
     */
    public int hashCode() {
        final String description = this.description;
        int n = 0;
        int hashCode;
        if (description != null) {
            hashCode = description.hashCode();
        }
        else {
            hashCode = 0;
        }
        final int n2 = hashCode * 31;
        final String text = this.text;
        if (text != null) {
            n = text.hashCode();
        }
        return n2 + n;
    }

    /**
     * The output is prefixed ModalityVO, not the class's own name.
     */
    public String toString() {
        return "ModalityVO(description=" + this.description + ", text=" + this.text + ")";
    }
}
