/*
 * Answers true whenever the loan source returns a non-null loans value.
 */
package app.domain.usecase2;

import app.bank.source.LoanSource;

import kotlin.jvm.internal.Intrinsics;

import usecases.UseCase2;
import usecases.UseCase3;

public final class HasSelectedItemUseCase extends UseCase2<Boolean, UseCase3.UseCaseEmpty> {

    public final LoanSource repository;

    public HasSelectedItemUseCase(LoanSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    @Override
    public Boolean execute(UseCase3.UseCaseEmpty params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Only a null result gives false; any other value gives true, whatever it contains.
        return !(repository.getLoans() == null);
    }
}
