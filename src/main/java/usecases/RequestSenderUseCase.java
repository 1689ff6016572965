/*
 * Sends a call-me-back request through the session data source's fetchSession and yields its
 * response.
 */
package usecases;

import app.banking.model.CallMeBackRequest;
import app.banking.model.CallMeBackResponse;

import app.remote.datasource.SessionRemoteDataSource;

import kotlin.coroutines.Continuation;

/** Sends the given call-me-back request through the session data source. */
public final class RequestSenderUseCase extends UseCase3<CallMeBackResponse, RequestSenderUseCase.RequestParams> {
    public final SessionRemoteDataSource repository;

    public RequestSenderUseCase(SessionRemoteDataSource repository) {
        super();
        this.repository = repository;
    }

    public Object run(RequestParams data, Continuation continuation) {
        // Unwraps the request and hands on the continuation, so the result or suspension marker
        // comes straight from fetchSession; a null data throws NullPointerException here.
        return repository.fetchSession(data.getRequest(), continuation);
    }

    /** Parameters holding the call-me-back request. */
    public static final class RequestParams {
        /**
         * Not final, so the request can be replaced after construction.
         */
        public CallMeBackRequest request;
        public RequestParams(CallMeBackRequest request) {
            this.request = request;
        }
        public final CallMeBackRequest getRequest() { return request; }
    }
}
