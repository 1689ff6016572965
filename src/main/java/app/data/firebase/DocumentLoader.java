package app.data.firebase;

import auth.state.OperationState;

import kotlin.coroutines.Continuation;

/**
 * Suspending loader of an {@link OperationState}.
 */
public interface DocumentLoader {
    /**
     * This is a Kotlin suspend function seen from Java, so it may return the coroutine suspended
     * marker instead of the result.
     */
    Object loadResult(Continuation<? super OperationState> continuation);
}
