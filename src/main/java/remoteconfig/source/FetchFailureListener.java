package remoteconfig.source;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.coroutines.Continuation;

import kotlin.Result;

import auth.state.OperationState;

/**
 * Resumes the suspended fetch with Failure. The exception is not passed on; callers see only the
 * Failure state.
 */
public final class FetchFailureListener implements OnFailureListener {
    public final Continuation continuation;

    @Override
    public final void onFailure(Exception it) {
        OperationState operationState = OperationState.Failure.INSTANCE;
        Result.Companion companion = Result.Companion;
        // Result.success(operationState) is, on the JVM, operationState itself: it is passed to resumeWith as it is.
        this.continuation.resumeWith(operationState);
    }

    public FetchFailureListener(Continuation continuation) {
        this.continuation = continuation;
    }

}
