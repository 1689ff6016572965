/*
 * Immutable banner description made of a type, texts and three URLs, with value-based equals,
 * hashCode and toString over all six fields. Only bannerType has to be non-null.
 */
package app.insurance2;

import java.io.Serializable;

/**
 * Banner data. Only bannerType goes through Intrinsics.checkNotNullParameter. The title, subtitle, action URL and both
 * banner URLs are stored as given and may be null.
 */
public final class OfferInsuranceAuto implements Serializable {
    public final String bannerType;
    public final String subtitle;
    public final String title;
    public final String urlAction;
    public final String urlBannerDark;
    public final String urlBannerLight;

    /**
     * The URLs are stored exactly as received, and no format check is made on them.
     */
    public OfferInsuranceAuto(String bannerType, String title, String subtitle, String urlAction, String urlBannerLight, String urlBannerDark) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bannerType, "bannerType");
        this.bannerType = bannerType;
        this.title = title;
        this.subtitle = subtitle;
        this.urlAction = urlAction;
        this.urlBannerLight = urlBannerLight;
        this.urlBannerDark = urlBannerDark;
    }

    public final String getBannerType() {
        return this.bannerType;
    }

    /**
     * This and the URL getters below may return null; only getBannerType is guaranteed non-null
     * after construction.
     */
    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getUrlAction() {
        return this.urlAction;
    }

    public final String getUrlBannerDark() {
        return this.urlBannerDark;
    }

    public final String getUrlBannerLight() {
        return this.urlBannerLight;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OfferInsuranceAuto) {
                OfferInsuranceAuto offerInsuranceAuto = (OfferInsuranceAuto) other;
                // All six fields take part, so two banners that differ only in urlBannerDark are
                // unequal. Two null values of the same field count as equal.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.bannerType, offerInsuranceAuto.bannerType) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, offerInsuranceAuto.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, offerInsuranceAuto.subtitle) && kotlin.jvm.internal.Intrinsics.areEqual(this.urlAction, offerInsuranceAuto.urlAction) && kotlin.jvm.internal.Intrinsics.areEqual(this.urlBannerLight, offerInsuranceAuto.urlBannerLight) && kotlin.jvm.internal.Intrinsics.areEqual(this.urlBannerDark, offerInsuranceAuto.urlBannerDark)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Starts from bannerType's hash and folds in title, subtitle, urlAction and urlBannerLight,
     * multiplying by 31 before each one. A null adds 0.
     */
    public int hashCode() {
        int i = 0;
        String str = this.bannerType;
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.title;
        int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.subtitle;
        int result3 = (result2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.urlAction;
        int result4 = (result3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.urlBannerLight;
        int result5 = (result4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.urlBannerDark;
        // urlBannerDark is added last with no *31, so a null one leaves the hash built from the
        // first five fields unchanged.
        if (str6 != null) {
            i = str6.hashCode();
        }
        return result5 + i;
    }

    public String toString() {
        // Null texts and URLs print as the literal "null", so the output cannot tell a null field
        // from the string "null".
        return "OfferInsuranceAuto(bannerType=" + this.bannerType + ", title=" + this.title + ", subtitle=" + this.subtitle + ", urlAction=" + this.urlAction + ", urlBannerLight=" + this.urlBannerLight + ", urlBannerDark=" + this.urlBannerDark + ")";
    }
}
