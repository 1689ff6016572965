/*
 * Holds a result string, a Mode value and an optional name, extension and byte array. Equality,
 * hashing and printing cover all five fields, and the byte array is handled separately from the
 * others.
 */
package app.evririx;

import app.model.Mode;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * Photo download result. result and hasPhoto go through Intrinsics.checkNotNullParameter; name, extension and data may be
 * null.
 */
public final class SytezaDownloadPhotoResult {
    /**
     * The array is stored by the constructor and returned by getData without a copy, so edits
     * through either side change this object.
     */
    public byte[] data;
    public String extension;
    public Mode hasPhoto;
    public String name;
    public String result;

    public final byte[] getData() {
        return this.data;
    }

    public final String getExtension() {
        return this.extension;
    }

    public final Mode getHasPhoto() {
        return this.hasPhoto;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SytezaDownloadPhotoResult) {
                SytezaDownloadPhotoResult sytezaDownloadPhotoResult = (SytezaDownloadPhotoResult) other;
                // data goes through Intrinsics.areEqual, which uses the array's own equals, that
                // is, identity. Two results whose arrays hold the same bytes but are different
                // arrays are not equal, while hashCode below hashes the contents.
                if (Intrinsics.areEqual(this.result, sytezaDownloadPhotoResult.result) && Intrinsics.areEqual(this.hasPhoto, sytezaDownloadPhotoResult.hasPhoto) && Intrinsics.areEqual(this.name, sytezaDownloadPhotoResult.name) && Intrinsics.areEqual(this.extension, sytezaDownloadPhotoResult.extension) && Intrinsics.areEqual(this.data, sytezaDownloadPhotoResult.data)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.result;
        int result = (str != null ? str.hashCode() : 0) * 31;
        Mode z = this.hasPhoto;
        int result2 = (result + (z != null ? z.hashCode() : 0)) * 31;
        String str2 = this.name;
        int result3 = (result2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.extension;
        int result4 = (result3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        byte[] bArr = this.data;
        // Arrays.hashCode hashes the bytes by content and returns 0 for null, the same as the
        // explicit null branch.
        return result4 + (bArr != null ? Arrays.hashCode(bArr) : 0);
    }

    @Override
    public String toString() {
        // Arrays.toString lists every byte, so the output grows with the array length. A null
        // array prints as "null".
        return "SytezaDownloadPhotoResult(result=" + this.result + ", hasPhoto=" + this.hasPhoto + ", name=" + this.name + ", extension=" + this.extension + ", data=" + Arrays.toString(this.data) + ")";
    }

    public SytezaDownloadPhotoResult(String result, Mode hasPhoto, String name, String extension, byte[] data) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(hasPhoto, "hasPhoto");
        this.result = result;
        this.hasPhoto = hasPhoto;
        this.name = name;
        this.extension = extension;
        this.data = data;
    }
}
