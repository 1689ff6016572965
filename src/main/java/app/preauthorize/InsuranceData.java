/*
 * Immutable value that groups a title, an Image2 and a list of strings, with equals, hashCode and
 * toString built field by field. Intrinsics.checkNotNullParameter checks all three constructor
 * arguments and throws on the first null before any field is set.
 * PreauthorizeAccountDetailResponse carries one, which may be null, as its insuranceData.
 */
package app.preauthorize;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class InsuranceData implements Serializable {
    public final Image2 image;
    public final List<String> items;
    public final String title;

    public InsuranceData(String title, Image2 image, List<String> items) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(items, "items");
        this.title = title;
        this.image = image;
        // The list reference is stored as passed and not copied, so if its owner later changes
        // that list, this object's equals and hashCode results change too.
        this.items = items;
    }

    public final Image2 getImage() {
        return this.image;
    }

    public final List<String> getItems() {
        return this.items;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InsuranceData) {
                InsuranceData insuranceData = (InsuranceData) other;
                if (Intrinsics.areEqual(this.title, insuranceData.title) && Intrinsics.areEqual(this.image, insuranceData.image) && Intrinsics.areEqual(this.items, insuranceData.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int result = 0;
        int result2 = (title != null ? title.hashCode() : 0) * 31;
        Image2 image = this.image;
        // Fields are folded in the order title, image, items, as running total * 31 plus the next
        // hash. Reordering them changes every hash value but not equality.
        int result4 = (result2 + (image != null ? image.hashCode() : 0)) * 31;
        List<String> items = this.items;
        if (items != null) {
            result = items.hashCode();
        }
        return result4 + result;
    }

    @Override
    public String toString() {
        return "InsuranceData(title=" + this.title + ", image=" + this.image + ", items=" + this.items + ")";
    }
}
