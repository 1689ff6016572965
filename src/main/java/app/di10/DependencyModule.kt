/*
 * Declares the Koin dependency definitions for the cards feature: deep-link handlers and the
 * remote card API as shared singletons, the repository and movement cache as per-request
 * factories, a flat list of use-case factories, and the screen ViewModels. Declaring the module
 * builds nothing. Each lambda runs only when some consumer resolves its type. Each get() inside it
 * is resolved at that moment from the constructor parameter's expected type, so the order of the
 * entries does not matter. ViewModel entries that declare lambda parameters need those values
 * supplied by the caller when the ViewModel is requested.
 */
package app.di10

import app.cards2.CardApiService
import app.cards2.CardMovementCacheBase
import app.cards2.CardSession
import app.cards2.CardMovementCache
import app.cards.remote.CardRemoteDataSource
import deferral.FirstTimeDeferStore
import app.cards2.RepositoryImpl
import app.renratra.CardElleTiaViewModel
import app.renratra.ElleTiaDetailViewModel
import app.renratra.ElleTiaViewModel
import app.renratra.SpecialPurchasesAmortizeViewModel
import app.renratra.RenraTraViewModel
import app.repository.CardOperations
import app.repository.CardRepository
import card.operations.AccountService
import card.operations.CancelCardUseCase
import card.operations.CardActionUseCase
import card.operations.CardDetailLoader
import card.operations.CardRequestPinUseCase
import card.operations.CardService
import card.operations.ChangeMultiPocketsUseCase
import card.operations.ChangePocketCommissionUseCase
import card.operations.ChangePocketUseCase
import card.operations.ConfigService
import card.operations.CancelVirtualCardUseCase
import card.operations.ChangeLimitUseCase
import card.operations.GetExtendLimitCardInitAndSaveUC
import operations.GetAllDeferredMovementsUseCase
import app.card.model.CardExtendLimitVO
import app.banking.model.CallMeBackParams
import selrelio.viewmodel.CardSettingsViewModel
import selrelio.viewmodel.CardExtendLimitViewModel
import app.card.model.LockCardVO
import app.card.vo.CreateVirtualCardVO as VirtualCardRequest
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import payment.model.Choice
import app.card.vo.ElleTiaListItemVO as DeferredPurchaseItem
import statement.ElleTia
import com.braroto.drarivan.presentation.model.AmortizationVO
import app.card.model.PocketVO
import card.operations.GetCardByHashUC
import card.operations.GetCardByNumberUseCase
import card.operations.GetCardConditionsUseCase
import card.operations.GetCardDetailUseCase
import card.operations.GetCardHistoryUseCase
import card.operations.GetCardMovementsUC
import card.operations.GetCardOptionsUseCase
import card.operations.GetCardSettingsUC
import card.operations.GetCardStatusUseCase
import card.operations.GetCardsFromCacheUC
import card.operations.ChangeCardLimitUseCase
import card.operations.MovementListUseCase
import card.operations.MovementService
import card.operations.ReceiptService
import card.operations.RemoveCardMovementsUseCase
import card.operations.RepositoryService
import card.operations.GetCardDetailsUC
import app.quavira.GetMultiPockets
import card.operations.SaveCardMovementUseCase
import card.operations.StatementService
import card.operations.UpdateCardUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.deeplink.ui.DeeplinkManager
import app.cards.deeplink.CardDeeplinkHandler
import app.deeplink.AccountDeeplinkHandler
import app.usecase8.FindByDescriptorUseCase
import app.usecase.AmountUseCase
import app.usecase.CardByIdUseCase
import app.usecase.CardHashCheckUseCase
import app.usecase.CardNumberStatementUseCase
import app.usecase.CardStatementUseCase
import app.usecase.ClearCacheUseCase
import app.usecase.CollectionUseCase
import app.usecase.DateRangeUseCase
import app.usecase.FlagCheckUseCase
import app.usecase.GetCardPurchase
import selrelio.viewmodel.AmortizationViewModel
import selrelio.viewmodel.SelreLioCreateViewModel
import selrelio.viewmodel.PaymentModalityViewModel
import selrelio.viewmodel.VirtualCardListViewModel
import selrelio.viewmodel.CardDetailViewModel
import selrelio.viewmodel.CardsViewModel
import selrelio.viewmodel.CardMovementsViewModel
import selrelio.viewmodel.ChangeCardLimitViewModel
import selrelio.viewmodel.SpendingReportViewModel
import selrelio.viewmodel.CardPinViewModel
import selrelio.viewmodel.QuaviRaViewModel
import selrelio.viewmodel.SessionAwareViewModel
import selrelio.viewmodel.LockCardViewModel
import selrelio.viewmodel.ExtendCardLimitViewModel

