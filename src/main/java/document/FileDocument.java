/*
 * Serializable value holder for one document's metadata: seven required strings and an optional
 * Date. equals and hashCode are value-based, so instances with the same field values compare equal
 * and behave the same as map keys or set members. toString lists every field, with date last.
 */
package document;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Date;

/**
 * Immutable record of one file document. Every field except date must be passed to the constructor
 * through Intrinsics.checkNotNullParameter, so date is the only field the constructor lets through without that call.
 */
public final class FileDocument implements Serializable {
    /**
     * The fields are public and final, so they can be read directly as well as through the
     * getters. The Date reference is stored as passed, so the caller and this instance share it.
     */
    public final String description;
    public final Date date;
    public final String appId;
    public final String collectionId;
    public final String groupId;
    public final String sequenceId;
    public final String num;
    public final String objectId;

    public final String getDescription() {
        return this.description;
    }

    public final String getNum() {
        return this.num;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getCollectionId() {
        return this.collectionId;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getSequenceId() {
        return this.sequenceId;
    }

    public final String getObjectId() {
        return this.objectId;
    }

    @Override
    public String toString() {
        return "FileDocument(description=" + this.description + ", num=" + this.num + ", appId=" + this.appId + ", collectionId=" + this.collectionId + ", groupId=" + this.groupId + ", sequenceId=" + this.sequenceId + ", objectId=" + this.objectId + ", date=" + this.date + ")";
    }

    @Override
    public int hashCode() {
        // 31-multiplier hash over the same eight fields that equals compares, in the order
        // description, num, appId, collectionId, groupId, sequenceId, objectId, date, with null
        // counted as 0. For objects built by the constructor, only date can be null. Example: if
        // description hashed to 1 and everything else to 0, the result would be 31^7 =
        // 27512614111, which wraps in int arithmetic to 1742810335.
        String str = this.description;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.num;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.appId;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.collectionId;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.groupId;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.sequenceId;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.objectId;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        Date date2 = this.date;
        if (date2 != null) {
            i = date2.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public boolean equals(Object obj) {
        // An identical reference returns true at once. Otherwise each field is compared with
        // null-aware areEqual, and anything that is not a FileDocument, null included, is unequal.
        if (this == obj) {
            return true;
        }
        if (obj instanceof FileDocument) {
            FileDocument fileDocument = (FileDocument) obj;
            return Intrinsics.areEqual(this.description, fileDocument.description) && Intrinsics.areEqual(this.num, fileDocument.num) && Intrinsics.areEqual(this.appId, fileDocument.appId) && Intrinsics.areEqual(this.collectionId, fileDocument.collectionId) && Intrinsics.areEqual(this.groupId, fileDocument.groupId) && Intrinsics.areEqual(this.sequenceId, fileDocument.sequenceId) && Intrinsics.areEqual(this.objectId, fileDocument.objectId) && Intrinsics.areEqual(this.date, fileDocument.date);
        }
        return false;
    }

    /**
     * Parameters come in the order description, num, appId, collectionId, groupId, sequenceId,
     * objectId, date, which differs from the field declaration order, so callers must follow the
     * parameter order.
     */
    public FileDocument(String str, String str2, String str3, String str4, String str5, String str6, String str7, Date date2) {
        Intrinsics.checkNotNullParameter(str, "description");
        Intrinsics.checkNotNullParameter(str2, "num");
        Intrinsics.checkNotNullParameter(str3, "appId");
        Intrinsics.checkNotNullParameter(str4, "collectionId");
        Intrinsics.checkNotNullParameter(str5, "groupId");
        Intrinsics.checkNotNullParameter(str6, "sequenceId");
        Intrinsics.checkNotNullParameter(str7, "objectId");
        this.description = str;
        this.num = str2;
        this.appId = str3;
        this.collectionId = str4;
        this.groupId = str5;
        this.sequenceId = str6;
        this.objectId = str7;
        this.date = date2;
    }
}
