/*
 * Handles the two payment deeplinks: it registers their URI patterns with the DeeplinkManager base
 * and allows a request only when the attachment handler accepts its "data" query value. Depending
 * on which pattern matched, it either stores that value and routes to login through the navigator,
 * or starts the intent built by the intent factory. Both paths use the current activity from the
 * tracker, read on each call, as their context. When there is no current activity, nothing is
 * started.
 */
package app.deeplink3;

import android.content.Context;

import app.deeplink.ui.DeeplinkConf;
import app.deeplink.ui.DeeplinkManager;
import app.deeplink.ui.DeeplinkRequest;
import app.deeplink.ui.DeeplinkScreen;
import app.media.AttachmentHandler;
import app.media.IntentFactory;
import app.session.ActivityTracker;
import app.session.LoginNavigator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Deeplinks de pago.
 *
 * Dependiendo de si el usuario esta, o no, logueado:
 *    - Sin logar ("pago_seguro"), se guardan los datos recibidos y se redirige
 *    a la pantalla de login.
 *    - Logado ("pago"), se lanza la activity correspondiente con los datos recibidos.
 */
public final class PaymentDeeplinkHandler extends DeeplinkManager {

    public final AttachmentHandler liteLoginProvider;
    public final IntentFactory loginIntentProvider;
    public final LoginNavigator navigationProvider;
    public final ActivityTracker activityProvider;

    /**
     * Match codes returned by the URI matcher; they must equal the codes given in
     * createDeeplinkMatchers so that onDeeplinkEvent picks the right branch.
     */
    public static final int PAGO_SEGURO_MATCH = 10;
    public static final int PAGO_MATCH = 20;

    public PaymentDeeplinkHandler(AttachmentHandler liteLoginProvider, IntentFactory loginIntentProvider, LoginNavigator navigationProvider, ActivityTracker activityProvider) {
        super();
        Intrinsics.checkNotNullParameter(liteLoginProvider, "liteLoginProvider");
        Intrinsics.checkNotNullParameter(loginIntentProvider, "loginIntentProvider");
        Intrinsics.checkNotNullParameter(navigationProvider, "navigationProvider");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        this.liteLoginProvider = liteLoginProvider;
        this.loginIntentProvider = loginIntentProvider;
        this.navigationProvider = navigationProvider;
        this.activityProvider = activityProvider;
    }

    /**
     * Returns true for every request, including a code that matches neither branch, in which case
     * nothing is done. A missing "data" parameter becomes an empty string, so both handlers get a
     * non-null value.
     */
    @Override
    public boolean onDeeplinkEvent(DeeplinkRequest deeplinkEvent) {
        Intrinsics.checkNotNullParameter(deeplinkEvent, "deeplinkEvent");
        int match = this.getUriMatcher().match(deeplinkEvent.getOriginUri());
        String data;

        if (match == PAGO_SEGURO_MATCH) {
            String param = deeplinkEvent.getOriginUri().getQueryParameter("data");
            if (param == null) {
                param = "";
            }

            data = param;
            Intrinsics.checkNotNullExpressionValue(param, "deeplinkEvent.originUri.\u2026ryParameter(\"data\") ?: \"\"");
            this.startPayment(data);
        } else if (match == PAGO_MATCH) {
            String param = deeplinkEvent.getOriginUri().getQueryParameter("data");
            if (param == null) {
                param = "";
            }

            data = param;
            Intrinsics.checkNotNullExpressionValue(param, "deeplinkEvent.originUri.\u2026ryParameter(\"data\") ?: \"\"");
            this.launchLogin(data);
        }

        return true;
    }

    /**
     * Two configurations: "pago_seguro" yields code 10 and is tied to the STARTED screen, and
     * "pago" yields code 20 and is tied to the SESSION screen.
     */
    @Override
    public List<DeeplinkConf> createDeeplinkMatchers() {
        return CollectionsKt.mutableListOf(new DeeplinkConf[]{new DeeplinkConf("pago_seguro", null, PAGO_SEGURO_MATCH, CollectionsKt.mutableListOf(new DeeplinkScreen[]{DeeplinkScreen.STARTED})), new DeeplinkConf("pago", null, PAGO_MATCH, CollectionsKt.mutableListOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION}))});
    }

    /**
     * Allows the deeplink only when the attachment handler's hasExtension accepts the "data"
     * value, or an empty string when that parameter is absent; the decision does not depend on
     * which pattern matched.
     */
    @Override
    public boolean isAllowed(DeeplinkRequest deeplinkEvent) {
        Intrinsics.checkNotNullParameter(deeplinkEvent, "deeplinkEvent");
        AttachmentHandler provider = this.liteLoginProvider;
        String data = deeplinkEvent.getOriginUri().getQueryParameter("data");
        if (data == null) {
            data = "";
        }

        Intrinsics.checkNotNullExpressionValue(data, "deeplinkEvent.originUri.\u2026ryParameter(\"data\") ?: \"\"");
        return provider.hasExtension(data);
    }

    /**
     * Builds the intent with the data and false as its third argument; it is skipped silently when
     * there is no current activity.
     */
    public final void launchLogin(String data) {
        Context context = this.getActivity();
        if (context != null) {
            context.startActivity(this.loginIntentProvider.createShareIntent(context, data, false));
        }

    }

    /**
     * The data and the compressed flag are stored on the handler before the activity check, so
     * they are kept even when no navigation happens.
     */
    public final void startPayment(String data) {
        this.liteLoginProvider.setFilePath(data);
        this.liteLoginProvider.setCompressed(true);
        Context context = this.getActivity();
        if (context != null) {
            this.navigationProvider.login(context, false);
        }

    }

    public final Context getActivity() {
        return this.activityProvider.getCurrentActivity();
    }
}