/**
 * Dependency definitions of the cards feature.
 */
object DependencyModule {

    /**
     * The module takes effect only once it is passed to startKoin or loadKoinModules. Every get()
     * below must match a definition loaded into the same Koin application, otherwise resolution
     * throws when that entry is first requested rather than at startup.
     */
    val cardsModule = module {

        // ----- Singletons --------------------------------------------------------------------------

        single<DeeplinkManager>(named("CardsDeeplinkManagerImpl")) { CardDeeplinkHandler(get(), get(), get()) }
        // The account deep links (cuentas, android_navigation's account settings and direct debits).
        single<DeeplinkManager>(named("AccountsDeeplinkManagerImpl")) { AccountDeeplinkHandler(get(), get()) }
        // Registered under its own class type as a factory, so each injection point receives a new
        // instance built around its single resolved dependency.
        factory { FindByDescriptorUseCase(get()) }
        // As a single, one CardRemoteDataSource is created on first request and then shared by
        // every consumer asking for CardApiService for the lifetime of the Koin container. Its two
        // constructor arguments are resolved only once, at that first creation.
        single<CardApiService> { CardRemoteDataSource(get(), get()) }

        // ----- Repository --------------------------------------------------------------------------

        factory<CardSession> { FirstTimeDeferStore(get()) }
        // Being a factory, each request gets a new CardMovementCache. Anything one holder stores
        // in it is not visible through another injected instance.
        factory<CardMovementCacheBase> { CardMovementCache() }
        // Delegates to the RepositoryImpl factory below instead of constructing it here, so asking
        // for CardOperations or for RepositoryImpl yields the same kind of object. Because both
        // are factories, every resolution builds a separate RepositoryImpl and no repository state
        // is shared between callers.
        factory<CardOperations> { get<RepositoryImpl>() }
        // Named arguments pin each resolved dependency to its parameter. Each of the three get()
        // calls is looked up by the type that parameter declares.
        factory { RepositoryImpl(
                remoteDataSource = get(),
                preferencesDataSource = get(),
                cardsCacheDataSource = get()
            ) }

        // ----- Use cases ---------------------------------------------------------------------------

        factory { GetCardByHashUC(get()) }
        // Use cases from here down are factories: each injection builds a new object, so none of
        // them carries state between screens or between two ViewModels.
        factory { CancelVirtualCardUseCase(get()) }
        factory { UpdateCardUseCase(get()) }
        factory { CardRequestPinUseCase(get()) }
        factory { SaveCardMovementUseCase(get()) }
        factory { StatementService(get()) }
        factory { CancelCardUseCase(get()) }
        // Takes three dependencies, each resolved by its parameter type at creation.
        factory { CardDetailLoader(get(), get(), get()) }
        factory { GetCardSettingsUC(get()) }
        factory { CardService(get()) }
        factory { GetAllDeferredMovementsUseCase(get()) }
        factory { RemoveCardMovementsUseCase(get()) }
        factory { FlagCheckUseCase(get()) }
        factory { ChangeCardLimitUseCase(get()) }
        // Has no constructor dependencies, so resolving it never reaches into other definitions.
        factory { MovementListUseCase() }
        // Named arguments make clear which resolved object fills each of the two parameters. Both
        // are looked up by type when the use case is created.
        factory { GetCardsFromCacheUC(
                globalPositionRepository = get(),
                sessionInterface = get()
            ) }
        factory { ChangePocketCommissionUseCase(get()) }
        factory { GetCardHistoryUseCase(get()) }
        factory { GetCardConditionsUseCase(get()) }
        factory { GetCardByNumberUseCase(get()) }
        factory { ChangeLimitUseCase(get()) }
        factory { CardHashCheckUseCase(get()) }
        factory { CollectionUseCase(get()) }
        factory { ClearCacheUseCase(get()) }
        factory { CardByIdUseCase(get()) }
        factory { CardStatementUseCase(get()) }
        factory { CardNumberStatementUseCase(get()) }
        factory { ChangePocketUseCase(get()) }
        factory { DateRangeUseCase(get()) }
        factory { AmountUseCase(get()) }
        // Ends the use-case factories. The ViewModel entries below are created through Koin's
        // ViewModel integration, so an instance lives as long as the owning ViewModelStore rather
        // than per injection.
        factory { GetCardPurchase(get()) }

        // -- View Models ---------------------------------------------------------------------------

        viewModel { PaymentModalityViewModel(
                localeWrapper = get(),
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get(),
                clearCardsCacheUC = get(),
                changePaymentModalityCardUC = get(),
                listPaymentModalityCardUC = get(),
                deeplinkController = get()
            ) }
        // Both lambda parameters are nullable, so the caller may pass null for either key through
        // parametersOf. The values must be supplied in the order movementKey, then cardHashId.
        viewModel { (movementKey: String?, cardHashId: String?) -> QuaviRaViewModel(
                localeWrapper = get(),
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get(),
                quaviRaChangeInstalmentCommissionUC = get(),
                quaviRaChangeInstalmentUC = get(),
                quaviRaChangePocketUC = get(),
                quaviRaChangePocketCommissionUC = get(),
                removeCardMovementsUC = get(),
                changeMultiPocketsUC = get(),
                deeplinkController = get(),
                getCardMovementCardModelForChangePocketUC = get(),
                movementKey = movementKey,
                cardHashId = cardHashId
            ) }
        // Takes no runtime parameters. Every constructor argument comes from the container,
        // including the deep-link controller and builder, each resolved by its parameter type.
        viewModel { CardsViewModel(
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get(),
                getCardsFromCacheUC = get(),
                turnOnCardUC = get(),
                turnOffCardUC = get(),
                deeplinkController = get(),
                deeplinkBuilder = get()
            ) }
        // Shares the six session and analytics dependencies used by most ViewModels here, plus
        // locale, card cancellation and limit change.
        viewModel { CardDetailViewModel(
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get(),
                localeWrapper = get(),
                cancelCardUseCase = get(),
                changeLimitUseCase = get()
            ) }
        // The selected CardModel is non-null and must be the single value in parametersOf. All
        // other arguments are resolved from the container.
        viewModel { (selectedCard: CardModel) -> ChangeCardLimitViewModel(
                changeLimitCardUC = get(),
                localeWrapper = get(),
                clearCardsCacheUC = get(),
                cardsProvider = get(),
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get(),
                selectedCard = selectedCard
            ) }
        // Expects exactly three parameters in the order AmortizationVO, CardModel, PocketVO. The
        // destructuring matches values by position, so swapping them at the call site breaks the
        // lookup even though the constructor uses named arguments.
        viewModel { (amortizationVO: AmortizationVO, cardModel: CardModel, pocketVO: PocketVO) -> AmortizationViewModel(
                localeWrapper = get(),
                registerActionEvent = get(),
                registerScreenEvent = get(),
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                quaviRaAmortizeUC = get(),
                refreshGlobalPositionUC = get(),
                amortizationVO = amortizationVO,
                cardModel = cardModel,
                pocketVO = pocketVO
            ) }
        // cardId is required. createVirtualCard, typed through the VirtualCardRequest import alias
        // of CreateVirtualCardVO, may be null when no request data is passed in.
        viewModel { (cardId: String, createVirtualCard: VirtualCardRequest?) -> SelreLioCreateViewModel(
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get(),
                localeWrapper = get(),
                getCardsFromCacheUC = get(),
                getCardsParamsUC = get(),
                createVirtualCardUC = get(),
                cardId = cardId,
                createVirtualCard = createVirtualCard
            ) }
        // Needs no runtime parameters. Apart from the common session and analytics set, it depends
        // only on the virtual-card list use case.
        viewModel { VirtualCardListViewModel(
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get(),
                getSelreLioListUC = get()
            ) }
        // Its parameter names differ from the other ViewModels (isLoggedUseCase rather than
        // isLoggedUC), but each argument is still resolved by type, so the naming has no effect on
        // injection.
        viewModel { CardMovementsViewModel(
                getCardMovementsUseCase = get(),
                turnOnCardUseCase = get(),
                turnOffCardUseCase = get(),
                getCardFromHashUseCase = get(),
                errorHandler = get(),
                isLoggedUseCase = get(),
                isSessionExpiredUseCase = get(),
                clearCacheSessionUseCase = get(),
                registerActionEventUseCase = get(),
                deeplinkBuilder = get(),
                deeplinkController = get(),
                localeWrapper = get(),
                registerScreenEventUseCase = get(),
                saveCardMovementUseCase = get()
            ) }
        // lockCardVO is required and cardType may be null. The caller passes them in that order.
        viewModel { (lockCardVO: LockCardVO, cardType: Choice?) -> LockCardViewModel(
                lockCardUseCase = get(),
                getUserDataUseCase = get(),
                clearCardsCacheUseCase = get(),
                cardsProvider = get(),
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get(),
                lockCardVO = lockCardVO,
                cardType = cardType
            ) }
        // Receives only the six session and analytics dependencies that the other ViewModels also
        // take, with no feature-specific use case.
        viewModel { SessionAwareViewModel(
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get()
            ) }
        // Takes no runtime parameters. The spending report use case and the locale wrapper are its
        // only additions to the common set.
        viewModel { SpendingReportViewModel(
                spendingReportUC = get(),
                localeWrapper = get(),
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get()
            ) }
        // Combines card activation and PIN request use cases with the common session dependencies.
        // No parameters are read from the caller.
        viewModel { CardPinViewModel(
                activateCardUC = get(),
                requestPinCardUC = get(),
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get()
            ) }

        // ----- Def Purchases ----------------------------------------------------------------------

        viewModel { (cardModel: CardModel, startedFromPush: Boolean) -> ElleTiaViewModel(
                cardModel = cardModel,
                startedFromPush = startedFromPush,
                localeWrapper = get(),
                configurationProvider = get(),
                renraTraMovementsUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get(),
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get()
            ) }
        // The single parameter is typed through the DeferredPurchaseItem import alias of
        // ElleTiaListItemVO and is passed straight into the constructor.
        viewModel { (elleTiaItem: DeferredPurchaseItem) -> ElleTiaDetailViewModel(
                elleTiaItem = elleTiaItem,
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get(),
                localeWrapper = get(),
                configurationProvider = get(),
                getSpecialPurchasesDetailUC = get()
            ) }
        // The only runtime value is the card hash id. The three cache and query use cases that
        // take over from there are resolved from the container.
        viewModel { (cardHashId: String) -> CardElleTiaViewModel(
                cardHashId = cardHashId,
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get(),
                localeWrapper = get(),
                configurationProvider = get(),
                getDeferlPurchasesQueryUC = get(),
                getCardFromCacheByHashIdUC = get(),
                getCardElleTiaFromCacheByIdUC = get(),
                removeCardRenraTraUC = get()
            ) }
        // The lambda destructures cardHashId first and elleTia second, while the constructor lists
        // them in the opposite order. Named arguments keep the mapping correct, but callers must
        // follow the lambda's order in parametersOf.
        viewModel { (cardHashId: String, elleTia: ElleTia) -> SpecialPurchasesAmortizeViewModel(
                localeWrapper = get(),
                registerActionEvent = get(),
                registerScreenEvent = get(),
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                specialPurchasesAmortizeUC = get(),
                elleTia = elleTia,
                cardHashId = cardHashId
            ) }
        // The one required CardExtendLimitVO parameter is combined with three limit-expansion use
        // cases, document download and deep-link handling, all resolved by type.
        viewModel { (cardExtendLimitVO: CardExtendLimitVO) -> ExtendCardLimitViewModel(
                cardExtendLimitVO = cardExtendLimitVO,
                getExpandContractCardLimitUC = get(),
                getExpandSimulationCardLimitUC = get(),
                getExpandMoreCardLimitsUC = get(),
                configurationProvider = get(),
                localeWrapper = get(),
                downloadSaveAttachedDocumentUC = get(),
                deeplinkBuilder = get(),
                deeplinkController = get(),
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get()
            ) }
        // Declares no lambda parameters. Unlike ExtendCardLimitViewModel above, it gets no
        // CardExtendLimitVO from the caller and relies on the init-and-save use case.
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
        // Both parameters are nullable, so the screen can be opened with neither, either or both.
        // They must still be passed as two values in this order, using null where absent.
        viewModel { (cardExtendLimitVO: CardExtendLimitVO?, cardErrorCallMeBackParams: CallMeBackParams?) -> CardSettingsViewModel(
                cardExtendLimitVO = cardExtendLimitVO,
                cardErrorCallMeBackParams = cardErrorCallMeBackParams,
                turnOnCardUC = get(),
                turnOffCardUC = get(),
                callMeBackUC = get(),
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get()
            ) }
        // selectedCard may be null and startedFromPush is a required Boolean, passed in that
        // order. Every use case, including the first-time save and lookup pair, is resolved from
        // the container when the ViewModel is first created for its owner.
        viewModel { (selectedCard: CardModel?, startedFromPush: Boolean) -> RenraTraViewModel(
                selectedCard = selectedCard,
                startedFromPush = startedFromPush,
                cardFirstTimeRenraTraUC = get(),
                getCardsFromCacheUC = get(),
                specialPurchasesRegistrationUC = get(),
                renraTraTableUC = get(),
                localeWrapper = get(),
                configurationProvider = get(),
                saveCardFirstTimeRenraTraUC = get(),
                registerActionEvent = get(),
                registerScreenEvent = get(),
                errorHandler = get(),
                isLoggedUC = get(),
                isSessionExpiredUC = get(),
                clearCacheSessionUC = get()
            ) }
    }
}
