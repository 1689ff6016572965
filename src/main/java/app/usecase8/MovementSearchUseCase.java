/*
 * Fetches one page of account movements. run receives a Request that wraps an
 * AccountMovementSearchRequest and calls searchMovements. searchMovements unwraps the request and
 * returns the repository's getLastMovements Result of AccountMovementsPage.
 */
package app.usecase8;

import account.movements.AccountMovementSearchRequest;
import account.movements.AccountMovementsPage;
import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;
import app.transaction.TransactionRepository;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

public final class MovementSearchUseCase extends UseCase3<AccountMovementsPage, MovementSearchUseCase.Request> {
    public final TransactionRepository repository;

    /**
     * Parameter holder that checks for a non-null search request when it is built, so getRequest
     * returns the value given to the constructor unless the public field is reassigned.
     */
    public static final class Request {
        public AccountMovementSearchRequest request;

        public Request(AccountMovementSearchRequest accountMovementSearchRequest) {
            Intrinsics.checkNotNullParameter(accountMovementSearchRequest, "accountMovementSearchRequest");
            this.request = accountMovementSearchRequest;
        }

        public final AccountMovementSearchRequest getRequest() {
            return this.request;
        }
    }

    public MovementSearchUseCase(TransactionRepository repository) {
        this.repository = repository;
        Intrinsics.checkNotNullParameter(repository, "repository");
    }

    @Override
    public Object run(Request o, Continuation continuation) {
        return searchMovements(o, continuation);
    }

    /**
     * Only the inner request reaches the repository; the wrapper exists to fit UseCase3's
     * parameter type.
     */
    public Object searchMovements(Request request, Continuation<? super Result<AccountMovementsPage>> continuation) {
        return repository.getLastMovements(request.getRequest(), continuation);
    }
}
