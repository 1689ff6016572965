/*
 * Loads the product catalog for one product type as soon as it is created and publishes the
 * products as view objects. Product actions are resolved against the last loaded list: one opens a
 * product's stored URL, another asks a use case for a URL; both emit an OpenUrl content event. For
 * loan catalogs, each successful load also reads the cached preauthorized account and publishes
 * its formatted amount as sheet state. With no type, nothing loads and an Idle event is emitted
 * instead.
 */
package app.productcatalog

import account.usecase.GetAccountUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.banking.model.Result
import app.catalog.Product
import app.catalog2.CatalogUseCase
import app.catalog2.ProductCodeUseCase
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.model4.AmountEntry
import app.product.ProductVO
import app.product.toProductVOList
import usecases.UseCase3.UseCaseEmpty
import app.util2.CurrencyUtils
import product.category.ProductType
import ui.errordialog.Event

class ProductCatalogViewModel constructor(
    private val catalogType: ProductType?,
    private val getCatalogListUC: CatalogUseCase,
    private val requestProductUC: ProductCodeUseCase,
    private val localeWrapper: LanguageManager,
    private val getPreauthorizeAccountFromCacheUC: GetAccountUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<ProductCatalogViewModel.ProductCatalogState, BaseViewModel.UiState>(
    errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent
) {

    //region state
    private lateinit var productList: List<Product>
    /**
     * Wrapped in Event so each list is consumed once by the screen.
     */
    private val productsLive: MutableLiveData<Event<List<ProductVO>>> = MutableLiveData()
    /**
     * A plain LiveData, so a new observer receives the latest sheet entry again.
     */
    private val sheetState: MutableLiveData<AmountEntry> = MutableLiveData()
    //endregion

    init {
        loadCatalog()
    }

    /**
     * Only loan catalogs have sheet state; for every other type this does nothing.
     */
    fun refresh() {
        if (catalogType == ProductType.LOAN)
            loadSheetState()
    }

    fun loadSheetState() {
        val request = UseCaseEmpty()
        // Reads the cache synchronously; if there is no account or it has no amount, nothing is
        // posted and observers keep the previous entry.
        getPreauthorizeAccountFromCacheUC.execute(request)?.let { account ->
            account.amount?.let { amount ->
                val formatAmount: String = CurrencyUtils.formatAmountWholeUnits(
                    this.localeWrapper.locale, amount.cents, amount.code
                )
                // The amount is formatted with the app locale and the amount's currency code; a
                // missing account id becomes an empty string.
                sheetState.postValue(AmountEntry(formatAmount, account.id.orEmpty(), false))
            }
        }
    }
    fun observeSheetState(): LiveData<AmountEntry> = this.sheetState
    fun observeProducts(): LiveData<Event<List<ProductVO>>> {
        return productsLive
    }

    fun loadCatalog() {
        catalogType?.let {
            // Sends an analytics event tagged with the catalog type before the request starts.
            registerActionEvent("CatalogoProductos", mapOf("tipo" to catalogType.value))
            setLoading(true)
            getCatalogListUC.invokeIn(
                viewModelScope,
                CatalogUseCase.CatalogParams(catalogType)
            ) { result ->
                setLoading(false)
                when (result) {
                    is Result.Success -> {
                        // productList is assigned only here, so findProduct and the URL actions
                        // throw until a load has succeeded.
                        productList = result.data
                        productsLive.postValue(Event(productList.toProductVOList()))
                        // Sheet state is loaded after the products are posted, and only on
                        // success.
                        refresh()
                    }
                    is Result.Redirect -> {
                        handleError(result.destination)
                    }
                }
            }
        } ?: run {
            // A null type skips loading and analytics entirely and signals Idle to the screen.
            mutableContentEvents.postValue(Event(ProductCatalogState.Idle))
        }
    }

    fun findProduct(productNotifHashId: String): Product {
        // first throws NoSuchElementException when no product has the given hash id.
        return productList.first { product ->
            product.notifHashId == productNotifHashId
        }
    }

    fun showProductUrl(productNotifHashId: String) {
        with(findProduct(productNotifHashId)) {
            // Opens the product's stored URL directly, with no request.
            mutableContentEvents.postValue(Event(ProductCatalogState.OpenUrl(this.urlInfo)))
        }
    }

    fun requestProduct(productNotifHashId: String) {
        setLoading(true)
        val product = findProduct(productNotifHashId)
        // The request is keyed by the product's code and type; only a Success result produces an
        // OpenUrl event with the returned URL.
        requestProductUC.invokeIn(
            viewModelScope,
            ProductCodeUseCase.ProductCodeParams(product.product, product.type)
        ) { result ->
            setLoading(false)
            if (result is Result.Success) {
                mutableContentEvents.postValue(Event(ProductCatalogState.OpenUrl(result.data)))
            } else if (result is Result.Redirect) {
                // Nothing to do on failure
            }
        }
    }


    /**
     * States are delivered through the base class's content events; Idle is only posted when there
     * is no catalog type.
     */
    sealed class ProductCatalogState : BaseViewModel.UiError() {
        class OpenUrl(val url: String) : ProductCatalogState()
        object Idle : ProductCatalogState()
    }
}
