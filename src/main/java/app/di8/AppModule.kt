/*
 * Registers with Koin the onboarding deeplink handler, the alert service, the alert configuration
 * data source, three overview use cases and four alert view models. Definitions are resolved
 * lazily on each get(), so their order in the block does not matter. Every dependency requested by
 * type must still be declared in some loaded module.
 */
package app.di8

import alert.setup.AlertManagementViewModel
import alert.setup.AlertSetupViewModel
import alert.setup.AlertStatusViewModel
import alert.setup.OnboardingViewModel
import app.alerts.navigation.OnboardingDeeplinkHandler
import app.alerts.network.AlertService
import app.alerts.network.AlertServiceImpl
import app.data.alert.AlertConfigurationRepositoryImpl
import app.datasource2.DataSource
import app.deeplink.ui.DeeplinkManager
import app.flow.FlowParams
import app.overview.usecase.FetchCardDetailsUseCase
import app.overview.usecase.FetchCardListUseCase
import app.overview.usecase.GetOverviewUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val AppModule: Module = module {

    /**
     * DEEPLINK MANAGER
     */

    single<DeeplinkManager>(named("OnBoardingDeeplinkManagerImpl")) {
        // As a single, one handler is shared by all consumers. Consumers must request it with the
        // same named qualifier, because an unqualified DeeplinkManager lookup does not match this
        // definition.
        OnboardingDeeplinkHandler(get(), get())
    }

    /**
     * DI for AlertModule
     */

    factory { AlertServiceImpl(get()) as AlertService }

    // Like the AlertService binding, this is declared under its interface type DataSource, so only
    // DataSource lookups resolve it. A factory builds a fresh instance on every request.
    factory<DataSource> {
        AlertConfigurationRepositoryImpl(
                remoteDataSource = get()
            )
    }

    // Each use case is a factory, so every injection gets its own instance, with its constructor
    // argument resolved by type.
    factory { FetchCardListUseCase(get()) }

    factory { FetchCardDetailsUseCase(get()) }

    factory { GetOverviewUseCase(get()) }

    // FlowParams is not part of the graph. Callers must pass it as a parameter, for example with
    // parametersOf, when obtaining this view model. The same applies to AlertSetupViewModel.
    viewModel { (flowParams: FlowParams) ->
        AlertManagementViewModel(
                alertConfigurationVO = flowParams,
                getAlertManagementUC = get(),
                configurationProvider = get(),
                areNotificationsEnabledUC = get(),
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get()
            )
    }

    viewModel {
        AlertStatusViewModel(
                getAlertStatusUC = get(),
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get()
            )
    }

    viewModel { (flowParams: FlowParams) ->
        AlertSetupViewModel(
                alertConfigurationVO = flowParams,
                getAlertManagementUC = get(),
                configurationProvider = get(),
                getAccountForAlertContractUC = get(),
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get()
            )
    }

    viewModel {
        OnboardingViewModel(
                registerActionEvent = get(),
                registerScreenEvent = get(),
                isFingerprintAvailable = get(),
                isFingerprintConfigured = get(),
                saveOnboardingCompleted = get(),
                areNotificationsEnabledUC = get(),
                getAlertStatusUC = get(),
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get()
            )
    }
}
