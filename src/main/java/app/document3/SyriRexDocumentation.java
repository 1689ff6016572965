/*
 * Immutable snapshot of one documentation entry: display texts and icons, an editable flag, start
 * and end dates, type, subtype and status, upload limits and an upload URL, an optional version
 * and its Document items. The constructor and copy apply the same non-null checks on type,
 * subtype, status and documents. copy$default builds on copy by choosing, field by field, between
 * the current value and an argument, so a caller can change a few fields and keep the rest.
 * equals, hashCode and toString cover all fifteen fields in the same order.
 */
package app.document3;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public final class SyriRexDocumentation implements Serializable {
    public final DocumentStatus documentState;
    public final DocumentSubtype documentSubtype;
    public final DocumentType documentType;
    public final Integer documentVersion;
    public final List<Document> documents;
    public final boolean editable;
    public final Date endDate;
    public final String icon;
    public final Long maxFileSize;
    public final Long maxTotalUpload;
    public final Date startDate;
    public final String subtitle;
    public final String title;
    public final String urlIcon;
    public final String urlUploadMultiple;

    /**
     * The fifteen parameters are positional: icon, urlIcon, title, subtitle, editable, startDate,
     * endDate, type, subtype, status, upload URL, maxFileSize, maxTotalUpload, version, documents.
     * Neighbours often share a type (four Strings, two Dates, two Longs), so a swap still
     * compiles. The Dates and the list are stored by reference, not copied.
     */
    public SyriRexDocumentation(String str, String str2, String str3, String str4, boolean z, Date date, Date date2, DocumentType documentType, DocumentSubtype documentSubtype, DocumentStatus documentState, String str5, Long l, Long l2, Integer num, List<Document> documents) {
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Intrinsics.checkNotNullParameter(documentSubtype, "documentSubtype");
        Intrinsics.checkNotNullParameter(documentState, "documentState");
        Intrinsics.checkNotNullParameter(documents, "documents");
        this.icon = str;
        this.urlIcon = str2;
        this.title = str3;
        this.subtitle = str4;
        this.editable = z;
        this.startDate = date;
        this.endDate = date2;
        this.documentType = documentType;
        this.documentSubtype = documentSubtype;
        this.documentState = documentState;
        this.urlUploadMultiple = str5;
        this.maxFileSize = l;
        this.maxTotalUpload = l2;
        this.documentVersion = num;
        this.documents = documents;
    }

    /**
     * Getters exist only for type, subtype, status, version, documents, maxTotalUpload and the
     * upload URL. icon, urlIcon, title, subtitle, editable, the dates and maxFileSize are read
     * through their public final fields.
     */
    public final DocumentStatus getDocumentState() {
        return this.documentState;
    }

    public final DocumentSubtype getDocumentSubtype() {
        return this.documentSubtype;
    }

    public final DocumentType getDocumentType() {
        return this.documentType;
    }

    public final Integer getDocumentVersion() {
        return this.documentVersion;
    }

    public final List<Document> getDocuments() {
        return this.documents;
    }

    public final Long getMaxTotalUpload() {
        return this.maxTotalUpload;
    }

    public final String getUrlUploadMultiple() {
        return this.urlUploadMultiple;
    }

    // Each set bit of the mask keeps the current field value instead of the matching argument.
    public static SyriRexDocumentation copy$default(SyriRexDocumentation syriRexDocumentation, String str, String str2, String str3, String str4, boolean z, Date date, Date date2, DocumentType documentType, DocumentSubtype documentSubtype, DocumentStatus documentStatus, String str5, Long l, Long l2, Integer num, List list, int i, Object obj) {
        // Bit values follow parameter order, from 1 for icon up to 16384 for documents. For
        // example, a mask of 17 (1 + 16) keeps icon and editable and takes every other field from
        // the arguments. A mask of 32767 reproduces every current value.
        return syriRexDocumentation.copy((i & 1) != 0 ? syriRexDocumentation.icon : str, (i & 2) != 0 ? syriRexDocumentation.urlIcon : str2, (i & 4) != 0 ? syriRexDocumentation.title : str3, (i & 8) != 0 ? syriRexDocumentation.subtitle : str4, (i & 16) != 0 ? syriRexDocumentation.editable : z, (i & 32) != 0 ? syriRexDocumentation.startDate : date, (i & 64) != 0 ? syriRexDocumentation.endDate : date2, (i & 128) != 0 ? syriRexDocumentation.documentType : documentType, (i & 256) != 0 ? syriRexDocumentation.documentSubtype : documentSubtype, (i & 512) != 0 ? syriRexDocumentation.documentState : documentStatus, (i & 1024) != 0 ? syriRexDocumentation.urlUploadMultiple : str5, (i & 2048) != 0 ? syriRexDocumentation.maxFileSize : l, (i & 4096) != 0 ? syriRexDocumentation.maxTotalUpload : l2, (i & 8192) != 0 ? syriRexDocumentation.documentVersion : num, (i & 16384) != 0 ? syriRexDocumentation.documents : list);
    }

    /**
     * It repeats the constructor's null checks before delegating to it. Because list and Date
     * references pass straight through, a copy that keeps documents shares the same list object as
     * the original, and changes to that list show in both.
     */
    public final SyriRexDocumentation copy(String str, String str2, String str3, String str4, boolean z, Date date, Date date2, DocumentType documentType, DocumentSubtype documentSubtype, DocumentStatus documentState, String str5, Long l, Long l2, Integer num, List<Document> documents) {
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Intrinsics.checkNotNullParameter(documentSubtype, "documentSubtype");
        Intrinsics.checkNotNullParameter(documentState, "documentState");
        Intrinsics.checkNotNullParameter(documents, "documents");
        return new SyriRexDocumentation(str, str2, str3, str4, z, date, date2, documentType, documentSubtype, documentState, str5, l, l2, num, documents);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            // editable is compared with == as a primitive. Every other field goes through
            // Intrinsics.areEqual, where two nulls are equal, and the Date fields compare through
            // Date.equals by their millisecond value.
            return (obj instanceof SyriRexDocumentation) && Intrinsics.areEqual(this.icon, ((SyriRexDocumentation) obj).icon) && Intrinsics.areEqual(this.urlIcon, ((SyriRexDocumentation) obj).urlIcon) && Intrinsics.areEqual(this.title, ((SyriRexDocumentation) obj).title) && Intrinsics.areEqual(this.subtitle, ((SyriRexDocumentation) obj).subtitle) && this.editable == ((SyriRexDocumentation) obj).editable && Intrinsics.areEqual(this.startDate, ((SyriRexDocumentation) obj).startDate) && Intrinsics.areEqual(this.endDate, ((SyriRexDocumentation) obj).endDate) && Intrinsics.areEqual(this.documentType, ((SyriRexDocumentation) obj).documentType) && Intrinsics.areEqual(this.documentSubtype, ((SyriRexDocumentation) obj).documentSubtype) && Intrinsics.areEqual(this.documentState, ((SyriRexDocumentation) obj).documentState) && Intrinsics.areEqual(this.urlUploadMultiple, ((SyriRexDocumentation) obj).urlUploadMultiple) && Intrinsics.areEqual(this.maxFileSize, ((SyriRexDocumentation) obj).maxFileSize) && Intrinsics.areEqual(this.maxTotalUpload, ((SyriRexDocumentation) obj).maxTotalUpload) && Intrinsics.areEqual(this.documentVersion, ((SyriRexDocumentation) obj).documentVersion) && Intrinsics.areEqual(this.documents, ((SyriRexDocumentation) obj).documents);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.icon;
        int i = 0;
        // Fields are folded in constructor order as h = (h + fieldHash) * 31, with null counting
        // as 0, so this stays consistent with equals.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.urlIcon;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.title;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.subtitle;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        boolean z = this.editable;
        // editable adds 1 or 0. For example, with every earlier field null, i3 is (0 + 1) * 31 =
        // 31 when editable is true and 0 when it is false.
        int i2 = z ? 1 : 0;
        int i3 = (hashCode4 + i2) * 31;
        Date date = this.startDate;
        int hashCode5 = (i3 + (date != null ? date.hashCode() : 0)) * 31;
        Date date2 = this.endDate;
        int hashCode6 = (hashCode5 + (date2 != null ? date2.hashCode() : 0)) * 31;
        DocumentType documentType = this.documentType;
        int hashCode7 = (hashCode6 + (documentType != null ? documentType.hashCode() : 0)) * 31;
        DocumentSubtype documentSubtype = this.documentSubtype;
        int hashCode8 = (hashCode7 + (documentSubtype != null ? documentSubtype.hashCode() : 0)) * 31;
        DocumentStatus documentStatus = this.documentState;
        int hashCode9 = (hashCode8 + (documentStatus != null ? documentStatus.hashCode() : 0)) * 31;
        String str5 = this.urlUploadMultiple;
        int hashCode10 = (hashCode9 + (str5 != null ? str5.hashCode() : 0)) * 31;
        Long l = this.maxFileSize;
        // The Long limits hash through Long.hashCode, which XORs the upper and lower 32 bits, so a
        // small limit such as 5 hashes to 5.
        int hashCode11 = (hashCode10 + (l != null ? l.hashCode() : 0)) * 31;
        Long l2 = this.maxTotalUpload;
        int hashCode12 = (hashCode11 + (l2 != null ? l2.hashCode() : 0)) * 31;
        Integer num = this.documentVersion;
        int hashCode13 = (hashCode12 + (num != null ? num.hashCode() : 0)) * 31;
        List<Document> list = this.documents;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode13 + i;
    }

    @Override // java.lang.Object
    public String toString() {
        // Every field appears in constructor order, and null values print as null. The documents
        // list prints through List.toString, and so through each Document's own toString.
        return "SyriRexDocumentation(icon=" + this.icon + ", urlIcon=" + this.urlIcon + ", title=" + this.title + ", subtitle=" + this.subtitle + ", editable=" + this.editable + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", documentType=" + this.documentType + ", documentSubtype=" + this.documentSubtype + ", documentState=" + this.documentState + ", urlUploadMultiple=" + this.urlUploadMultiple + ", maxFileSize=" + this.maxFileSize + ", maxTotalUpload=" + this.maxTotalUpload + ", documentVersion=" + this.documentVersion + ", documents=" + this.documents + ")";
    }
}
