/*
 * Immutable parcelable record of one picked file: its name, content Uri, file type and size.
 * writeToParcel and the nested creator must handle the four fields in the same order: string, Uri,
 * serialized type, then long. equals and hashCode both cover all four fields, so two records for
 * the same file compare equal.
 */
package com.braroto.android_mailbox.presentation.upload_documents.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.banking.model.FileType;

import kotlin.jvm.internal.Intrinsics;

public final class UploadDocumentFileVO implements Parcelable {
    /**
     * Android looks up this field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<UploadDocumentFileVO> CREATOR = new UploadDocumentFileCreator();
    public final String fileName;
    public final FileType mimeType;
    public final long size;
    public final Uri uri;

    public static final class UploadDocumentFileCreator implements Parcelable.Creator<UploadDocumentFileVO> {
        @Override // android.os.Parcelable.Creator
        public final UploadDocumentFileVO createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads the fields in write order, passing the class's own loader so the Uri can be
            // unparceled. A null name, Uri or type read here makes the constructor throw.
            return new UploadDocumentFileVO(in.readString(), (Uri) in.readParcelable(UploadDocumentFileVO.class.getClassLoader()), (FileType) in.readSerializable(), in.readLong());
        }

        @Override // android.os.Parcelable.Creator
        public final UploadDocumentFileVO[] newArray(int size) {
            return new UploadDocumentFileVO[size];
        }
    }

    /**
     * The name, uri and type must be non-null or the Intrinsics checks throw. The size is not
     * range-checked, so 0 or negative values are kept.
     */
    public UploadDocumentFileVO(String fileName, Uri uri, FileType fileType, long size) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(fileType, "mimeType");
        this.fileName = fileName;
        this.uri = uri;
        this.mimeType = fileType;
        this.size = size;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UploadDocumentFileVO) {
                UploadDocumentFileVO uploadDocumentFileVO = (UploadDocumentFileVO) obj;
                if (Intrinsics.areEqual(this.fileName, uploadDocumentFileVO.fileName) && Intrinsics.areEqual(this.uri, uploadDocumentFileVO.uri) && Intrinsics.areEqual(this.mimeType, uploadDocumentFileVO.mimeType) && this.size == uploadDocumentFileVO.size) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final FileType getMimeType() {
        return this.mimeType;
    }

    public final long getSize() {
        return this.size;
    }

    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public int hashCode() {
        String str = this.fileName;
        // Standard 31-multiplier fold in field order. The null branches give 0, though the
        // constructor never lets these fields be null.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Uri uri = this.uri;
        int hashCode2 = (hashCode + (uri != null ? uri.hashCode() : 0)) * 31;
        FileType fileType = this.mimeType;
        return ((hashCode2 + (fileType != null ? fileType.hashCode() : 0)) * 31) + Long.hashCode(this.size);
    }

    @Override
    public String toString() {
        return "UploadDocumentFileVO(fileName=" + this.fileName + ", uri=" + this.uri + ", mimeType=" + this.mimeType + ", size=" + this.size + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.fileName);
        parcel.writeParcelable(this.uri, flags);
        parcel.writeSerializable(this.mimeType);
        parcel.writeLong(this.size);
    }
}
