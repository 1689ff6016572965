/*
 * Builds the Intent that opens PlanDetailActivity for one transfer plan, which it carries in the
 * ARG_PLAN extra.
 */
package app.plan.navigation;

import android.content.Context;
import android.content.Intent;

import com.braroto.android_inversiones.presentation.activity.PlanDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.investments.portfolio.Item;

public final class PlanDetailIntentFactory {
    public static final PlanDetailIntentFactory INSTANCE = new PlanDetailIntentFactory();

    @NotNull
    public static Intent createIntent(@NotNull Context context, @NotNull Item.TransferItem plan) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(plan, "plan");
        Intent intent = new Intent(context, PlanDetailActivity.class);
        intent.putExtra("ARG_PLAN", plan);
        // If a PlanDetailActivity is already in the task, the activities above it are finished
        // rather than another detail screen stacking on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
