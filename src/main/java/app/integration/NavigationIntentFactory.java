/*
 * Implements ChangePinNavigator by delegating each method to a single AppIntentHelper factory
 * call, so each result is whatever that helper builds. Methods that take a Context use that
 * argument. The three without one use the context stored at construction.
 */
package app.integration;

import android.content.Context;
import android.content.Intent;

import app.offer.Operations;
import app.overview.AppIntentHelper;
import app.pin3.ChangePinNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationIntentFactory implements ChangePinNavigator {

    /**
     * Kept for the object's lifetime and used only by getChangePinHelpIntent, getChangePinForMode
     * and getChangePinDefaultIntent.
     */
    public final Context context;

    public NavigationIntentFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Intent getChangePinActivityIntent(Context context, boolean bypassCheck) {
        Intrinsics.checkNotNullParameter(context, "context");
        return AppIntentHelper.INSTANCE.createChangePinIntent(context, bypassCheck);
    }

    @Override
    public Intent getChangePinHelpIntent() {
        return AppIntentHelper.INSTANCE.createProvisionIntent(this.context);
    }

    @Override
    public Intent getChangePinFromSettingsIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return AppIntentHelper.INSTANCE.createProcessTerminalIntent(context);
    }

    @Override
    public Intent getChangePinForMode(Operations.PaymentOperation operationType) {
        Intrinsics.checkNotNullParameter(operationType, "operationType");
        // Only the operation type is supplied; the two middle arguments are always null.
        return AppIntentHelper.INSTANCE.createSendMoneyIntent(this.context, null, null, operationType);
    }

    @Override
    public Intent getChangePinDefaultIntent() {
        return AppIntentHelper.INSTANCE.createMailboxIntent(this.context);
    }
}
