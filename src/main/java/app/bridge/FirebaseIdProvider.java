/*
 * Returns the Firebase instance id synchronously from execute. The empty params are only
 * null-checked, and the id is read straight from the Firebase singleton on every call with no
 * caching.
 */
package app.bridge;

import com.google.firebase.iid.FirebaseInstanceId;

import analytics.LoadStringUseCase;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase;
import usecases.UseCase3;

/**
 * Provides the Firebase instance id
 */
public final class FirebaseIdProvider extends LoadStringUseCase {
    @Override
    public String execute(UseCase.UseCaseEmpty params) {
        Intrinsics.checkNotNullParameter(params, "params");
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseInstanceId.getInstance()");
        String id = instance.getId();
        // If Firebase returns a null id, the call fails here with an exception instead of passing
        // null to callers.
        Intrinsics.checkNotNullExpressionValue(id, "FirebaseInstanceId.getInstance().id");
        return id;
    }
}
