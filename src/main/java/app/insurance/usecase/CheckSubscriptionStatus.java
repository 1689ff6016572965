/*
 * Reports whether the session held by SessionSource is available, mapping a FlatRateInfo.Available
 * to true and the Unavailable singleton to false.
 */
package app.insurance.usecase;

import app.bank.source.SessionSource;
import app.insurance2.FlatRateInfo;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import usecases.UseCase2;
import usecases.UseCase3;

public final class CheckSubscriptionStatus extends UseCase2<Boolean, UseCase3.UseCaseEmpty> {
    public final SessionSource repository;

    public CheckSubscriptionStatus(SessionSource repository) {
        super();
        this.repository = repository;
    }

    public Boolean execute(UseCase3.UseCaseEmpty params) {
        FlatRateInfo session = repository.getSession();
        boolean available;
        if (Objects.equals(session, FlatRateInfo.Unavailable.INSTANCE)) {
            available = false;
        } else {
            // Any other value, a null session included, reaches this branch and throws
            // NoWhenBranchMatchedException instead of returning a result.
            if (!(session instanceof FlatRateInfo.Available)) {
                throw new NoWhenBranchMatchedException();
            }
            available = true;
        }
        return available;
    }
}
