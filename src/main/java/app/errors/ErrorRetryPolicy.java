/*
 * Declares a retry policy as a list of FlowAction entries plus a check. RetryHelper.shouldRetry is
 * a static check that any implementation can call with itself.
 */
package app.errors;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.banking.model.ActionBase;

import app.banking.model.ActionTarget;

import app.banking.model.FlowAction;

public interface ErrorRetryPolicy {
    List<FlowAction> getErrors();

    boolean isRetryable(ActionBase actionBase);

    public static final class RetryHelper {
        // Retryable when the error's type is listed and the error is an ActionTarget.
        public static boolean shouldRetry(ErrorRetryPolicy errorRetryPolicy, ActionBase actionBase) {
            Intrinsics.checkNotNullParameter(actionBase, "error");
            // The type lookup in getErrors() runs first, so that call happens even for an error
            // that is not an ActionTarget.
            return CollectionsKt.contains(errorRetryPolicy.getErrors(), actionBase.getType()) && (actionBase instanceof ActionTarget);
        }
    }
}
