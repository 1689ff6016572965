/*
 * Immutable value that pairs an id with a url and builds equals, hashCode and toString from both
 * fields; InsuranceData holds one as its image. The constructor rejects a null id through
 * Intrinsics.checkNotNullParameter but accepts a null url. The text form starts with "Image(".
 */
package app.preauthorize;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Image2 implements Serializable {
    public final String id;
    public final String url;

    public Image2(String id, String url) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Image2) {
                Image2 image = (Image2) other;
                if (Intrinsics.areEqual(this.id, image.id) && Intrinsics.areEqual(this.url, image.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int result = 0;
        // The hash is 31 times the id hash plus the url hash, with null counting as 0: for id "a"
        // and a null url that is 97 * 31 + 0 = 3007.
        int result4 = (id != null ? id.hashCode() : 0) * 31;
        String url = this.url;
        if (url != null) {
            result = url.hashCode();
        }
        return result4 + result;
    }

    @Override
    public String toString() {
        return "Image(id=" + this.id + ", url=" + this.url + ")";
    }
}
