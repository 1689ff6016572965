/*
 * Immutable text bundle for one screen: optional image URLs, a video flag and URL, a title and
 * subtitle, a benefit list and an Advantage. It has value-based equals, hashCode and toString over
 * all eight fields.
 */
package app.insurance2;

import java.io.Serializable;
import java.util.List;

/**
 * urlImage and urlImageTitle are optional and may be null. urlVideo, title, subtitle, benefits and
 * moreAdvantages go through Intrinsics.checkNotNullParameter.
 */
public final class TextNoFlatRate implements Serializable {
    public final List<Benefit> benefits;
    public final boolean hasVideo;
    public final Advantage moreAdvantages;
    public final String subtitle;
    public final String title;
    public final String urlImage;
    public final String urlImageTitle;
    public final String urlVideo;

    /**
     * Fields are assigned in parameter order, and only after the five checks have passed. urlImage
     * and urlImageTitle are kept even when null.
     */
    public TextNoFlatRate(String urlImage, String urlImageTitle, boolean hasVideo, String urlVideo, String title, String subtitle, List<Benefit> benefits, Advantage moreAdvantages) {
        // urlVideo is passed to Intrinsics.checkNotNullParameter even when hasVideo is false. The constructor does not tie
        // the two together.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(urlVideo, "urlVideo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(benefits, "benefits");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moreAdvantages, "moreAdvantages");
        this.urlImage = urlImage;
        this.urlImageTitle = urlImageTitle;
        this.hasVideo = hasVideo;
        this.urlVideo = urlVideo;
        this.title = title;
        this.subtitle = subtitle;
        this.benefits = benefits;
        this.moreAdvantages = moreAdvantages;
    }

    /**
     * Returns the list the constructor received, not a copy, so the caller and this object share
     * it.
     */
    public final List<Benefit> getBenefits() {
        return this.benefits;
    }

    public final String getSubtitulo() {
        return this.subtitle;
    }

    /**
     * May return null, because urlImage is not checked by the constructor.
     */
    public final String getUrlImage() {
        return this.urlImage;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextNoFlatRate) {
                TextNoFlatRate textNoFlatRate = (TextNoFlatRate) other;
                // Short-circuits at the first differing field. benefits is compared element by
                // element in order, and moreAdvantages through Advantage's own equals.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.urlImage, textNoFlatRate.urlImage) && kotlin.jvm.internal.Intrinsics.areEqual(this.urlImageTitle, textNoFlatRate.urlImageTitle) && this.hasVideo == textNoFlatRate.hasVideo && kotlin.jvm.internal.Intrinsics.areEqual(this.urlVideo, textNoFlatRate.urlVideo) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, textNoFlatRate.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, textNoFlatRate.subtitle) && kotlin.jvm.internal.Intrinsics.areEqual(this.benefits, textNoFlatRate.benefits) && kotlin.jvm.internal.Intrinsics.areEqual(this.moreAdvantages, textNoFlatRate.moreAdvantages)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the eight fields in parameter order, multiplying by 31 before each one. Null image
     * URLs add 0 and hasVideo adds 1 or 0.
     */
    public int hashCode() {
        int i = 0;
        String str = this.urlImage;
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.urlImageTitle;
        int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        boolean z = this.hasVideo;
        int i2 = (result2 + (z ? 1 : 0)) * 31;
        String str3 = this.urlVideo;
        int result3 = (i2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.title;
        int result4 = (result3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.subtitle;
        int result5 = (result4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        List<Benefit> list = this.benefits;
        int result6 = (result5 + (list != null ? list.hashCode() : 0)) * 31;
        Advantage advantage = this.moreAdvantages;
        // moreAdvantages is added last with no *31. The null check gives 0 for a null value, in
        // the same pattern as the other fields.
        if (advantage != null) {
            i = advantage.hashCode();
        }
        return result6 + i;
    }

    public String toString() {
        // benefits and moreAdvantages appear through their own toString, so how long this output
        // is depends on the list's size.
        return "TextNoFlatRate(urlImage=" + this.urlImage + ", urlImageTitle=" + this.urlImageTitle + ", hasVideo=" + this.hasVideo + ", urlVideo=" + this.urlVideo + ", title=" + this.title + ", subtitle=" + this.subtitle + ", benefits=" + this.benefits + ", moreAdvantages=" + this.moreAdvantages + ")";
    }
}
