/*
 * Reports whether the app configuration is a sandbox one, wrapped in a Result.Success.
 */
package login.particular;

import app.banking.model.Result;

import app.session.AppConfig;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import usecases.UseCase3;

public final class CheckConfigurationUseCase extends UseCase3<Boolean, UseCase3.UseCaseEmpty> {

    public final AppConfig configurationProvider;

    public CheckConfigurationUseCase(AppConfig configurationProvider) {
        Intrinsics.checkNotNullParameter(configurationProvider, "configurationProvider");
        this.configurationProvider = configurationProvider;
    }

    @Nullable
    @Override
    public Object execute(@Nullable UseCase3.UseCaseEmpty params, @NotNull Continuation<? super Result<? extends Boolean>> $completion) {
        // Returns at once without suspending and ignores params and the continuation; the answer
        // is always Success, never a failure Result.
        return new Result.Success(Boolean.valueOf(configurationProvider.isSandbox()));
    }
}
