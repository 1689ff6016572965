/*
 * Returns the preauthorized account configuration by asking the injected BankDataGateway for
 * getConfig; the use case adds no caching, mapping or error handling of its own.
 */
package account.usecase;

import app.preauthorize.PreauthorizeAccount;
import app.bank.source.BankDataGateway;
import usecases.UseCase2;
import usecases.UseCase3;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GetAccountUseCase extends UseCase2<PreauthorizeAccount, UseCase3.UseCaseEmpty> {
    public final BankDataGateway repository;

    public GetAccountUseCase(@NotNull BankDataGateway repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @NotNull
    public PreauthorizeAccount execute(@NotNull UseCase3.UseCaseEmpty useCaseEmpty) {
        // The empty params object carries no data; it is only checked for null before the gateway
        // is queried.
        Intrinsics.checkNotNullParameter(useCaseEmpty, "params");
        return this.repository.getConfig();
    }
}
