/*
 * Immutable holder of display texts: a required title plus an optional description and optional
 * notice and info texts with their titles. equals, hashing and toString cover all six fields, so
 * two responses match only when every text matches, including nulls.
 */
package app.document3;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SyriRexAssociatedDocumentationResponse implements Serializable {
    public final String description;
    public final String infoText;
    public final String infoTitle;
    public final String noticeText;
    public final String noticeTitle;
    public final String titleText;

    /**
     * Only titleText is null-checked; the other five strings may be null. The positional order is
     * description, noticeText, noticeTitle, infoText, infoTitle, so a notice's text comes before
     * its title. All of them are String, so swapping two arguments still compiles.
     */
    public SyriRexAssociatedDocumentationResponse(String titleText, String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        this.titleText = titleText;
        this.description = str;
        this.noticeText = str2;
        this.noticeTitle = str3;
        this.infoText = str4;
        this.infoTitle = str5;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getInfoText() {
        return this.infoText;
    }

    public final String getInfoTitle() {
        return this.infoTitle;
    }

    public final String getNoticeText() {
        return this.noticeText;
    }

    public final String getNoticeTitle() {
        return this.noticeTitle;
    }

    public final String getTitleText() {
        return this.titleText;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            // The six strings are compared with the null-safe Intrinsics.areEqual. A null
            // description therefore equals only another null, never an empty string.
            return (obj instanceof SyriRexAssociatedDocumentationResponse) && Intrinsics.areEqual(this.titleText, ((SyriRexAssociatedDocumentationResponse) obj).titleText) && Intrinsics.areEqual(this.description, ((SyriRexAssociatedDocumentationResponse) obj).description) && Intrinsics.areEqual(this.noticeText, ((SyriRexAssociatedDocumentationResponse) obj).noticeText) && Intrinsics.areEqual(this.noticeTitle, ((SyriRexAssociatedDocumentationResponse) obj).noticeTitle) && Intrinsics.areEqual(this.infoText, ((SyriRexAssociatedDocumentationResponse) obj).infoText) && Intrinsics.areEqual(this.infoTitle, ((SyriRexAssociatedDocumentationResponse) obj).infoTitle);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.titleText;
        int i = 0;
        // This uses the same multiply-by-31 fold as the other value types, over the six fields in
        // equals order. A null field adds 0, and "".hashCode() is also 0, so a null field and an
        // empty-string field hash alike even though equals tells them apart.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.noticeText;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.noticeTitle;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.infoText;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.infoTitle;
        if (str6 != null) {
            i = str6.hashCode();
        }
        return hashCode5 + i;
    }

    @Override // java.lang.Object
    public String toString() {
        return "SyriRexAssociatedDocumentationResponse(titleText=" + this.titleText + ", description=" + this.description + ", noticeText=" + this.noticeText + ", noticeTitle=" + this.noticeTitle + ", infoText=" + this.infoText + ", infoTitle=" + this.infoTitle + ")";
    }
}
