/*
 * Supplies the Firebase messaging token, either from the copy held in PinStorage or by asking
 * Firebase for a new one. run uses the stored token when one exists and storage reports it
 * enabled. In that case it first forwards the token to the token-change use case if
 * AppConfigContract's app version or locale differs from the values storage returns. Otherwise run
 * calls fetchFirebaseToken, which starts an asynchronous request. The new token reaches the rest
 * of the app only through the token-change use case, after which storage is cleared.
 */
package app.bridge;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import analytics.SaveStringUseCase;
import analytics.TokenUseCase;
import app.banking.model.Result;
import app.session.AppConfigContract;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import pin.storage.PinStorage;
import usecases.UseCase;
import usecases.UseCase3;

/**
 * Use case that provides the Firebase messaging token
 */
public final class FirebaseTokenProvider extends SaveStringUseCase {

    public final PinStorage repository;
    public final TokenUseCase onFirebaseTokenChangeUC;
    public final AppConfigContract adobeDataLayerProvider;


    /**
     * Returns a Redirect with a null payload at once, before the Firebase task finishes, so
     * callers cannot read the token from this result. The listener delivers the token later on
     * success and does nothing on failure.
     */
    public final Result<String> fetchFirebaseToken() {
        Result<String> result = new Result.Redirect(null);
        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseMessaging.getInstance()");
        instance.getToken().addOnCompleteListener((OnCompleteListener) (new OnCompleteListener<String>() {
            @Override
            public final void onComplete(Task<String> task) {
                Intrinsics.checkNotNullExpressionValue(task, "task");
                if (task.isSuccessful()) {
                    // The static accessors let the anonymous listener reach the outer instance's
                    // fields.
                    TokenUseCase useCase = FirebaseTokenProvider.getOnFirebaseTokenChangeUC(FirebaseTokenProvider.this);
                    Object taskResult = task.getResult();
                    Intrinsics.checkNotNullExpressionValue(taskResult, "task.result");
                    useCase.invoke(new TokenUseCase.TokenParams((String) taskResult), r -> kotlin.Unit.INSTANCE);
                    // clear runs only after the token has been handed to the use case. The result
                    // of that invoke is discarded by the no-op callback.
                    FirebaseTokenProvider.getRepository(FirebaseTokenProvider.this).clear();
                }

            }
        }));
        return result;
    }

    @Override
    public Object run(UseCase.UseCaseEmpty params, Continuation<? super Result<? extends String>> continuation) {
        String token = this.repository.getDeviceName();
        Result result;
        if (token != null) {
            if (this.repository.isEnabled()) {
                // Example: the app version equals getDeviceId but the locale differs from
                // readValue(""), so the token is sent again. When both values match, nothing is
                // sent and the stored token is still returned.
                if (!Intrinsics.areEqual(this.adobeDataLayerProvider.getAppVersion(), this.repository.getDeviceId()) || !Intrinsics.areEqual(this.adobeDataLayerProvider.getLocale(), this.repository.readValue(""))) {
                    this.onFirebaseTokenChangeUC.invoke(new TokenUseCase.TokenParams(token), r -> kotlin.Unit.INSTANCE);
                }

                result = new Result.Success<>(token);
            } else {
                result = this.fetchFirebaseToken();
            }
        } else {
            result = this.fetchFirebaseToken();
        }

        return result;
    }

    public FirebaseTokenProvider(PinStorage repository, TokenUseCase onFirebaseTokenChangeUC, AppConfigContract adobeDataLayerProvider) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(onFirebaseTokenChangeUC, "onFirebaseTokenChangeUC");
        Intrinsics.checkNotNullParameter(adobeDataLayerProvider, "adobeDataLayerProvider");
        this.repository = repository;
        this.onFirebaseTokenChangeUC = onFirebaseTokenChangeUC;
        this.adobeDataLayerProvider = adobeDataLayerProvider;
    }

    public static final TokenUseCase getOnFirebaseTokenChangeUC(FirebaseTokenProvider FirebaseTokenProvider) {
        return FirebaseTokenProvider.onFirebaseTokenChangeUC;
    }

    public static final PinStorage getRepository(FirebaseTokenProvider FirebaseTokenProvider) {
        return FirebaseTokenProvider.repository;
    }
}
