/*
 * Fetches a text value for a product and a code through a ContractSource. execute forwards to
 * loadProductCode. loadProductCode packs both strings into a RequestProductRequest and hands it,
 * with the continuation, to fetchText. It returns that call's value as is.
 */
package app.catalog2;

import app.banking.model.Result;
import app.catalog.RequestProductRequest;
import app.contracts.ContractSource;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;

import kotlin.coroutines.Continuation;

public final class ProductCodeUseCase extends UseCase3<String, ProductCodeUseCase.ProductCodeParams> {

    public final ContractSource repository;

    public ProductCodeUseCase(ContractSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;

    }

    @Override
    public Object execute(ProductCodeUseCase.ProductCodeParams params, Continuation continuation) {
        return loadProductCode((ProductCodeUseCase.ProductCodeParams) params, continuation);
    }

    public Object loadProductCode(ProductCodeUseCase.ProductCodeParams catalogParams, Continuation<? super Result<String>> continuation) {
        // The request takes product first and code second, and both are strings, so swapping the
        // two getters here would still compile but send the values the wrong way round.
        return repository.fetchText(
            new RequestProductRequest(catalogParams.getProduct(), catalogParams.getCode()), continuation);
    }

    public final static class ProductCodeParams {

        public final String product;
        public final String code;


        public ProductCodeParams(String product, String code) {
            // Only product is checked; code is stored as given, null included.
            Intrinsics.checkNotNullParameter(product, "product");

            this.product = product;
            this.code = code;
        }

        public final String getProduct() {
            return product;
        }

        public final String getCode() {
            return code;
        }
    }
}
