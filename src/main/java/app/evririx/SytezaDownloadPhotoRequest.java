/*
 * Wraps one photo id, and equality, hashing and printing use that id alone.
 */
package app.evririx;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request for one photo id. The constructor does no check, so sytezaIdFoto may be null; hashCode
 * returns 0 in that case.
 */
public final class SytezaDownloadPhotoRequest {
    /**
     * This field is public and mutable. Changing it while the object is a HashMap key or HashSet
     * member changes its hash, and lookups no longer find the entry.
     */
    public String sytezaIdFoto;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Intrinsics.areEqual treats two null ids as equal.
            if ((other instanceof SytezaDownloadPhotoRequest) && Intrinsics.areEqual(this.sytezaIdFoto, ((SytezaDownloadPhotoRequest) other).sytezaIdFoto)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.sytezaIdFoto;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "SytezaDownloadPhotoRequest(sytezaIdFoto=" + this.sytezaIdFoto + ")";
    }

    public SytezaDownloadPhotoRequest(String sytezaIdFoto) {
        this.sytezaIdFoto = sytezaIdFoto;
    }

    public final String getSytezaIdFoto() {
        return this.sytezaIdFoto;
    }
}
