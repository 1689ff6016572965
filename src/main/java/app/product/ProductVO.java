/*
 * Holds a product's display fields as immutable public values and gives them value semantics: two
 * instances are equal, hash alike and print alike when all seven fields match. The constructor
 * rejects null for each string through Kotlin's Intrinsics checks, so every string field is
 * non-null on an object built through it. The class implements Serializable, and its fields are
 * only strings and a boolean.
 */
package app.product;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ProductVO implements Serializable {
    public final String title;
    public final String text;
    public final String notifHashId;
    public final String urlImageSmall;
    public final String urlImageBig;
    public final String urlImageNormal;
    public final boolean requestAvailable;

    public ProductVO(String title, String text, String notifHashId, String urlImageSmall, String urlImageBig, String urlImageNormal, boolean requestAvailable) {
        // Each check throws before any field is assigned, so a half-built object is never seen;
        // the boolean needs no check.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(notifHashId, "notifHashId");
        Intrinsics.checkNotNullParameter(urlImageSmall, "urlImageSmall");
        Intrinsics.checkNotNullParameter(urlImageBig, "urlImageBig");
        Intrinsics.checkNotNullParameter(urlImageNormal, "urlImageNormal");
        this.title = title;
        this.text = text;
        this.notifHashId = notifHashId;
        this.urlImageSmall = urlImageSmall;
        this.urlImageBig = urlImageBig;
        this.urlImageNormal = urlImageNormal;
        this.requestAvailable = requestAvailable;
    }

    public final String getNotifHashId() {
        return this.notifHashId;
    }

    public final boolean isRequestAvailable() {
        return this.requestAvailable;
    }

    public final String getText() {
        return this.text;
    }

    public final String getUrlImageBig() {
        return this.urlImageBig;
    }

    public final String getUrlImageNormal() {
        return this.urlImageNormal;
    }

    public final String getUrlImageSmall() {
        return this.urlImageSmall;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the other object must be a ProductVO
        // whose seven fields all match, with strings compared null-safely by Intrinsics.areEqual.
        if (this != obj) {
            if (obj instanceof ProductVO) {
                ProductVO productVO = (ProductVO) obj;
                if (Intrinsics.areEqual(this.title, productVO.title) && Intrinsics.areEqual(this.text, productVO.text) && Intrinsics.areEqual(this.notifHashId, productVO.notifHashId) && Intrinsics.areEqual(this.urlImageSmall, productVO.urlImageSmall) && Intrinsics.areEqual(this.urlImageBig, productVO.urlImageBig) && Intrinsics.areEqual(this.urlImageNormal, productVO.urlImageNormal) && this.requestAvailable == productVO.requestAvailable) {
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
        int urlImageNormalHash = 0;
        // Folds the fields in declaration order as running = (running + fieldHash) * 31, with a
        // null string counting as 0, then adds 1 or 0 for requestAvailable. Example: if every
        // string hashed to 1 and requestAvailable were true, the steps give 31, 992, 30783,
        // 954304, 29583455, 917087136 and finally 917087137. Larger string hashes wrap around in
        // int arithmetic.
        int afterTitle = (title != null ? title.hashCode() : 0) * 31;
        String text = this.text;
        int afterText = ((text != null ? text.hashCode() : 0) + afterTitle) * 31;
        String notifHashId = this.notifHashId;
        int afterNotifHashId = ((notifHashId != null ? notifHashId.hashCode() : 0) + afterText) * 31;
        String urlImageSmall = this.urlImageSmall;
        int afterUrlImageSmall = ((urlImageSmall != null ? urlImageSmall.hashCode() : 0) + afterNotifHashId) * 31;
        String urlImageBig = this.urlImageBig;
        int afterUrlImageBig = ((urlImageBig != null ? urlImageBig.hashCode() : 0) + afterUrlImageSmall) * 31;
        String urlImageNormal = this.urlImageNormal;
        if (urlImageNormal != null) {
            urlImageNormalHash = urlImageNormal.hashCode();
        }
        int afterUrlImageNormal = (afterUrlImageBig + urlImageNormalHash) * 31;
        boolean requestAvailable = this.requestAvailable;
        int requestHash = requestAvailable ? 1 : 0;
        return afterUrlImageNormal + requestHash;
    }

    @Override
    public String toString() {
        // Prints all seven fields in declaration order, which is also the constructor's parameter
        // order.
        return "ProductVO(title=" + this.title + ", text=" + this.text + ", notifHashId=" + this.notifHashId + ", urlImageSmall=" + this.urlImageSmall + ", urlImageBig=" + this.urlImageBig + ", urlImageNormal=" + this.urlImageNormal + ", requestAvailable=" + this.requestAvailable + ")";
    }
}
