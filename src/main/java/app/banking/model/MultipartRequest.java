/*
 * Value describing one file for a multipart request: its Android Uri, its file name and its file
 * type, all three required. Equality, hashing and text form use these three fields in the order
 * uri, fileName, fileType.
 */
package app.banking.model;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MultipartRequest {
    @NotNull
    public final String fileName;
    @NotNull
    public final String fileType;
    @NotNull
    public final Uri uri;

    /**
     * Each argument is checked in turn, and a null one throws with its name before any field is
     * assigned. The object is therefore never left partly built.
     */
    public MultipartRequest(@NotNull Uri uri, @NotNull String fileName, @NotNull String fileType) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        this.uri = uri;
        this.fileName = fileName;
        this.fileType = fileType;
    }

    @NotNull
    public final String getFileName() {
        return this.fileName;
    }

    @NotNull
    public final String getFileType() {
        return this.fileType;
    }

    @NotNull
    public final Uri getUri() {
        return this.uri;
    }

    /**
     * Two requests are equal only when the uri, the name and the type each match their
     * counterpart.
     */
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultipartRequest)) {
            return false;
        }
        MultipartRequest multipartRequest = (MultipartRequest) obj;
        return Intrinsics.areEqual(this.uri, multipartRequest.uri) && Intrinsics.areEqual(this.fileName, multipartRequest.fileName) && Intrinsics.areEqual(this.fileType, multipartRequest.fileType);
    }

    /**
     * The three hashes are folded with multiplier 31: (h(uri)*31 + h(fileName))*31 + h(fileType).
     * Swapping the name and type values generally changes the result, just as it makes equals
     * fail.
     */
    public int hashCode() {
        Uri uri = this.uri;
        int i = 0;
        int result = (uri != null ? uri.hashCode() : 0) * 31;
        String fileName = this.fileName;
        result = (result + (fileName != null ? fileName.hashCode() : 0)) * 31;
        String fileType = this.fileType;
        if (fileType != null) {
            i = fileType.hashCode();
        }
        return result + i;
    }

    @NotNull
    public String toString() {
        return "MultipartRequest(uri=" + this.uri + ", fileName=" + this.fileName + ", fileType=" + this.fileType + ")";
    }
}
