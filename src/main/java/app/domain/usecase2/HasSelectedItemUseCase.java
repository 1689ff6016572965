package app.domain.usecase2;

import app.bank.source.LoanSource;

import app.kotlin.mapping.j_2;

import usecases.UseCase2;
import usecases.UseCase3;

public final class HasSelectedItemUseCase extends UseCase2<Boolean, UseCase3.UseCaseEmpty> {

    public final LoanSource repository;

    public HasSelectedItemUseCase(LoanSource repository) {
        j_2.e(repository, "repository");

        this.repository = repository;
    }

    @Override
    public Boolean execute(UseCase3.UseCaseEmpty params) {
        j_2.e(params, "params");
        return !(repository.getLoans() == null);
    }
}
