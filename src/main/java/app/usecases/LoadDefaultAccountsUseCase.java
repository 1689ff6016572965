/*
 * Loads a list of DestinataryContact through ProductRepository.getAccounts as a suspend call; the
 * NoParams argument carries no data.
 */
package app.usecases;

import app.account2.DestinataryContact;
import app.banking.model.Result;
import app.repository3.ProductRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.coroutines.Continuation;

import usecases.UseCase3;

public final class LoadDefaultAccountsUseCase extends UseCase3 {

    public final ProductRepository repository;

    public LoadDefaultAccountsUseCase(ProductRepository repositoryImpl) {
        super();
        Intrinsics.checkNotNullParameter(repositoryImpl, "repositoryImpl");
        this.repository = repositoryImpl;
    }

    public static final class NoParams {
    }

    @Override
    public Object execute(Object params, Continuation continuation) {
        // This raw-typed override casts to NoParams, so an argument of any other type throws
        // ClassCastException, while null passes the cast.
        return execute((NoParams) params, continuation);
    }

    public Object execute(NoParams params, Continuation<? super Result<? extends List<DestinataryContact>>> continuation) {
        // The params argument is never read; the result comes entirely from getAccounts.
        return this.repository.getAccounts(continuation);
    }
}
