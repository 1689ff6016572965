/*
 * Reports whether the bank data gateway has an authenticated session, as a Boolean inside
 * Result.Success.
 */
package repository.usecase;

import app.bank.source.BankDataGateway;

import app.banking.model.Result;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import usecases.UseCase3;

public final class CheckRepositoryUseCase extends UseCase3<Boolean, UseCase3.UseCaseEmpty> {

    public final BankDataGateway repository;

    public CheckRepositoryUseCase(BankDataGateway repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Nullable
    @Override
    public Object execute(@Nullable UseCase3.UseCaseEmpty params, @NotNull Continuation<? super Result<? extends Boolean>> $completion) {
        // Queries the gateway on every call and caches nothing; params is ignored, and no failure
        // Result is produced here.
        return new Result.Success(kotlin.coroutines.jvm.internal.Boxing.boxBoolean(repository.isAuthenticated()));
    }
}
