/*
 * Serializable immutable value with a title, a description, a footer, a link string and a list of
 * coverage strings, all required. Being Serializable lets it be stored as an Intent extra or
 * Bundle value. Equality and hashing use all five fields.
 */
package app.card.vo;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and changing the
 * fields stops older serialized copies from being read back.
 */
public final class OfferInsurance implements Serializable {

    public final String title;

    public final String description;

    public final String footer;

    /**
     * This field has no getter, so it is read through the public field; its text is not checked as
     * a link.
     */
    public final String urlMoreInfo;

    /**
     * Serializing succeeds only if the list passed in is itself serializable, such as an
     * ArrayList; the field type does not enforce that. It is stored by reference without a copy.
     */
    public final List<String> coverages;

    public OfferInsurance(String title, String description, String footer, String urlMoreInfo, List<String> coverages) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(footer, "footer");
        Intrinsics.checkNotNullParameter(urlMoreInfo, "urlMoreInfo");
        Intrinsics.checkNotNullParameter(coverages, "coverages");
        this.title = title;
        this.description = description;
        this.footer = footer;
        this.urlMoreInfo = urlMoreInfo;
        this.coverages = coverages;
    }

    public final List<String> getCoverages() {
        return this.coverages;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getFooter() {
        return this.footer;
    }

    public final String getTitle() {
        return this.title;
    }

    public String toString() {
        return "OfferInsuranceVO(title=" + this.title + ", description=" + this.description + ", footer=" + this.footer + ", urlMoreInfo=" + this.urlMoreInfo + ", coverages=" + this.coverages + ")";
    }

    public int hashCode() {
        String title = this.title;
        // Hashes title, description, footer, urlMoreInfo and coverages in that order. The null
        // branches are not reached for instances built through this constructor, because it
        // rejects null.
        int hash1 = (title != null ? title.hashCode() : 0) * 31;
        String description = this.description;
        int hash2 = (hash1 + (description != null ? description.hashCode() : 0)) * 31;
        String footer = this.footer;
        int hash3 = (hash2 + (footer != null ? footer.hashCode() : 0)) * 31;
        String urlMoreInfo = this.urlMoreInfo;
        int hash4 = (hash3 + (urlMoreInfo != null ? urlMoreInfo.hashCode() : 0)) * 31;
        List<String> coverages = this.coverages;
        return hash4 + (coverages != null ? coverages.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OfferInsurance) {
                OfferInsurance offerInsurance = (OfferInsurance) obj;
                // The coverages lists must hold the same strings in the same order to be equal.
                if (!Intrinsics.areEqual(this.title, offerInsurance.title) || !Intrinsics.areEqual(this.description, offerInsurance.description) || !Intrinsics.areEqual(this.footer, offerInsurance.footer) || !Intrinsics.areEqual(this.urlMoreInfo, offerInsurance.urlMoreInfo) || !Intrinsics.areEqual(this.coverages, offerInsurance.coverages)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
