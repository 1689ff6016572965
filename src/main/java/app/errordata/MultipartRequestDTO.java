/*
 * Immutable serializable value that holds a content Uri together with a file name and file type.
 * The constructor rejects null for each of the three, and equals, hashCode and toString all work
 * over the fields in the same order: uri, fileName, fileType.
 */
package app.errordata;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class MultipartRequestDTO implements Serializable {
    public final String fileName;
    public final String fileType;
    public final Uri uri;

    /**
     * Arguments come as uri, fileName, fileType, which is not the order the fields are declared
     * in. A null argument throws before any field is assigned.
     */
    public MultipartRequestDTO(Uri uri, String fileName, String fileType) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        this.uri = uri;
        this.fileName = fileName;
        this.fileType = fileType;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFileType() {
        return this.fileType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultipartRequestDTO)) {
            return false;
        }
        MultipartRequestDTO multipartRequestDTO = (MultipartRequestDTO) other;
        return Intrinsics.areEqual(this.uri, multipartRequestDTO.uri) && Intrinsics.areEqual(this.fileName, multipartRequestDTO.fileName) && Intrinsics.areEqual(this.fileType, multipartRequestDTO.fileType);
    }

    @Override
    public int hashCode() {
        Uri uri = this.uri;
        // Each field is mixed in with the usual 31 multiplier, and a null field counts as 0: for
        // hashes u, n and t the result is (u*31 + n)*31 + t, wrapping on int overflow.
        int iHashCode = (uri != null ? uri.hashCode() : 0) * 31;
        String str = this.fileName;
        int iHashCode2 = (iHashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.fileType;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MultipartRequestDTO(uri=" + this.uri + ", fileName=" + this.fileName + ", fileType=" + this.fileType + ")";
    }
}
