/*
 * Searches personalized accounts by text. run takes a Query holding the search string and forwards
 * it to searchAccounts. searchAccounts passes the string to the repository's
 * getPersonalizeAccounts and returns that suspended Result of the account list unchanged.
 */
package app.usecase8;

import app.banking.model.Result;
import app.personalize.PersonalizeAccount;
import kotlin.jvm.internal.Intrinsics;
import app.transaction.TransactionRepository;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

import java.util.List;

public final class AccountSearchUseCase extends UseCase3<List<PersonalizeAccount>, AccountSearchUseCase.Query> {
    public final TransactionRepository repository;

    /**
     * Parameter holder for run; the query string is stored without a null check.
     */
    public static final class Query {
        public String query;

        public Query(String str) {
            query = str;
        }

        public final String getQuery() {
            return query;
        }
    }

    public AccountSearchUseCase(TransactionRepository repository) {
        this.repository = repository;
        Intrinsics.checkNotNullParameter(repository, "repository");
    }

    @Override
    public Object run(Query o, Continuation continuation) {
        return searchAccounts(o, continuation);
    }

    /**
     * As a suspend call from Java, this may return the coroutine suspension marker instead of the
     * Result, so the value must go back to the caller as is.
     */
    public Object searchAccounts(Query query, Continuation<? super Result<? extends List<PersonalizeAccount>>> continuation) {
        return repository.getPersonalizeAccounts(query.getQuery(), continuation);
    }
}
