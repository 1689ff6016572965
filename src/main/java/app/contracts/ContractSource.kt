package app.contracts

import app.banking.model.Result
import app.catalog.GetCatalogListRequest
import app.catalog.Product
import app.catalog.RequestProductRequest

/**
 * Remote data source for catalog and product requests, in the suspend form its Kotlin
 * implementation (CatalogRepository) overrides and under the names the use cases call
 * (CatalogUseCase, ProductCodeUseCase); ContractSource.java is its decompiled copy.
 */
interface ContractSource {

    /** Fetches the list of products for the given request. */
    suspend fun fetchItems(request: GetCatalogListRequest): Result<List<Product>>

    /** Sends a product request and returns the resulting text (the request's id). */
    suspend fun fetchText(request: RequestProductRequest): Result<String>
}
