/*
 * Koin module that builds the advertising and GDPR consent parts. It binds the data-source
 * interfaces to their implementations, registers the item and detail use cases, and declares four
 * consent view models. Each view model takes its first constructor argument from the parameters
 * passed when it is requested, and gets everything else from the container. A single deeplink
 * manager is registered under a name, so it is only resolved when that name is asked for.
 */
package app.di4

import app.advertising.AdvertisingDataSource
import app.advertising.AdvertisingRemoteDataSource
import app.data.source2.DataSource
import app.deeplink.ui.DeeplinkManager
import app.consent.ConsultAdvertisingResponse
import app.consent2.ConsentResult
import consent.viewmodel.GDPRViewModel
import consent.viewmodel.PrivacyEditViewModel
import consent.viewmodel.PrivacyLaterViewModel
import consent.viewmodel.PrivacyPermissionsViewModel
import deeplink2.GDPRDeeplinkManagerImpl
import gdpr.repository.GDPRRepositoryImpl
import globalposition.usecase.LoadDetailUseCase
import globalposition.usecase.LoadItemsUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each get() below is resolved by type from whatever definitions the container has loaded.
 * Creation fails when no definition matches the type.
 */
public val module : Module = module {
    // A factory creates a fresh instance on every injection, so no state is shared between
    // callers.
    factory<AdvertisingDataSource> { AdvertisingRemoteDataSource(get())  }
    // Callers asking for DataSource receive the GDPR repository, built from one injected
    // dependency.
    factory<DataSource> { GDPRRepositoryImpl(get()) }
    factory {
        LoadItemsUseCase(get())
    }
    factory {
        LoadDetailUseCase(get())
    }
    // The caller must pass a ConsentResult as the first injection parameter. Without it, or with a
    // value of another type, the view model cannot be created.
    viewModel<GDPRViewModel> {
        val consultAdvertisingResponse : ConsentResult = it.component1()
        GDPRViewModel(
                gdprInit = consultAdvertisingResponse,
                consultGDPRAdvertisingUC = get(),
                updateGDPRAdvertisingUC = get(),
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get()
            )
    }
    // This view model and the two that follow take a ConsultAdvertisingResponse as their first
    // parameter, not the ConsentResult used by GDPRViewModel. They share the same injected session
    // and analytics dependencies.
    viewModel<PrivacyPermissionsViewModel> {
        val consultAdvertisingResponse : ConsultAdvertisingResponse = it.component1()
        PrivacyPermissionsViewModel(
                consultAdvertisingResponse = consultAdvertisingResponse,
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get()
            )
    }
    viewModel<PrivacyEditViewModel> {
        val consultAdvertisingResponse : ConsultAdvertisingResponse = it.component1()
        PrivacyEditViewModel(
                consultAdvertisingResponse = consultAdvertisingResponse,
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get()
            )
    }
    viewModel<PrivacyLaterViewModel> {
        val consultAdvertisingResponse : ConsultAdvertisingResponse = it.component1()
        PrivacyLaterViewModel(
                consultAdvertisingResponse = consultAdvertisingResponse,
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get()
            )
    }
    // A single instance is shared for the container's lifetime. Injection sites must use the same
    // qualifier string, because an unqualified DeeplinkManager request does not resolve to this
    // definition.
    single<DeeplinkManager>(named("GDPRDeeplinkManagerImpl")) { GDPRDeeplinkManagerImpl(get(), get()) }
}
