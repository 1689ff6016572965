package remoteconfig.source;

import com.google.android.gms.tasks.OnCanceledListener;

import kotlin.coroutines.Continuation;

import outcome.KotlinResult;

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
        OperationState operationState = OperationState.Canceled.instance;
        KotlinResult.ResultCompanion companion = KotlinResult.companion;
        KotlinResult.success(operationState);
        this.continuation.resumeWith(operationState);
    }
}
