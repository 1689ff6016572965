/*
 * Observes product details for a nuc: observe wraps it in a NucRequest and hands it to
 * AccountRemote.requestProducts, returning what that call yields, whose type carries
 * ViewState<InsuranceOnOffDetails> values rather than a single Result.
 */
package app.insurance.usecase;

import app.banking.model.ViewState;
import app.insurance.NucRequest;
import app.insurance2.InsuranceOnOffDetails;
import app.remote.AccountRemote;
import kotlin.coroutines.Continuation;
import usecases.FlowUseCase;

public final class PaymentModality extends FlowUseCase {
    public final AccountRemote repository;

    public PaymentModality(AccountRemote repository) {
        super();
        this.repository = repository;
    }

    /**
     * Generic override that casts params to PaymentModalityParams and forwards to the typed
     * overload; a wrong type throws ClassCastException.
     */
    @Override
    public Object observe(Object params, Continuation continuation) {
        return observe((PaymentModalityParams) params, continuation);
    }

    public Object observe(PaymentModalityParams params,
                          Continuation<? super vz.b<? extends ViewState<InsuranceOnOffDetails>>> continuation) {
        return repository.requestProducts(new NucRequest(params.getNuc()), continuation);
    }

    public static final class PaymentModalityParams {
        public final String nuc;

        public PaymentModalityParams(String nuc) {
            this.nuc = nuc;
        }

        public final String getNuc() {
            return nuc;
        }
    }
}
