/*
 * Loads the product list for one product type through a ContractSource. execute forwards to
 * loadCatalog. loadCatalog wraps the params' type in a GetCatalogListRequest and passes it, with
 * the continuation, to fetchItems. It returns that call's value unchanged, so both suspension and
 * the Result come from the repository.
 */
package app.catalog2;

import app.banking.model.Result;
import app.catalog.GetCatalogListRequest;
import app.catalog.Product;
import app.contracts.ContractSource;
import kotlin.jvm.internal.Intrinsics;
import product.category.ProductType;
import usecases.UseCase3;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class CatalogUseCase extends UseCase3<List<Product>, CatalogUseCase.CatalogParams> {

    public final ContractSource repository;

    public CatalogUseCase(ContractSource repository) {
        // Fails construction with a null-argument exception rather than failing later at fetch
        // time.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;

    }

    @Override
    public Object execute(CatalogParams params, Continuation continuation) {
        // The cast changes nothing; params already has this type.
        return loadCatalog((CatalogParams) params, continuation);
    }

    public Object loadCatalog(CatalogParams catalogParams, Continuation<? super Result<? extends List<Product>>> continuation) {
        return repository.fetchItems(
            new GetCatalogListRequest(catalogParams.getCatalogType()), continuation);
    }

    public final static class CatalogParams {

        public ProductType catalogType;

        public CatalogParams(ProductType productType) {
            // The reported parameter name is catalogType, matching the field rather than the
            // constructor argument.
            Intrinsics.checkNotNullParameter(productType, "catalogType");

            this.catalogType = productType;
        }

        public final ProductType getCatalogType() {
            return catalogType;
        }
    }
}
