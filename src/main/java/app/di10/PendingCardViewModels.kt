package app.di10

import app.banking.model.CallMeBackParams
import app.card.model.CardExtendLimitVO
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import selrelio.viewmodel.CardExtendLimitViewModel
import selrelio.viewmodel.CardSettingsViewModel

/**
 * The view models of the cards feature whose classes are still out of the build (card limits; ExtendCardLimitViewModel is back in cardsModule), kept apart from [DependencyModule.cardsModule] until they come in; their
 * definitions then go back into cardsModule.
 */
val pendingCardViewModels = module {

        viewModel { CardExtendLimitViewModel(
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get(),
                localeWrapper = get(),
                configurationProvider = get(),
                getExtendLimitCardInitAndSaveUC = get()
            ) }
}
