/*
 * Session command that delegates to ClearMainCachesUseCase, so it clears only the overview,
 * account and card caches.
 */
package app.usecase7;

import usecases.UseCase3.UseCaseEmpty;

import app.banking.model.Result;

import app.session.commands.SessionCommand;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClearCacheUseCase extends SessionCommand {
    public final ClearMainCachesUseCase clearCache;

    public ClearCacheUseCase(ClearMainCachesUseCase clearCache) {
        Intrinsics.checkNotNullParameter(clearCache, "clearCache");
        this.clearCache = clearCache;
    }

    @Override
    @Nullable
    public Object run(@NotNull UseCaseEmpty params, @NotNull Continuation<? super Result<? extends UseCaseEmpty>> continuation) {
        // A fresh UseCaseEmpty is passed in place of params. The continuation is forwarded, so the
        // delegate's Result is returned unchanged.
        return clearCache.run(new UseCaseEmpty(), continuation);
    }
}
