package remoteconfig.source;

import com.google.android.gms.tasks.OnCanceledListener;

import kotlin.coroutines.Continuation;

import kotlin.Result;

import auth.state.OperationState;

/**
 * Resumes the suspended fetch with Canceled when the task is cancelled. A continuation may be
 * resumed only once.
 */
public final class FetchCanceledListener implements OnCanceledListener {
    public final Continuation continuation;

    public FetchCanceledListener(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onCanceled() {
        OperationState operationState = OperationState.Canceled.INSTANCE;
        Result.Companion companion = Result.Companion;
        // Result.success(operationState) is, on the JVM, operationState itself: it is passed to resumeWith as it is.
        this.continuation.resumeWith(operationState);
    }
}
