package app.evririx;

import app.model.Mode;

import app.kotlin.mapping.j_2;

import java.util.Arrays;

/**
 * Photo download result. result and hasPhoto go through j_2.e; name, extension and data may be
 * null.
 */
public final class SytezaDownloadPhotoResult {
    public byte[] data;
    public String extension;
    public Mode hasPhoto;
    public String name;
    public String result;

    /**
     * Returns the stored array itself, so changes made to it show up in this object.
     */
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
                if (j_2.a(this.result, sytezaDownloadPhotoResult.result) && j_2.a(this.hasPhoto, sytezaDownloadPhotoResult.hasPhoto) && j_2.a(this.name, sytezaDownloadPhotoResult.name) && j_2.a(this.extension, sytezaDownloadPhotoResult.extension) && j_2.a(this.data, sytezaDownloadPhotoResult.data)) {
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
        // Arrays.hashCode hashes the array's contents, so two arrays with the same bytes give the
        // same value.
        return result4 + (bArr != null ? Arrays.hashCode(bArr) : 0);
    }

    @Override
    public String toString() {
        // Arrays.toString prints every byte, so the string grows with the photo size.
        return "SytezaDownloadPhotoResult(result=" + this.result + ", hasPhoto=" + this.hasPhoto + ", name=" + this.name + ", extension=" + this.extension + ", data=" + Arrays.toString(this.data) + ")";
    }

    public SytezaDownloadPhotoResult(String result, Mode hasPhoto, String name, String extension, byte[] data) {
        j_2.e(result, "result");
        j_2.e(hasPhoto, "hasPhoto");
        this.result = result;
        this.hasPhoto = hasPhoto;
        this.name = name;
        this.extension = extension;
        this.data = data;
    }
}
