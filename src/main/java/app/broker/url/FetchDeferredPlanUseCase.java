/*
 * Submits a plan-and-account pair through the payment gateway. Callers build a Params, and run()
 * packs its plan and account into a MovementPlanRequest. It hands that request and the coroutine
 * continuation to submitTransfer and returns that call's value unchanged.
 */
package app.broker.url;

import app.banking.model.Result;
import app.investment.MovementPlanRequest;
import app.investment.MovementsPlanResponse;
import app.payment.service.PaymentGateway;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import usecases.UseCase3;

public final class FetchDeferredPlanUseCase extends UseCase3<MovementsPlanResponse, FetchDeferredPlanUseCase.Params> {
    public final PaymentGateway repository;

    public FetchDeferredPlanUseCase(PaymentGateway repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override // usecases.UseCase3
    public Object run(Params param, Continuation<? super Result<? extends MovementsPlanResponse>> completion) {
        // Returning an Object and taking a Continuation follows the Kotlin suspend convention, so
        // the value is either the Result or the marker that the call suspended.
        return repository.submitTransfer(new MovementPlanRequest(param.getPlan(), param.getAccount()), completion);
    }

    public static final class Params {
        public final String plan;
        public final String account;

        /**
         * Only the plan is null-checked; a null account passes straight into the request built by
         * run().
         */
        public Params(String datPlan, String account) {
            Intrinsics.checkNotNullParameter(datPlan, "datPlan");
            plan = datPlan;
            this.account = account;
        }

        public final String getAccount() {
            return account;
        }

        public final String getPlan() {
            return plan;
        }
    }
}
