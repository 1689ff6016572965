/*
 * Returns the FlatRateInfo the SessionSource currently holds, synchronously and without refreshing
 * it; unlike CheckSubscriptionStatus it returns the value itself, null included, rather than a
 * boolean.
 */
package app.insurance.usecase;

import app.bank.source.SessionSource;
import app.insurance2.FlatRateInfo;
import usecases.UseCase2;
import usecases.UseCase3;

public final class GetSubscriptionState extends UseCase2<FlatRateInfo, UseCase3.UseCaseEmpty> implements InsuranceInfoUseCase {
    public final SessionSource repository;

    public GetSubscriptionState(SessionSource repository) {
        super();
        this.repository = repository;
    }

    public FlatRateInfo execute(UseCase3.UseCaseEmpty params) {
        return repository.getSession();
    }
}
