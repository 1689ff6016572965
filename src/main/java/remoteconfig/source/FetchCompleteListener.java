package remoteconfig.source;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.Result;

import auth.state.OperationState;

/**
 * Resumes the suspended fetch with the flag value when the task succeeds.
 */
public final class FetchCompleteListener
        implements OnCompleteListener<Void> {
    public final Continuation continuation;
    public final FirebaseRemoteConfig config;
    public final String key;

    public FetchCompleteListener(Continuation continuation, FirebaseRemoteConfig config, String key) {
        this.continuation = continuation;
        this.config = config;
        this.key = key;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        Intrinsics.checkNotNullExpressionValue(task, "task");
        // Only success resumes here. Failure and cancellation are left to their own listeners, so
        // the continuation is resumed once.
        if (task.isSuccessful()) {
            // Activation is awaited before the flag is read, so getBoolean looks at the fetched
            // values rather than only the defaults.
            this.config.activate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(Task<Boolean> activateTask) {
                    Continuation continuation = FetchCompleteListener.this.continuation;
                    OperationState state = new OperationState.Complete(
                            FetchCompleteListener.this.config.getBoolean(FetchCompleteListener.this.key));
                    Result.Companion companion = Result.Companion;
                    // Result.success(state) is, on the JVM, state itself: it is passed to resumeWith as it is.
                    continuation.resumeWith(state);
                }
            });
        }
    }
}
