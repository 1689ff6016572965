/*
 * Builds the Intents that open three alert-configuration activities. The initial and update
 * builders put the same FlowParams extra under one shared key, while the plain builder sends no
 * extra. Every intent carries FLAG_ACTIVITY_CLEAR_TOP, so if the target activity already sits in
 * the task, the activities above it are cleared rather than another copy being stacked on top.
 */
package app.alerts.navigation;

import android.content.Context;
import android.content.Intent;

import com.braroto.android_onboarding.presentation.activities.AlertConfigurationActivity;
import com.braroto.android_onboarding.presentation.activities.InitialAlertConfigurationActivity;
import com.braroto.android_onboarding.presentation.activities.UpdateAlertConfigurationActivity;

import app.flow.FlowParams;

import kotlin.jvm.internal.Intrinsics;

public final class AlertConfigurationIntents {
    /**
     * Shared instance; the deeplink handler calls the static builders through it, and the class
     * keeps no state.
     */
    public static final AlertConfigurationIntents INSTANCE = new AlertConfigurationIntents();

    public static Intent createInitialIntent(Context context, FlowParams alertConfigurationVO) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(alertConfigurationVO, "alertConfigurationVO");
        Intent intent = new Intent(context, InitialAlertConfigurationActivity.class);
        // Receivers read the extra by this exact key, which the update builder repeats, so both
        // places must change together.
        intent.putExtra("AlertConfigurationActivity.AlertConfigurationVO", alertConfigurationVO);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent createAlertConfigurationIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, AlertConfigurationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent createUpdateIntent(Context context, FlowParams alertConfigurationVO) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(alertConfigurationVO, "alertConfigurationVO");
        Intent intent = new Intent(context, UpdateAlertConfigurationActivity.class);
        intent.putExtra("AlertConfigurationActivity.AlertConfigurationVO", alertConfigurationVO);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
