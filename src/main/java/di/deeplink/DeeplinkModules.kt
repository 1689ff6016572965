/*
 * Koin module that wires catalog deeplink handling, the product catalog data chain and the
 * pre-authorised account view models. The catalog chain runs from the network interface through
 * CatalogApiImpl to CatalogRepository, bound as ContractSource, and then into the two catalog use
 * cases. Only the deeplink manager is a single; the other bindings are factories or view models,
 * created fresh on each request. Each of the three view model entries expects its caller to pass
 * one parameter.
 */
package di.deeplink

import catalog.api.CatalogApi
import catalog.api.CatalogApiImpl
import app.productcatalog.ProductCatalogViewModel
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import app.contracts.ContractSource
import app.catalog.deeplink.CatalogDeeplinkHandler
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import product.category.ProductType
import app.accounts.mapping.CatalogRepository
import app.deeplink.ui.DeeplinkManager
import app.catalog2.CatalogUseCase
import app.catalog2.ProductCodeUseCase
import app.model4.AmountEntry
import app.preauthorize2.PreauthorizeActionsViewModel
import app.preauthorize2.PreauthorizeDeeplinkViewModel
import app.usecase.favorite.UpdateAccountRightUseCase
import usecases.GetPreauthorizeNotInterestUseCase
import app.remote.datasource.NotificationRemoteDataSource
import data.repository.PreauthorizeNotRepositoryImpl
import multipartupload.PreauthorizeNotRepository

val deeplinkModule = module {
    // Stored under a name qualifier, so injection sites must ask for DeeplinkManager with this
    // exact name. One instance is shared for the Koin context's lifetime.
    single<DeeplinkManager>(named("CatalogosDeeplinkManagerImpl")) {
        CatalogDeeplinkHandler(
            /* counterStateHolder = */ get(),
            /* activityTracker = */ get()
        )
    }
    // The API is built on the injected network interface, and a new one is created on each
    // request.
    factory<CatalogApi> {
        CatalogApiImpl(get<NetworkIntegrationInterface>())
    }
    // The repository is exposed only as ContractSource, which is the type both catalog use cases
    // request.
    factory<ContractSource> {
        CatalogRepository(get<CatalogApi>())
    }
    factory {
        CatalogUseCase(get<ContractSource>())
    }
    factory {
        ProductCodeUseCase(get<ContractSource>())
    }
    // productType must come from the caller's parameters. Every other argument is resolved from
    // the graph by its declared type.
    viewModel { (productType: ProductType) ->
        ProductCatalogViewModel(
            catalogType = productType,
            getCatalogListUC = get(),
            requestProductUC = get(),
            errorHandler = get(),
            isLoggedUC = get(),
            isSessionExpiredUC = get(),
            clearCacheSessionUC = get(),
            registerActionEvent = get(),
            registerScreenEvent = get(),
            localeWrapper = get(),
            getPreauthorizeAccountFromCacheUC = get()
        )
    }
    // The catalogue's pre-authorised account banner (PreauthorizeBannerFragment) and its dismiss
    // sheet (PreauthorizeBottomSheet) ask for their view models with the banner's AmountEntry.
    viewModel { (preauthorizeVO: AmountEntry) ->
        PreauthorizeDeeplinkViewModel(preauthorizeVO, get(), get(), get(), get(), get(), get(), get(), get())
    }
    // This factory is resolved through the repeated get() calls in the preauthorize view model
    // entries.
    factory { GetPreauthorizeNotInterestUseCase(get()) }
    // The banner's "not interested" answer goes to the bank through these two.
    factory<NotificationRemoteDataSource> { PreauthorizeNotRepositoryImpl(get()) }
    // This is a different class from the imported PreauthorizeNotRepositoryImpl bound above, so
    // its package is written out.
    factory<PreauthorizeNotRepository> { multipartupload.PreauthorizeNotRepositoryImpl(get()) }
    factory { UpdateAccountRightUseCase(get()) }
    // Each positional get() resolves by the type of the matching constructor parameter, so the
    // count and order must follow that constructor.
    viewModel { (preauthorizeVO: AmountEntry) ->
        PreauthorizeActionsViewModel(preauthorizeVO, get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}
