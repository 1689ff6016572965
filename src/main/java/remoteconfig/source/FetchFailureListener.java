package remoteconfig.source;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.coroutines.Continuation;

import outcome.KotlinResult;

import auth.state.OperationState;

/**
 * Resumes the suspended fetch with Failure. The exception is not passed on; callers see only the
 * Failure state.
 */
public final class FetchFailureListener implements OnFailureListener {
    public final Continuation continuation;

    @Override
    public final void onFailure(Exception it) {
        OperationState operationState = OperationState.Failure.instance;
        KotlinResult.ResultCompanion companion = KotlinResult.companion;
        KotlinResult.success(operationState);
        this.continuation.resumeWith(operationState);
    }

    public FetchFailureListener(Continuation continuation) {
        this.continuation = continuation;
    }

}
