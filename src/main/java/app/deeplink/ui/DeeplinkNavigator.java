/*
 * Builds navigation Uris and hands each one, wrapped as a DeeplinkUri, to a caller-supplied
 * callback. Every navigateX method calls one of three typed builders through its $default helper,
 * which fills omitted arguments from a bit mask; the typed builder fixes the NavigationType and
 * delegates to buildUri. buildUri assembles the string with the append helpers in a fixed order,
 * parses it, and rebuilds it only when query parameters are present. The scheme comes from the
 * constructor argument and is shared by every Uri this instance builds.
 */
package app.deeplink.ui;

import android.net.Uri;

import com.braroto.core2.deeplinks.DeeplinkUri;

import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

public final class DeeplinkNavigator {

    /**
     * Written before "://", so it ends up as the Uri scheme of every built link.
     */
    public final String host;

    public DeeplinkNavigator(String host) {
        this.host = host;
    }

    public final StringBuilder appendHost(StringBuilder stringBuilder, String str) {
        return stringBuilder.append(str).append("://");
    }

    /**
     * Maps the three known NavigationType singletons to a path prefix that carries its own
     * trailing slash, so the operation can follow directly; Base adds nothing, so the operation
     * sits right after "://" and is parsed as the Uri authority. Any other value, including null,
     * matches no branch and throws NoWhenBranchMatchedException.
     */
    public final StringBuilder appendNavigationType(StringBuilder stringBuilder, NavigationType navigationType) {
        String str;
        if (Objects.equals(navigationType, NavigationType.Android.INSTANCE)) {
            str = "android_navigation/";
        } else if (Objects.equals(navigationType, NavigationType.Operation.INSTANCE)) {
            str = "operacion/";
        } else {
            if (!Objects.equals(navigationType, NavigationType.Base.INSTANCE))
                throw new NoWhenBranchMatchedException();
            str = "";
        }
        return stringBuilder.append(str);
    }

    /**
     * An empty string appends nothing, not even the slash, which is how defaulted segments vanish
     * from the Uri; a null string throws NullPointerException from length().
     */
    public final StringBuilder appendSegment(StringBuilder stringBuilder, String str) {
        boolean notEmpty = str.length() > 0;
        return stringBuilder.append(notEmpty ? "/" : "").append(str);
    }

    /**
     * Appends each entry in list order through appendSegment, so empty entries are skipped the
     * same way.
     */
    public final StringBuilder appendSegments(StringBuilder stringBuilder, List<String> list) {
        for (String segment : list) {
            appendSegment(stringBuilder, segment);
        }
        return stringBuilder;
    }

    /**
     * Uri.Builder encodes each key and value and keeps the pairs in list order; a duplicate key is
     * appended again as a repeated parameter rather than replacing the earlier one.
     */
    public final Uri appendQueryParams(Uri uri, List<Pair<String, String>> list) {
        Uri.Builder buildUpon = uri.buildUpon();
        for (Pair<String, String> pair : list) {
            buildUpon.appendQueryParameter(pair.getFirst(), pair.getSecond());
        }
        return buildUpon.build();
    }

    // Builds "<host>://<type prefix><operation>[/segment...][/lastSegment]" and adds the query parameters.
    public final Uri buildUri(NavigationType navigationType, String operation, List<String> segments, String lastSegment, List<Pair<String, String>> queryParams) {
        StringBuilder stringBuilder = new StringBuilder();
        appendHost(stringBuilder, host);
        appendNavigationType(stringBuilder, navigationType);
        stringBuilder.append(operation);
        appendSegments(stringBuilder, segments);
        appendSegment(stringBuilder, lastSegment);
        String uriBase = stringBuilder.toString();
        // With no query parameters the parsed Uri is returned as is; otherwise appendQueryParams
        // rebuilds it with the pairs added.
        return !queryParams.isEmpty() ? appendQueryParams(Uri.parse(uriBase), queryParams) : Uri.parse(uriBase);
    }

    public final Uri buildBaseUri(String operation, List<String> segments, String lastSegment, List<Pair<String, String>> queryParams) {
        return buildUri(NavigationType.Base.INSTANCE, operation, segments, lastSegment, queryParams);
    }

    /**
     * Bit 2 of the mask replaces segments with an empty list, bit 4 replaces lastSegment with "",
     * and bit 8 replaces queryParams with an empty list; operation is never defaulted. So mask 14
     * keeps only the operation, 10 also keeps lastSegment, 8 keeps segments and lastSegment, and 6
     * keeps only queryParams.
     */
    public static Uri buildBaseUri$default(DeeplinkNavigator deeplinkNavigator, String str, List list, String str2, List list2, int i, Object obj) {
        return deeplinkNavigator.buildBaseUri(str, (i & 2) != 0 ? CollectionsKt.emptyList() : list, (i & 4) != 0 ? "" : str2, (i & 8) != 0 ? CollectionsKt.emptyList() : list2);
    }

    public final Uri buildAndroidUri(String operation, List<String> segments, String lastSegment, List<Pair<String, String>> queryParams) {
        return buildUri(NavigationType.Android.INSTANCE, operation, segments, lastSegment, queryParams);
    }

    /**
     * Same mask rules as buildBaseUri$default, routed to the Android builder.
     */
    public static Uri buildAndroidUri$default(DeeplinkNavigator deeplinkNavigator, String str, List list, String str2, List list2, int i, Object obj) {
        return deeplinkNavigator.buildAndroidUri(str, (i & 2) != 0 ? CollectionsKt.emptyList() : list, (i & 4) != 0 ? "" : str2, (i & 8) != 0 ? CollectionsKt.emptyList() : list2);
    }

