/*
 * Forwards a PlanContributionRequest unchanged to the payment gateway's confirmPayment and returns
 * that call's value, with UseCase3.UseCaseEmpty as the declared output type.
 */
package app.broker.url;

import app.banking.model.Result;
import app.investment.PlanContributionRequest;
import app.payment.service.PaymentGateway;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import usecases.UseCase3;

public final class RunDeferredRequestUseCase extends UseCase3<UseCase3.UseCaseEmpty, PlanContributionRequest> {
    public final PaymentGateway repository;

    public RunDeferredRequestUseCase(PaymentGateway repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override // usecases.UseCase3
    public Object run(PlanContributionRequest param, Continuation<? super Result<? extends UseCase3.UseCaseEmpty>> completion) {
        // The continuation is passed straight through, so suspension and completion are left
        // entirely to confirmPayment.
        return repository.confirmPayment(param, completion);
    }
}
