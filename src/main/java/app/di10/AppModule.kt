/*
 * Declares the dependency graph for card operations as one Koin module. Each single definition
 * builds its instance once, on first request, and fills every constructor argument through get(),
 * which looks up a definition by the parameter's type. Use cases and services therefore reach the
 * repositories declared at the end of this block or in other loaded modules, and the order of
 * definitions inside the block does not matter. The one factory definition builds a new instance
 * on every lookup.
 */
package app.di10

import com.braroto.drarivan.presentation.model.AmortizationVO
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import app.cards.remote.CardRemoteDataSource
import app.cards2.RepositoryImpl
import app.card.model.PocketVO
import org.koin.dsl.module
import app.cards2.CardApiService
import app.repository.CardRepository
import card.operations.AccountService
import card.operations.CardActionUseCase
import card.operations.ChangeMultiPocketsUseCase
import card.operations.ConfigService
import card.operations.GetExtendLimitCardInitAndSaveUC
import card.operations.GetCardDetailUseCase
import card.operations.GetCardMovementsUC
import card.operations.GetCardOptionsUseCase
import card.operations.GetCardStatusUseCase
import card.operations.MovementService
import card.operations.ReceiptService
import card.operations.RepositoryService
import card.operations.GetCardDetailsUC
import app.quavira.GetMultiPockets
import app.bank.source.BankDataGateway
import app.bank.source.BankObjectRepository
import app.bank.source.CardLookup
import app.bank.source.LoanSource
import app.bank.source.RemoteBankApi
import app.bank.source.SessionSource
import app.network.bank.FavoritesRemoteRepository
import app.network.bank.FavoritesRemoteSource
import app.network.bank.GlobalPositionRemoteSource
import org.koin.dsl.binds
import repository2.GPRepositoryImpl

val appModule = module {
    single {
        GetCardDetailsUC(
                repository = get(),
        )
    }
    single {
        GetMultiPockets(
                repository = get(),
        )
    }
    single {
        ChangeMultiPocketsUseCase(
                bankObjectRepository = get(),
        )
    }
    single {
        RepositoryService(
                baseState = get(),
        )
    }
    single {
        MovementService(
                repository = get(),
        )
    }
    single {
        ReceiptService(
                cardRepository = get(),
        )
    }
    single {
        ConfigService(
                cardRepository = get(),
        )
    }
    // AccountService also takes a RepositoryService, so it shares the single instance declared
    // just above rather than building its own.
    single {
        AccountService(
                repository = get(),
                repositoryService = get(),
        )
    }
    single {
        // The argument here is positional, but get() still resolves it by the type of the
        // parameter in that position, so no name is needed.
        CardActionUseCase(get())
    }
    single {
        GetCardDetailUseCase(
                /* repository = */ get()
        )
    }
    single {
        GetExtendLimitCardInitAndSaveUC(
                repository = get(),
                globalPositionRepository = get(),
        )
    }
    single {
        GetCardStatusUseCase(
                /* repository = */ get()
        )
    }
    single {
        GetCardOptionsUseCase(
                /* repository = */ get()
        )
    }
    single {
        GetCardMovementsUC(
                repository = get(),
        )
    }
    single<CardRemoteDataSource> {
        // Both arguments are resolved by type; if the two parameters share a type, they receive
        // the same instance.
        CardRemoteDataSource(get(), get())
    }
    // The card repository is served by the data layer implementation
    single<CardRepository> {
        // A CardRepository lookup delegates to the RepositoryImpl definition, so both types share
        // one instance; Koin throws at the first lookup if no RepositoryImpl definition is loaded.
        get<RepositoryImpl>()
    }
    // The cached global position and the products around it (the cards' repository above reads
    // it): one instance over the global position cache, the session state and the preferences,
    // asking the bank through its global position operations.
    single {
        // GlobalPositionRemoteSource is built inline and not registered, so only this repository
        // holds it. binds lets this one instance also answer lookups for each of the five listed
        // interfaces.
        GPRepositoryImpl(GlobalPositionRemoteSource(get(), get()), get(), get(), get())
    } binds arrayOf(BankObjectRepository::class, BankDataGateway::class, SessionSource::class, LoanSource::class, CardLookup::class)
    // The favourites' delete and order calls.
    factory<RemoteBankApi> { FavoritesRemoteRepository(FavoritesRemoteSource(get())) }
}
