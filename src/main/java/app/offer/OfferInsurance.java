/*
 * Immutable, serializable bundle of the texts, link, document list and coverage list shown for one
 * insurance offer. Each field is set once in the constructor and exposed through a matching
 * getter. equals and hashCode cover all fourteen fields, so two offers match only if every text
 * and both lists match element by element. The document list is the only field that may be null.
 */
package app.offer;

import app.documents2.Document;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class OfferInsurance implements Serializable {
    public final String titleSelected;
    public final String titleUnselected;
    public final String descriptionLandingWithInsurance;
    public final String descriptionLandingWithoutInsurance;
    public final String descriptionSelected;
    public final String descriptionUnselected;
    public final String urlMoreInfo;
    public final String documentsBoxTitle;
    public final String documentsBoxDescription;
    /**
     * May be null, because the constructor performs no check on it. Unlike coverages, callers
     * reading this list must handle null.
     */
    public final List<Document> documents;
    public final String title;
    public final String description;
    public final String footer;
    /**
     * Required non-null by the constructor, but it may still be empty.
     */
    public final List<String> coverages;

    /**
     * Thirteen of the fourteen arguments are null-checked. documents is accepted as null, and the
     * first null among the checked arguments stops construction before any field is assigned.
     */
    public OfferInsurance(String titleSelected, String titleUnselected, String descriptionLandingWithInsurance, String descriptionLandingWithoutInsurance, String descriptionSelected, String descriptionUnselected, String urlMoreInfo, String documentsBoxTitle, String documentsBoxDescription, List<Document> documents, String title, String description, String footer, List<String> coverages) {
        Intrinsics.checkNotNullParameter(titleSelected, "titleSelected");
        Intrinsics.checkNotNullParameter(titleUnselected, "titleUnselected");
        Intrinsics.checkNotNullParameter(descriptionLandingWithInsurance, "descriptionLandingWithInsurance");
        Intrinsics.checkNotNullParameter(descriptionLandingWithoutInsurance, "descriptionLandingWithoutInsurance");
        Intrinsics.checkNotNullParameter(descriptionSelected, "descriptionSelected");
        Intrinsics.checkNotNullParameter(descriptionUnselected, "descriptionUnselected");
        Intrinsics.checkNotNullParameter(urlMoreInfo, "urlMoreInfo");
        Intrinsics.checkNotNullParameter(documentsBoxTitle, "documentsBoxTitle");
        Intrinsics.checkNotNullParameter(documentsBoxDescription, "documentsBoxDescription");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(footer, "footer");
        Intrinsics.checkNotNullParameter(coverages, "coverages");
        this.titleSelected = titleSelected;
        this.titleUnselected = titleUnselected;
        this.descriptionLandingWithInsurance = descriptionLandingWithInsurance;
        this.descriptionLandingWithoutInsurance = descriptionLandingWithoutInsurance;
        this.descriptionSelected = descriptionSelected;
        this.descriptionUnselected = descriptionUnselected;
        this.urlMoreInfo = urlMoreInfo;
        this.documentsBoxTitle = documentsBoxTitle;
        this.documentsBoxDescription = documentsBoxDescription;
        // The lists are stored as passed, with no copy made here. A caller that keeps and changes
        // the same list also changes what this offer reports, and changes its hash too.
        this.documents = documents;
        this.title = title;
        this.description = description;
        this.footer = footer;
        this.coverages = coverages;
    }

    public final List<String> getCoverages() {
        return this.coverages;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDescriptionLandingWithInsurance() {
        return this.descriptionLandingWithInsurance;
    }

    public final String getDescriptionLandingWithoutInsurance() {
        return this.descriptionLandingWithoutInsurance;
    }

    public final String getDescriptionSelected() {
        return this.descriptionSelected;
    }

    public final String getDescriptionUnselected() {
        return this.descriptionUnselected;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns the stored reference itself, which may be null.
     */
    public final List<Document> getDocuments() {
        return this.documents;
    }

    public final String getDocumentsBoxDescription() {
        return this.documentsBoxDescription;
    }

    public final String getDocumentsBoxTitle() {
        return this.documentsBoxTitle;
    }

    public final String getFooter() {
        return this.footer;
    }

    public final String getTitleSelected() {
        return this.titleSelected;
    }

    public final String getTitleUnselected() {
        return this.titleUnselected;
    }

    public final String getUrlMoreInfo() {
        return this.urlMoreInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OfferInsurance)) {
                return false;
            }
            OfferInsurance offerInsurance = (OfferInsurance) obj;
            // Fields are compared in declaration order with null-safe areEqual, stopping at the
            // first mismatch. For the two lists this falls to List.equals, which compares size and
            // elements in order, so the same documents in another order make the offers unequal.
            if (!(Intrinsics.areEqual(this.titleSelected, offerInsurance.titleSelected) && Intrinsics.areEqual(this.titleUnselected, offerInsurance.titleUnselected) && Intrinsics.areEqual(this.descriptionLandingWithInsurance, offerInsurance.descriptionLandingWithInsurance) && Intrinsics.areEqual(this.descriptionLandingWithoutInsurance, offerInsurance.descriptionLandingWithoutInsurance) && Intrinsics.areEqual(this.descriptionSelected, offerInsurance.descriptionSelected) && Intrinsics.areEqual(this.descriptionUnselected, offerInsurance.descriptionUnselected) && Intrinsics.areEqual(this.urlMoreInfo, offerInsurance.urlMoreInfo) && Intrinsics.areEqual(this.documentsBoxTitle, offerInsurance.documentsBoxTitle) && Intrinsics.areEqual(this.documentsBoxDescription, offerInsurance.documentsBoxDescription) && Intrinsics.areEqual(this.documents, offerInsurance.documents) && Intrinsics.areEqual(this.title, offerInsurance.title) && Intrinsics.areEqual(this.description, offerInsurance.description) && Intrinsics.areEqual(this.footer, offerInsurance.footer) && Intrinsics.areEqual(this.coverages, offerInsurance.coverages))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.titleSelected;
        // Folds all fourteen fields left to right: each step multiplies the running value by 31
        // and adds the next field's hash, with int overflow wrapping silently. Only documents can
        // be null in a constructed instance, and it then adds 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.titleUnselected;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.descriptionLandingWithInsurance;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.descriptionLandingWithoutInsurance;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.descriptionSelected;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.descriptionUnselected;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.urlMoreInfo;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.documentsBoxTitle;
        int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.documentsBoxDescription;
        int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
        List<Document> list = this.documents;
        // A null documents list and an empty one hash differently here: the null list adds 0,
        // while an empty list's hashCode is 1 by the List contract.
        int hashCode10 = (hashCode9 + (list != null ? list.hashCode() : 0)) * 31;
        String str10 = this.title;
        int hashCode11 = (hashCode10 + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = this.description;
        int hashCode12 = (hashCode11 + (str11 != null ? str11.hashCode() : 0)) * 31;
        String str12 = this.footer;
        int hashCode13 = (hashCode12 + (str12 != null ? str12.hashCode() : 0)) * 31;
        List<String> list2 = this.coverages;
        return hashCode13 + (list2 != null ? list2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The lists appear through their own toString, so the text can grow long with many
        // documents or coverages.
        return "OfferInsurance(titleSelected=" + this.titleSelected + ", titleUnselected=" + this.titleUnselected + ", descriptionLandingWithInsurance=" + this.descriptionLandingWithInsurance + ", descriptionLandingWithoutInsurance=" + this.descriptionLandingWithoutInsurance + ", descriptionSelected=" + this.descriptionSelected + ", descriptionUnselected=" + this.descriptionUnselected + ", urlMoreInfo=" + this.urlMoreInfo + ", documentsBoxTitle=" + this.documentsBoxTitle + ", documentsBoxDescription=" + this.documentsBoxDescription + ", documents=" + this.documents + ", title=" + this.title + ", description=" + this.description + ", footer=" + this.footer + ", coverages=" + this.coverages + ")";
    }
}
