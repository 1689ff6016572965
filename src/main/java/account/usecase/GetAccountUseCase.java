package account.usecase;

import app.preauthorize.PreauthorizeAccount;
import app.bank.source.BankDataGateway;
import usecases.UseCase2;
import usecases.UseCase3;

import app.kotlin.mapping.j_2;

import org.jetbrains.annotations.NotNull;

public final class GetAccountUseCase extends UseCase2<PreauthorizeAccount, UseCase3.UseCaseEmpty> {
    public final BankDataGateway repository;

    public GetAccountUseCase(@NotNull BankDataGateway repository) {
        j_2.e(repository, "repository");
        this.repository = repository;
    }

    /**
     * The empty params carry no data. The account comes straight from repository.getConfig(), with
     * no mapping or caching here.
     */
    @NotNull
    public PreauthorizeAccount execute(@NotNull UseCase3.UseCaseEmpty useCaseEmpty) {
        j_2.e(useCaseEmpty, "params");
        return this.repository.getConfig();
    }
}
