package app.offer;

import app.kotlin.mapping.j_2;

import java.io.Serializable;

public final class IconSummary implements Serializable {
    /**
     * The arguments are only checked; the instance keeps none of them.
     */
    public IconSummary(String idIcon, String iconUrl, String iconSubtype, String description) {
        j_2.e(idIcon, "idIcon");
        j_2.e(description, "description");
    }
}
