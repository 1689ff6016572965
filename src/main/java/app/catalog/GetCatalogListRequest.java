/*
 * Wraps the ProductType of a catalog list request as a serializable value. The constructor rejects
 * a null type, and equality and hashing rest on that one field.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import product.category.ProductType;

import java.io.Serializable;

public final class GetCatalogListRequest implements Serializable {
    public final ProductType catalogType;

    public GetCatalogListRequest(ProductType catalogType) {
        Intrinsics.checkNotNullParameter(catalogType, "catalogType");
        this.catalogType = catalogType;
    }

    public final ProductType getCatalogType() {
        return this.catalogType;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Intrinsics.areEqual compares the two ProductType values null-safely, so any two
            // requests for the same type are equal and share the hash that hashCode returns.
            if (!(other instanceof GetCatalogListRequest) || !Intrinsics.areEqual(this.catalogType, ((GetCatalogListRequest) other).catalogType)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        ProductType productType = this.catalogType;
        if (productType != null) {
            return productType.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "GetCatalogListRequest(catalogType=" + this.catalogType + ")";
    }
}
