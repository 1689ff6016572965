/*
 * Registers this feature's dependencies with Koin: one view model and a set of factories, each of
 * which builds a new instance on every request. Every get() is resolved by type from the loaded
 * modules when the object is created.
 */
package di.limit

import app.beta2.BetaViewModel
import app.network.NetworkClientImpl
import app.network.NetworkRepository
import app.repository.RepositoryImpl
import app.repository2.FundRepository
import beta.DeleteBetaOnStatusUseCase
import beta.FetchBetaStatusUseCase
import beta.GetBetaOnStatusUseCase
import beta.LimitController
import beta.LimitMapper
import beta.prefs.BetaStatus
import beta.prefs.EncryptedBetaStatus
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module {
    // All eleven constructor arguments are resolved by type, so each type must be provided by this
    // or another loaded module, or creation fails.
    viewModel { BetaViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    factory { LimitController(get()) }
    factory { DeleteBetaOnStatusUseCase(get()) }
    factory { GetBetaOnStatusUseCase(get()) }
    factory { LimitMapper(get()) }
    factory { FetchBetaStatusUseCase(get()) }

    // Consumers that ask for FundRepository receive a RepositoryImpl built with two resolved
    // dependencies.
    factory<FundRepository> { RepositoryImpl(get(), get()) }

    factory<BetaStatus> { EncryptedBetaStatus(get()) }

    factory<NetworkRepository> { NetworkClientImpl(get()) }
}
