/*
 * Answers every request with a successful, empty list of ValueHolder and uses no repository.
 */
package card.operations;

import app.banking.model.Result;
import app.model.result.ValueHolder;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

/**
 * Devuelve siempre una lista vacía.
 */
public final class MovementListUseCase extends UseCase3<List<ValueHolder>, MovementListUseCase.MovementListRequest> {


    // Parámetros de entrada (sin campos)
    public static final class MovementListRequest {

    }

    @Override
    public Object run(MovementListRequest movementListRequest, Continuation<? super Result<? extends List<ValueHolder>>> continuation) {
        // Neither the request nor the continuation is used, so the call completes at once and
        // never suspends.
        return new Result.Success(CollectionsKt.emptyList());
    }
}
