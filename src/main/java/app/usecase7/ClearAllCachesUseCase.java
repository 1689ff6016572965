/*
 * Empties six injected caches in a fixed order and reports success with Unit. run calls clear() on
 * each one in field order and returns Result.Success without suspending. It covers the same three
 * caches as ClearMainCachesUseCase plus the mailbox state, the velroLia data source and the
 * personal-info view model.
 */
package app.usecase7;

import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

import app.banking.model.Result;

import app.bizummailbox.SytezaMailboxDataSource;

import app.cache.api.GlobalPositionViewModel;

import app.receipt.cache.AccountCache;

import app.cards2.CardMovementCacheBase;

import app.mailbox.MailboxState;

import overview2.PersonalInfoViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClearAllCachesUseCase extends UseCase3<Unit, UseCaseEmpty> {
    public final GlobalPositionViewModel overviewCache;
    public final AccountCache accountsCache;
    public final CardMovementCacheBase cardsCache;
    public final MailboxState mailboxCache;
    public final SytezaMailboxDataSource velroLia;
    public final PersonalInfoViewModel overviewCacheDataSource;

    /**
     * Each constructor parameter is null-checked under its own name before assignment.
     * cardsCacheInterface and mailboxCacheInterface are stored as cardsCache and mailboxCache.
     */
    public ClearAllCachesUseCase(GlobalPositionViewModel overviewCache, AccountCache accountsCache, CardMovementCacheBase cardsCacheInterface, MailboxState mailboxCacheInterface, SytezaMailboxDataSource velroLiaSytezaMailboxDataSource, PersonalInfoViewModel overviewCacheDataSource) {
        Intrinsics.checkNotNullParameter(overviewCache, "overviewCache");
        Intrinsics.checkNotNullParameter(accountsCache, "accountsCache");
        Intrinsics.checkNotNullParameter(cardsCacheInterface, "cardsCacheInterface");
        Intrinsics.checkNotNullParameter(mailboxCacheInterface, "mailboxCacheInterface");
        Intrinsics.checkNotNullParameter(velroLiaSytezaMailboxDataSource, "velroLiaSytezaMailboxDataSource");
        Intrinsics.checkNotNullParameter(overviewCacheDataSource, "overviewCacheDataSource");
        this.overviewCache = overviewCache;
        this.accountsCache = accountsCache;
        this.cardsCache = cardsCacheInterface;
        this.mailboxCache = mailboxCacheInterface;
        this.velroLia = velroLiaSytezaMailboxDataSource;
        this.overviewCacheDataSource = overviewCacheDataSource;
    }

    @Override
    @Nullable
    public Object run(@NotNull UseCaseEmpty params, @NotNull Continuation<? super Result<? extends Unit>> continuation) {
        // The clears run one after another with no rollback, so an exception from one clear()
        // leaves the caches after it uncleared and no Result is returned.
        overviewCache.clear();
        accountsCache.clear();
        cardsCache.clear();
        mailboxCache.clear();
        velroLia.clear();
        overviewCacheDataSource.clear();
        // params is never read, and the result always carries Unit.INSTANCE.
        return new Result.Success<>(Unit.INSTANCE);
    }
}
