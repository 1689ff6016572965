package app.insurance.usecase;

import app.insurance2.FlatRateInfo;
import usecases.UseCase3;

/**
 * The client's flat rate as the session keeps it (the cached insurance information), read without
 * a call to the bank. {@link GetSubscriptionState} is its implementation.
 */
public interface InsuranceInfoUseCase {
    FlatRateInfo invoke(UseCase3.UseCaseEmpty params);
}
