/*
 * Fetches product catalogs and sends product requests through a remote catalog API, turning each
 * API result into the app's own Result type. fetchItems picks one of five catalog calls by the
 * request's product type and maps a success to a product list. fetchText sends the converted
 * request and maps a success to a request id string. Both map a failure's optional error to a
 * result state, and no state is kept between calls.
 */
package app.accounts.mapping

import app.banking.model.Result
import app.catalog.GetCatalogListRequest
import app.catalog.Product
import app.catalog.RequestProductRequest
import app.contracts.ContractSource
import app.data.mapper2.toResultState
import app.catalog.mapper.toProductList
import app.catalog.mapper.toProductRequest
import app.catalog.mapper.toRequestId
import app.errordata.BaseResult
import catalog.api.CatalogApi
import product.category.ProductType
import catalog.api.getInvestmentCatalog
import catalog.api.getCardCatalog
import catalog.api.getAccountCatalog
import catalog.api.getLoanCatalog
import catalog.api.getInsuranceCatalog
import catalog.api.requestProduct

class CatalogRepository (
    private val remoteDataSource: CatalogApi
) : ContractSource {

    override suspend fun fetchItems(request: GetCatalogListRequest): Result<List<Product>> {
        // This when is used as an expression, so it must cover every catalogType case; a new
        // product type needs its own branch here.
        return when (val result = when(request.catalogType){
            ProductType.INVESTMENT -> remoteDataSource.getInvestmentCatalog()
            ProductType.CARD -> remoteDataSource.getCardCatalog()
            ProductType.ACCOUNT -> remoteDataSource.getAccountCatalog()
            ProductType.LOAN -> remoteDataSource.getLoanCatalog()
            ProductType.INSURANCE -> remoteDataSource.getInsuranceCatalog()
        }) {
            is BaseResult.Success -> {
                Result.Success(result.data.toProductList())
            }
            is BaseResult.Failure -> {
                // The safe call means a failure without an error becomes Result.Failure(null)
                // rather than a mapped state.
                Result.Failure(result.error?.toResultState())
            }
        }
    }

    override suspend fun fetchText(request: RequestProductRequest): Result<String> {
        return when (val result = remoteDataSource.requestProduct(request.toProductRequest())) {
            is BaseResult.Success -> {
                Result.Success(result.data.toRequestId())
            }
            is BaseResult.Failure -> {
                Result.Failure(result.error?.toResultState())
            }
        }
    }
}
