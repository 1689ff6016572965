/*
 * Clears the global-position, account and card caches in that order and returns Result.Success
 * wrapping a new UseCaseEmpty, without suspending.
 */
package app.usecase7;

import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

import app.banking.model.Result;

import app.cache.api.GlobalPositionViewModel;

import app.receipt.cache.AccountCache;

import app.cards2.CardMovementCacheBase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClearMainCachesUseCase extends UseCase3<UseCaseEmpty, UseCaseEmpty> {
    public final GlobalPositionViewModel overviewCache;
    public final AccountCache accountsCache;
    public final CardMovementCacheBase cardsCache;

    /**
     * All three dependencies are null-checked before assignment, and cardsCacheInterface is stored
     * as cardsCache.
     */
    public ClearMainCachesUseCase(GlobalPositionViewModel overviewCache, AccountCache accountsCache, CardMovementCacheBase cardsCacheInterface) {
        Intrinsics.checkNotNullParameter(overviewCache, "overviewCache");
        Intrinsics.checkNotNullParameter(accountsCache, "accountsCache");
        Intrinsics.checkNotNullParameter(cardsCacheInterface, "cardsCacheInterface");
        this.overviewCache = overviewCache;
        this.accountsCache = accountsCache;
        this.cardsCache = cardsCacheInterface;
    }

    @Override
    @Nullable
    public Object run(@NotNull UseCaseEmpty params, @NotNull Continuation<? super Result<? extends UseCaseEmpty>> continuation) {
        // The clears run one after another with no rollback, so an exception from one clear()
        // stops the clears after it.
        overviewCache.clear();
        accountsCache.clear();
        cardsCache.clear();
        return new Result.Success<>(new UseCaseEmpty());
    }
}
