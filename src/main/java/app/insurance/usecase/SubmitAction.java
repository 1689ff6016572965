/*
 * Sends an action URL and a payload to AccountRemote.getInsuranceUrl: run copies both strings from
 * SubmitActionParams into an ActionUrlRequest and returns the call's Result<String> through the
 * continuation.
 */
package app.insurance.usecase;

import app.banking.model.Result;
import app.insurance.ActionUrlRequest;
import app.remote.AccountRemote;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

public final class SubmitAction extends UseCase3 {
    public final AccountRemote repository;

    public SubmitAction(AccountRemote repository) {
        super();
        this.repository = repository;
    }

    /**
     * Casts params to SubmitActionParams before delegating; other types throw ClassCastException.
     */
    @Override
    public Object run(Object params, Continuation continuation) {
        return run((SubmitActionParams) params, continuation);
    }

    public Object run(SubmitActionParams params, Continuation<? super Result<String>> continuation) {
        return repository.getInsuranceUrl(
                new ActionUrlRequest(params.getActionUrl(), params.getPayload()), continuation);
    }

    public static final class SubmitActionParams {
        public final String actionUrl;
        public final String payload;

        /**
         * Both strings are kept as given and forwarded without checking or encoding.
         */
        public SubmitActionParams(String actionUrl, String payload) {
            this.actionUrl = actionUrl;
            this.payload = payload;
        }

        public final String getActionUrl() {
            return actionUrl;
        }

        public final String getPayload() {
            return payload;
        }
    }
}