    public final Uri buildOperacionUri(String operation, List<String> segments, String lastSegment, List<Pair<String, String>> queryParams) {
        return buildUri(NavigationType.Operation.INSTANCE, operation, segments, lastSegment, queryParams);
    }

    /**
     * Same mask rules, routed to the operation builder.
     */
    public static Uri buildOperacionUri$default(DeeplinkNavigator deeplinkNavigator, String str, List list, String str2, List list2, int i, Object obj) {
        return deeplinkNavigator.buildOperacionUri(str, (i & 2) != 0 ? CollectionsKt.emptyList() : list, (i & 4) != 0 ? "" : str2, (i & 8) != 0 ? CollectionsKt.emptyList() : list2);
    }

    /**
     * A null Uri becomes DeeplinkUri.Empty and any other is wrapped in DeeplinkUri.Deeplink; the
     * callback runs directly on the calling thread.
     */
    public final void dispatch(Uri uri, Function1<? super DeeplinkUri, Unit> function1) {
        function1.invoke(uri == null ? DeeplinkUri.Empty.INSTANCE : new DeeplinkUri.Deeplink(uri));
    }

    public final void navigateAccountSettings(Function1<? super DeeplinkUri, Unit> function) {
        dispatch(buildAndroidUri$default(this, "configuracion_cuentas", null, null, null, 14, null), function);
    }

    public final void navigateAlertSettings(Function1<? super DeeplinkUri, Unit> function) {
        dispatch(buildAndroidUri$default(this, "configuracion_alertas", null, null, null, 14, null), function);
    }

    public final void navigateCardActivation(String hashId, Function1<? super DeeplinkUri, Unit> function) {
        dispatch(buildOperacionUri$default(this, "activacion_tarjeta", null, hashId, null, 10, null), function);
    }

    public final void navigateCardLimits(String hashId, Function1<? super DeeplinkUri, Unit> function) {
        dispatch(buildOperacionUri$default(this, "limites_tarjeta", null, hashId, null, 10, null), function);
    }

    public final void navigateCardPayments(String movementKey, String cardHashId, Function1<? super DeeplinkUri, Unit> function) {
        dispatch(buildAndroidUri$default(this, "gestion_pago_tarjetas", CollectionsKt.listOf(cardHashId), movementKey, null, 8, null), function);
    }

    public final void navigateCardPersonalization(String hashId, Function1<? super DeeplinkUri, Unit> function) {
        dispatch(buildAndroidUri$default(this, "card_personalization", null, hashId, null, 10, null), function);
    }

    public final void navigateCatalogs(String type, Function1<? super DeeplinkUri, Unit> function) {
        dispatch(buildAndroidUri$default(this, "catalogos", null, null, CollectionsKt.listOf(new Pair<>("type", type)), 6, null), function);
    }

    public final void navigateDirectDebits(String hashId, Function1<? super DeeplinkUri, Unit> function) {
        dispatch(buildAndroidUri$default(this, "domiciliaciones", null, hashId, null, 10, null), function);
    }

    public final void navigateFlatRate(Function1<? super DeeplinkUri, Unit> function) {
        dispatch(buildAndroidUri$default(this, "tarifa_plana", null, null, null, 14, null), function);
    }

    public final void navigateGdpr(Function1<? super DeeplinkUri, Unit> function) {
        dispatch(buildAndroidUri$default(this, "gdpr", null, null, null, 14, null), function);
    }

    public final void navigateInbox(Function1<? super DeeplinkUri, Unit> function) {
        dispatch(buildAndroidUri$default(this, "buzon", null, null, null, 14, null), function);
    }

    public final void navigateInvestments(String hashId, Function1<? super DeeplinkUri, Unit> function) {
        dispatch(buildBaseUri$default(this, "inversiones", CollectionsKt.listOf("plan_de_pensiones"), hashId, null, 8, null), function);
    }

    public final void navigateLoans(Function1<? super DeeplinkUri, Unit> function) {
        dispatch(buildAndroidUri$default(this, "prestamos", null, null, null, 14, null), function);
    }

    public final void navigatePinRequest(String hashId, Function1<? super DeeplinkUri, Unit> function) {
        dispatch(buildOperacionUri$default(this, "solicitud_pin", null, hashId, null, 10, null), function);
    }

    public final void navigatePreauthorizedAccount(Function1<? super DeeplinkUri, Unit> function) {
        dispatch(buildAndroidUri$default(this, "preautorizado_cuenta", null, null, null, 14, null), function);
    }

    public final void navigateProfile(Function1<? super DeeplinkUri, Unit> function) {
        dispatch(buildBaseUri$default(this, "perfil", null, null, null, 14, null), function);
    }

    public final void navigateReceiptPayment(String hashId, Function1<? super DeeplinkUri, Unit> function) {
        dispatch(buildOperacionUri$default(this, "pago_de_recibos", null, hashId, null, 10, null), function);
    }

    public final void navigateSendMoney(String hashId, Function1<? super DeeplinkUri, Unit> function) {
        dispatch(buildAndroidUri$default(this, "enviar_dinero", null, hashId, null, 10, null), function);
    }

    public final void navigateTransfer(String hashId, Function1<? super DeeplinkUri, Unit> function) {
        dispatch(buildOperacionUri$default(this, "traspaso", null, hashId, null, 10, null), function);
    }

    public final void navigateSpecialBuy(String hashId, Function1<? super DeeplinkUri, Unit> function) {
        dispatch(buildAndroidUri$default(this, "special_buy", null, hashId, null, 10, null), function);
    }

    public final void navigateSelreLio(String hashId, Function1<? super DeeplinkUri, Unit> function) {
        dispatch(buildAndroidUri$default(this, "lista_tarjetas_virtuales", null, hashId, null, 10, null), function);
    }
}
