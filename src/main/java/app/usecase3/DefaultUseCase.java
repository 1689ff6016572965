/*
 * A UseCase3 whose run ignores its input and finishes at once with a successful Result holding a
 * fresh UseCaseEmpty.
 */
package app.usecase3;

import app.banking.model.Result;
import usecases.UseCase3;

import kotlin.coroutines.Continuation;

public class DefaultUseCase extends UseCase3 {

    // Always succeeds with an empty value
    public static Object buildResult(DefaultUseCase useCase, UseCase3.UseCaseEmpty params, Continuation continuation) {
        // Returns a new UseCaseEmpty instead of the params passed in, and never uses the
        // continuation.
        return new Result.Success<>(new UseCase3.UseCaseEmpty());
    }

    @Override
    public Object run(Object o, Continuation continuation) {
        // The cast throws ClassCastException for any argument that is not a UseCaseEmpty; null
        // passes the cast.
        return run((UseCase3.UseCaseEmpty) o, continuation);
    }

    public Object run(UseCase3.UseCaseEmpty useCaseEmpty, Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation) {
        return buildResult(this, useCaseEmpty, continuation);
    }
}
