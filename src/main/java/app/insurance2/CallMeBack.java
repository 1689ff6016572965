package app.insurance2;

import app.kotlin.mapping.j_2;
import java.io.Serializable;

/**
 * Equality and hash cover code, description and urlIcon in that order; keep equals and hashCode in
 * step when a field changes.
 */
public final class CallMeBack implements Serializable {
    public final String code;
    public final String description;
    public final String urlIcon;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof CallMeBack) && j_2.a(this.code, ((CallMeBack) other).code) && j_2.a(this.description, ((CallMeBack) other).description) && j_2.a(this.urlIcon, ((CallMeBack) other).urlIcon);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.code;
        return ((((str != null ? str.hashCode() : 0) * 31) + (this.description != null ? this.description.hashCode() : 0)) * 31) + (this.urlIcon != null ? this.urlIcon.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CallMeBack(code=" + this.code + ", description=" + this.description + ", urlIcon=" + this.urlIcon + ")";
    }

    /**
     * urlIcon is the one argument not passed to j_2.e; hashCode maps a null urlIcon to 0.
     */
    public CallMeBack(String code, String description, String urlIcon) {
        j_2.e(code, "code");
        j_2.e(description, "description");
        this.code = code;
        this.description = description;
        this.urlIcon = urlIcon;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getUrlIcon() {
        return this.urlIcon;
    }
}
