package app.contracts;

import app.catalog.GetCatalogListRequest;
import app.catalog.Product;
import app.catalog.RequestProductRequest;
import app.banking.model.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Remote data source for catalog and product requests.
 */
public interface ContractSource {

    /** Fetches the list of products for the given request. */
    Object getCatalogList(GetCatalogListRequest request, Continuation<? super Result<? extends List<Product>>> continuation);

    /** Sends a product request and returns the resulting text. */
    Object requestProduct(RequestProductRequest request, Continuation<? super Result<String>> continuation);
}
