/*
 * Implements SessionData and IntentFactory mostly by handing each request to AppIntentHelper. The
 * context given to the constructor is kept for the methods that receive none: createSelectIntent,
 * createNotificationIntent and createActivityIntent. The remaining intent builders use the context
 * passed in on each call. createShareIntent first asks the token controller to parse the data and
 * builds an intent only when a transaction comes back.
 */
package app.talratia;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Map;

import app.info.AppInfo;
import app.syteza.config.SytezaConfig;
import device.DeviceInfo;
import app.media.IntentFactory;
import app.media.SessionData;
import app.overview.AppIntentHelper;
import payment.transaction.Transaction;
import app.psd2.TokenPsd2Controller;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationIntents implements SessionData, IntentFactory {

    /**
     * Used only by methods that are not given a context of their own.
     */
    public final Context context;
    /**
     * Turns the string passed to createShareIntent into a Transaction.
     */
    public final TokenPsd2Controller tokenController;

    public NavigationIntents(DeviceInfo deviceUtils, Context context, TokenPsd2Controller tokenPSD2Controller) {
        Intrinsics.checkNotNullParameter(deviceUtils, "deviceUtils");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tokenPSD2Controller, "tokenPSD2Controller");
        this.context = context;
        this.tokenController = tokenPSD2Controller;
    }

    @Override
    public Intent createHomeIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return AppIntentHelper.INSTANCE.createProvisionIntent(context);
    }

    @Override
    public boolean isSaved() {
        return false;
    }

    @Override
    public Intent createViewIntent(Context context, boolean fromLogin, boolean fromNeedHelp) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Both flags are passed through unchanged.
        return AppIntentHelper.INSTANCE.createLoginErrorIntent(context, fromLogin, fromNeedHelp);
    }

    @Override
    public String getName() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public ArrayList<String> getItems() {
        // Read from SytezaConfig again on every call.
        return SytezaConfig.getMessageUrns();
    }

    @Override
    public Intent createEditIntent(Context context, boolean fromLogin, boolean fromNeedHelp) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = AppIntentHelper.INSTANCE.createWeltaNexIntent(context);
        // KEY_FROM_LOGIN is added only when it is true, whereas KEY_FROM_NEED_HELP is always
        // written, including as false.
        if (fromLogin) {
            intent.putExtra("KEY_FROM_LOGIN", true);
        }
        intent.putExtra("KEY_FROM_NEED_HELP", fromNeedHelp);
        return intent;
    }

    @Override
    public void reset() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Intent createWithExtras(Map<String, String> advertisingMap, Intent intent) {
        Intrinsics.checkNotNullParameter(advertisingMap, "advertisingMap");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Intent createSelectIntent(ArrayList<Integer> ArrayListPIN) {
        Intrinsics.checkNotNullParameter(ArrayListPIN, "arrayList");

        return AppIntentHelper.INSTANCE.createChangePinIntentWithPin(this.context, ArrayListPIN);
    }

    @Override
    public String getPath() {
        return "aba_bmp_fcm";
    }

    @Override
    public String getTag() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Intent createSettingsIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Delegates to the interface's default implementation, passing this object.
        return IntentFactory.DefaultImpls.createSettingsIntent(this, context);
    }

    @Override
    public Intent createNotificationIntent(Integer integer, String str) {
        // A null integer becomes 0. For example, null opens the overview with 0, and 3 opens it
        // with 3.
        return AppIntentHelper.INSTANCE.createOverviewIntent(context, integer == null ? 0 : integer.intValue());
    }

    @Override
    public Intent createShareIntent(Context context, String data, boolean z) {
        Intent intent = null;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        // When parseToken returns null, no intent is built and the method returns null, so callers
        // must handle a null result. z is passed through unchanged.
        Transaction transaction = this.tokenController.parseToken(data);
        if (transaction != null) {
            intent = AppIntentHelper.INSTANCE.createTokenPSD2Intent(context, transaction, z);
        }
        return intent;
    }

    @Override
    public Intent createUriIntent(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Intent createDetailIntent(Context context, AppInfo appInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appInfo, "data");
        // The app info is handed on as it is.
        return AppIntentHelper.INSTANCE.createApp2AppIntent(context, appInfo);
    }

    @Override
    public Intent createActivityIntent(boolean fromLogin, String errorMessage) {
        // Uses the stored context. errorMessage is passed on even when it is null.
        return AppIntentHelper.INSTANCE.createLoginIntent(this.context, fromLogin, errorMessage);
    }
}
