/*
 * Carries one catalog product as nine immutable strings (type, three image URL strings, title,
 * text, product, notifHashId and urlInfo) plus the contratable flag. The constructor rejects nulls
 * for eight of the strings. equals, hashCode and toString all walk the fields in the constructor's
 * order, so adding a field means updating all four in step.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Product implements Serializable {
    /**
     * Stored as given and compared with != in equals. In hashCode it adds 1 when true and 0 when
     * false.
     */
    public final boolean contratable;
    public final String notifHashId;
    public final String product;
    public final String text;
    public final String title;
    public final String type;
    public final String urlImageBig;
    public final String urlImageNormal;
    public final String urlImageSmall;
    public final String urlInfo;

    /**
     * type is the only string not passed to Intrinsics.checkNotNullParameter, so callers may leave it null.
     * contratable is a primitive and needs no check.
     */
    public Product(String type, String urlImageSmall, String urlImageBig, String urlImageNormal, String title, String text, String product, String notifHashId, String urlInfo, boolean contratable) {
        // The checks run before any assignment, so a null in any checked argument throws and no
        // field is set. urlImageBig comes before urlImageNormal in the parameter list, and since
        // every argument here is a String, a call that swaps them still compiles.
        Intrinsics.checkNotNullParameter(urlImageSmall, "urlImageSmall");
        Intrinsics.checkNotNullParameter(urlImageBig, "urlImageBig");
        Intrinsics.checkNotNullParameter(urlImageNormal, "urlImageNormal");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(notifHashId, "notifHashId");
        Intrinsics.checkNotNullParameter(urlInfo, "urlInfo");
        this.type = type;
        this.urlImageSmall = urlImageSmall;
        this.urlImageBig = urlImageBig;
        this.urlImageNormal = urlImageNormal;
        this.title = title;
        this.text = text;
        this.product = product;
        this.notifHashId = notifHashId;
        this.urlInfo = urlInfo;
        this.contratable = contratable;
    }

    public final String getNotifHashId() {
        return this.notifHashId;
    }

    public final String getProduct() {
        return this.product;
    }

    public final String getText() {
        return this.text;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrlImageBig() {
        return this.urlImageBig;
    }

    public final String getUrlImageNormal() {
        return this.urlImageNormal;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrlImageSmall() {
        return this.urlImageSmall;
    }

    public final String getUrlInfo() {
        return this.urlInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Product)) {
                return false;
            }
            Product product = (Product) other;
            // Uses Intrinsics.areEqual, which treats two nulls as equal, so products whose type is
            // null on both sides can still match. The chain stops at the first field that differs.
            if (!Intrinsics.areEqual(this.type, product.type) || !Intrinsics.areEqual(this.urlImageSmall, product.urlImageSmall) || !Intrinsics.areEqual(this.urlImageBig, product.urlImageBig) || !Intrinsics.areEqual(this.urlImageNormal, product.urlImageNormal) || !Intrinsics.areEqual(this.title, product.title) || !Intrinsics.areEqual(this.text, product.text) || !Intrinsics.areEqual(this.product, product.product) || !Intrinsics.areEqual(this.notifHashId, product.notifHashId) || !Intrinsics.areEqual(this.urlInfo, product.urlInfo) || this.contratable != product.contratable) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String type = this.type;
        int i = 0;
        // Each step adds one field's hash, or 0 for null, then multiplies by 31. This leaves type
        // scaled by 31 to the ninth power and urlInfo by 31 once, and int overflow simply wraps.
        int result = (type != null ? type.hashCode() : 0) * 31;
        String urlImageSmall = this.urlImageSmall;
        int result2 = (result + (urlImageSmall != null ? urlImageSmall.hashCode() : 0)) * 31;
        String urlImageBig = this.urlImageBig;
        int result3 = (result2 + (urlImageBig != null ? urlImageBig.hashCode() : 0)) * 31;
        String urlImageNormal = this.urlImageNormal;
        int result4 = (result3 + (urlImageNormal != null ? urlImageNormal.hashCode() : 0)) * 31;
        String title = this.title;
        int result5 = (result4 + (title != null ? title.hashCode() : 0)) * 31;
        String text = this.text;
        int result6 = (result5 + (text != null ? text.hashCode() : 0)) * 31;
        String product = this.product;
        int result7 = (result6 + (product != null ? product.hashCode() : 0)) * 31;
        String notifHashId = this.notifHashId;
        int result8 = (result7 + (notifHashId != null ? notifHashId.hashCode() : 0)) * 31;
        String urlInfo = this.urlInfo;
        if (urlInfo != null) {
            i = urlInfo.hashCode();
        }
        // contratable is added after the last multiply, so two products that differ only in that
        // flag have hashes exactly 1 apart, h and h + 1.
        return (result8 + i) * 31 + (this.contratable ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints every field in constructor order, with a null type shown as the text null.
        return "Product(type=" + this.type + ", urlImageSmall=" + this.urlImageSmall + ", urlImageBig=" + this.urlImageBig + ", urlImageNormal=" + this.urlImageNormal + ", title=" + this.title + ", text=" + this.text + ", product=" + this.product + ", notifHashId=" + this.notifHashId + ", urlInfo=" + this.urlInfo + ", contratable=" + this.contratable + ")";
    }
}
