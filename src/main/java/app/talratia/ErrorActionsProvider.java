/*
 * Supplies a fixed list of four flow actions as the error set. Retry decisions are left to the
 * ErrorRetryPolicy helper, which is handed both this object and the error.
 */
package app.talratia;

import java.util.List;

import app.banking.model.ActionBase;
import app.banking.model.FlowAction;
import app.collections.CollectionUtils;
import app.errors.ErrorRetryPolicy;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorActionsProvider implements ErrorRetryPolicy {
    public final List<FlowAction> actions;

    public ErrorActionsProvider() {
        // Built once, in this order. getErrors then returns this same list instance on every call.
        List<FlowAction> actions = CollectionUtils.asList(
                new FlowAction[]{FlowAction.BASE_SCREEN_ACTION, FlowAction.PREVIOUS_SCREEN_ACTION, FlowAction.EXIT_ACTION, FlowAction.TIMEOUT_EXIT_ACTION}
        );
        this.actions = actions;
    }

    @Override
    public List<FlowAction> getErrors() {
        return this.actions;
    }

    @Override
    public boolean isRetryable(ActionBase error) {
        Intrinsics.checkNotNullParameter(error, "error");
        return ErrorRetryPolicy.RetryHelper.shouldRetry(this, error);
    }
}
