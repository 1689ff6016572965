/*
 * Koin definition building a ClearMainCachesUseCase from three objects resolved by class from the
 * scope, with no qualifiers or parameters.
 */
package app.di5

import app.cards2.CardMovementCacheBase
import app.cache.api.GlobalPositionViewModel
import app.receipt.cache.AccountCache
import app.usecase7.ClearMainCachesUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/**
 * Argument order is positional and must follow the ClearMainCachesUseCase constructor. A missing
 * definition for any of the three makes the call throw before construction.
 */
object MessagingClientFactory : Lambda<ClearMainCachesUseCase>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, ClearMainCachesUseCase> {
    /**
     * Same first three dependencies, in the same order, as AccountRepositoryFactory, without
     * MailboxState, VelroLia and PersonalInfoViewModel.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        ClearMainCachesUseCase(
            scope.get(GlobalPositionViewModel::class, null, null),
            scope.get(AccountCache::class, null, null),
            scope.get(CardMovementCacheBase::class, null, null))
}
