package app.di5

import app.collections.CollectionUtils
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkHandler
import app.deeplink.ui.DeeplinkManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Definition of the [DeeplinkController] with its [DeeplinkHandler] resolvers
 * and its [DeeplinkManager] list, each looked up by name.
 */
val DeeplinkManagersDefinition: Scope.(DefinitionParameters) -> DeeplinkController = { _ ->
    DeeplinkController(
        androidContext(),
        CollectionUtils.asList(
            get<DeeplinkHandler>(qualifier = named("DeeplinkStartedDependenceResolverImpl")),
            get<DeeplinkHandler>(qualifier = named("DeeplinkSessionDependenceResolverImpl")),
            get<DeeplinkHandler>(qualifier = named("DeeplinkInsurancesDependenceResolverImpl")),
            get<DeeplinkHandler>(qualifier = named("DeeplinkLoanDependenceResolverImpl")),
        ),
        CollectionUtils.asList(
            get<DeeplinkManager>(qualifier = named("OverviewDeeplinkManagerImpl")),
            get<DeeplinkManager>(qualifier = named("AccountsDeeplinkManagerImpl")),
            get<DeeplinkManager>(qualifier = named("CardsDeeplinkManagerImpl")),
            get<DeeplinkManager>(qualifier = named("PermissionDeeplinkManagerImpl")),
            get<DeeplinkManager>(qualifier = named("DeeplinkMailboxManager")),
            get<DeeplinkManager>(qualifier = named("DeeplinkSendMoneyManager")),
            get<DeeplinkManager>(qualifier = named("DeeplinkPayReceiptsManager")),
            get<DeeplinkManager>(qualifier = named("LoginDeeplinkManagerImpl")),
            get<DeeplinkManager>(qualifier = named("OnBoardingDeeplinkManagerImpl")),
            get<DeeplinkManager>(qualifier = named("CatalogosDeeplinkManagerImpl")),
            get<DeeplinkManager>(qualifier = named("InvestmentDeeplinkManagerImpl")),
            get<DeeplinkManager>(qualifier = named("InsuranceDeeplinkManagerImpl")),
            get<DeeplinkManager>(qualifier = named("LoanDeeplinkManagerImpl")),
            get<DeeplinkManager>(qualifier = named("GDPRDeeplinkManagerImpl")),
        ),
    )
}
