/*
 * Serializable pair of required image URLs, one light and one dark. It is compared, hashed and
 * printed by both URLs.
 */
package app.banking.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

public final class TargetImage implements Serializable {
    @NotNull
    public final String urlDark;
    @NotNull
    public final String urlLight;

    /**
     * Both URLs are checked for null, urlLight first, before either field is set.
     */
    public TargetImage(@NotNull String urlLight, @NotNull String urlDark) {
        Intrinsics.checkNotNullParameter(urlLight, "urlLight");
        Intrinsics.checkNotNullParameter(urlDark, "urlDark");
        this.urlLight = urlLight;
        this.urlDark = urlDark;
    }

    /**
     * Only urlLight has a getter, so urlDark is read through its public field.
     */
    @NotNull
    public final String getUrlLight() {
        return this.urlLight;
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetImage)) {
            return false;
        }
        TargetImage targetImage = (TargetImage) obj;
        return Intrinsics.areEqual(this.urlLight, targetImage.urlLight) && Intrinsics.areEqual(this.urlDark, targetImage.urlDark);
    }

    /**
     * Order matters here. urlLight "a" with urlDark "b" hashes to 97*31 + 98 = 3105, while the
     * swapped pair gives 98*31 + 97 = 3135, and equals also tells the two apart.
     */
    public int hashCode() {
        String urlLight = this.urlLight;
        int i = 0;
        int result = (urlLight != null ? urlLight.hashCode() : 0) * 31;
        String urlDark = this.urlDark;
        if (urlDark != null) {
            i = urlDark.hashCode();
        }
        return result + i;
    }

    @NotNull
    public String toString() {
        return "TargetImage(urlLight=" + this.urlLight + ", urlDark=" + this.urlDark + ")";
    }
}
