/*
 * Serializable type with no fields. Construction requires idIcon and description to be non-null,
 * while iconUrl and iconSubtype may be null.
 */
package app.offer;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class IconSummary implements Serializable {
    public IconSummary(String idIcon, String iconUrl, String iconSubtype, String description) {
        Intrinsics.checkNotNullParameter(idIcon, "idIcon");
        Intrinsics.checkNotNullParameter(description, "description");
    }
}
