/*
 * Builds a ClearAllCachesUseCase for Koin by resolving six dependencies from the requesting scope;
 * definition parameters are ignored.
 */
package app.di5

import app.cache.api.GlobalPositionViewModel
import app.cards2.CardMovementCacheBase
import app.mailbox.MailboxState
import app.receipt.cache.AccountCache
import app.usecase7.ClearAllCachesUseCase
import app.bizummailbox.SytezaMailboxDataSource
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import overview2.PersonalInfoViewModel

object AccountRepositoryFactory : Lambda<ClearAllCachesUseCase>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, ClearAllCachesUseCase> {
    /**
     * Each scope.get looks up by class with no qualifier and no parameters. The arguments are
     * positional, so their order must follow the ClearAllCachesUseCase constructor.
     * AnalyticsProviderFactory consumes the type built here.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        ClearAllCachesUseCase(
            scope.get(GlobalPositionViewModel::class, null, null),
            scope.get(AccountCache::class, null, null),
            scope.get(CardMovementCacheBase::class, null, null),
            scope.get(MailboxState::class, null, null),
            scope.get(SytezaMailboxDataSource::class, null, null),
            scope.get(PersonalInfoViewModel::class, null, null)
        )
}
