/*
 * Pairs a product string with an optional type string as a serializable request value whose
 * equality and hashing cover both fields.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RequestProductRequest implements Serializable {
    public final String product;
    public final String type;

    /**
     * type is not passed to Intrinsics.checkNotNullParameter and may be null. equals and hashCode both allow
     * for that.
     */
    public RequestProductRequest(String product, String type) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
        this.type = type;
    }

    public final String getProduct() {
        return this.product;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Both fields are compared with Intrinsics.areEqual, so a null type matches only
            // another null type.
            if (!(other instanceof RequestProductRequest) || !Intrinsics.areEqual(this.product, ((RequestProductRequest) other).product) || !Intrinsics.areEqual(this.type, ((RequestProductRequest) other).type)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String product = this.product;
        int i = 0;
        // The hash is product's hash times 31 plus type's hash, with 0 for a null type. For
        // product a, whose String hash is 97, and no type, the result is 3007.
        int hashCode = (product != null ? product.hashCode() : 0) * 31;
        String type = this.type;
        if (type != null) {
            i = type.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "RequestProductRequest(product=" + this.product + ", type=" + this.type + ")";
    }
}
