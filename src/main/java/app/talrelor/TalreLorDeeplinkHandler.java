/*
 * Routes payment-receipt deep links. createDeeplinkMatchers registers two patterns under
 * "operacion": code 6100 takes one trailing path segment, and 6101 takes the bare path.
 * onDeeplinkEvent matches the incoming URI against them. Both routes call buildPaymentParams,
 * which copies allowed query parameters, cleaned by ParamSanitizer, into a ReceiptDetails. They
 * then start the receipt selector from whichever activity ActivityTracker reports as current. Only
 * the 6100 route also stores the second path segment as the path value.
 */
package app.talrelor;

import android.app.Activity;

import app.date.ParamSanitizer;
import app.deeplink.ui.DeeplinkConf;
import app.deeplink.ui.DeeplinkManager;
import app.deeplink.ui.DeeplinkRequest;
import app.deeplink.ui.DeeplinkScreen;
import app.session.ActivityTracker;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TalreLorDeeplinkHandler extends DeeplinkManager {
    /**
     * Queried for the current Activity each time a link is opened; when it returns null, the link
     * is dropped without starting anything.
     */
    public final ActivityTracker activityProvider;

    public TalreLorDeeplinkHandler(ActivityTracker activityTracker) {
        Intrinsics.checkNotNullParameter(activityTracker, "activityProvider");
        this.activityProvider = activityTracker;
    }

    /**
     * z selects whether the second path segment is copied; all other fields come from the query
     * string. Fields whose parameter is absent, not in the allowed list, or not handled by the
     * switch keep the values the constructor gave them.
     */
    public final GetNActivaUC.ReceiptDetails buildPaymentParams(DeeplinkRequest deeplinkRequest, boolean z) {
        final GetNActivaUC.ReceiptDetails receiptDetails = new GetNActivaUC.ReceiptDetails(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
        // Links matching "pago_de_recibos/*" carry a value in the second path segment
        if (z && (deeplinkRequest.getOriginUri().getPathSegments().size() >= 2)) {
            // Index 1 is the segment after pago_de_recibos: path pago_de_recibos/ABC gives ABC.
            // The size check means a one-segment path leaves the path value unset instead of
            // throwing.
            receiptDetails.setPathValue(deeplinkRequest.getOriginUri().getPathSegments().get(1));
        }
        // The names are copied into a mutable list because Android's getQueryParameterNames
        // returns an unmodifiable set, and retainAll below must remove entries.
        ArrayList<String> arrayList = new ArrayList<>();
        Set<String> queryParameterNames = deeplinkRequest.getOriginUri().getQueryParameterNames();
        Intrinsics.checkNotNullExpressionValue(queryParameterNames, "originUri.queryParameterNames");
        arrayList.addAll(queryParameterNames);
        // Keeps only names found in the allowed list: ?nif=X&foo=Y leaves just nif. An allowed
        // name with no case in the switch reaches default and is ignored. The names came from a
        // set, so each one is handled once.
        arrayList.retainAll(GetNActivaUC.Companion.getAllowedQueryParams());
        for (String str : CollectionsKt.toList(arrayList)) {
            switch (str) {
                case "emisora":
                    // When a name repeats, getQueryParameter returns its first value:
                    // ?emisora=A&emisora=B stores the cleaned A.
                    String queryParameter = deeplinkRequest.getOriginUri().getQueryParameter(str);
                    if (queryParameter != null) {
                        ParamSanitizer paramSanitizer = ParamSanitizer.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(queryParameter, "it");
                        // Every text field goes through filterAndClean before it is stored. The
                        // switch arms differ only in which setter receives the cleaned value.
                        receiptDetails.setIssuer(paramSanitizer.filterAndClean(queryParameter));
                    }
                    break;
                case "domiciliar":
                    // getBooleanQueryParameter reads "false" or "0" in any case as false and any
                    // other value as true, so domiciliar=si gives true. The false default applies
                    // only when the name is absent.
                    receiptDetails.setDirectDebit(deeplinkRequest.getOriginUri().getBooleanQueryParameter(str, false));
                    break;
                case "autoliquidacion":
                    receiptDetails.setSelfAssessment(deeplinkRequest.getOriginUri().getBooleanQueryParameter(str, false));
                    break;
                case "dato_especifico":
                    String queryParameter2 = deeplinkRequest.getOriginUri().getQueryParameter(str);
                    if (queryParameter2 != null) {
                        ParamSanitizer paramSanitizer2 = ParamSanitizer.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(queryParameter2, "it");
                        receiptDetails.setSpecificData(paramSanitizer2.filterAndClean(queryParameter2));
                    }
                    break;
                case "referencia":
                    String queryParameter3 = deeplinkRequest.getOriginUri().getQueryParameter(str);
                    if (queryParameter3 != null) {
                        ParamSanitizer paramSanitizer3 = ParamSanitizer.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(queryParameter3, "it");
                        receiptDetails.setReference(paramSanitizer3.filterAndClean(queryParameter3));
                    }
                    break;
                case "nif":
                    String queryParameter4 = deeplinkRequest.getOriginUri().getQueryParameter(str);
                    if (queryParameter4 != null) {
                        ParamSanitizer paramSanitizer4 = ParamSanitizer.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(queryParameter4, "it");
                        receiptDetails.setNif(paramSanitizer4.filterAndClean(queryParameter4));
                    }
                    break;
                case "fecha_long":
                    String queryParameter5 = deeplinkRequest.getOriginUri().getQueryParameter(str);
                    if (queryParameter5 != null) {
                        ParamSanitizer paramSanitizer5 = ParamSanitizer.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(queryParameter5, "it");
                        // The cleaned value is converted by toLongOrNull before setDate; the field
                        // does not receive the raw text.
                        receiptDetails.setDate(StringsKt.toLongOrNull(paramSanitizer5.filterAndClean(queryParameter5)));
                    }
                    break;
                case "sufijo":
                    String queryParameter6 = deeplinkRequest.getOriginUri().getQueryParameter(str);
                    if (queryParameter6 != null) {
                        ParamSanitizer paramSanitizer6 = ParamSanitizer.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(queryParameter6, "it");
                        receiptDetails.setSuffix(paramSanitizer6.filterAndClean(queryParameter6));
                    }
                    break;
                case "modalidad":
                    String queryParameter7 = deeplinkRequest.getOriginUri().getQueryParameter(str);
                    if (queryParameter7 != null) {
                        ParamSanitizer paramSanitizer7 = ParamSanitizer.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(queryParameter7, "it");
                        receiptDetails.setModality(paramSanitizer7.filterAndClean(queryParameter7));
                    }
                    break;
                case "justificante":
                    String queryParameter8 = deeplinkRequest.getOriginUri().getQueryParameter(str);
                    if (queryParameter8 != null) {
                        ParamSanitizer paramSanitizer8 = ParamSanitizer.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(queryParameter8, "it");
                        receiptDetails.setProofOfPayment(paramSanitizer8.filterAndClean(queryParameter8));
                    }
                    break;
                case "identificacion":
                    String queryParameter9 = deeplinkRequest.getOriginUri().getQueryParameter(str);
                    if (queryParameter9 != null) {
                        ParamSanitizer paramSanitizer9 = ParamSanitizer.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(queryParameter9, "it");
                        receiptDetails.setIdentification(paramSanitizer9.filterAndClean(queryParameter9));
                    }
                    break;
                case "importe":
                    String queryParameter10 = deeplinkRequest.getOriginUri().getQueryParameter(str);
                    if (queryParameter10 != null) {
                        ParamSanitizer paramSanitizer10 = ParamSanitizer.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(queryParameter10, "it");
                        receiptDetails.setAmount(paramSanitizer10.filterAndClean(queryParameter10));
                    }
                    break;
                case "expediente":
                    String queryParameter11 = deeplinkRequest.getOriginUri().getQueryParameter(str);
                    if (queryParameter11 != null) {
                        ParamSanitizer paramSanitizer11 = ParamSanitizer.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(queryParameter11, "it");
                        receiptDetails.setFileNumber(paramSanitizer11.filterAndClean(queryParameter11));
                    }
                    break;
                case "codigo_barras":
                    String queryParameter12 = deeplinkRequest.getOriginUri().getQueryParameter(str);
                    if (queryParameter12 != null) {
                        ParamSanitizer paramSanitizer12 = ParamSanitizer.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(queryParameter12, "it");
                        receiptDetails.setBarcode(paramSanitizer12.filterAndClean(queryParameter12));
                    }
                    break;
                // Reached by allowed names with no arm of their own; they leave receiptDetails
                // unchanged.
                default:
                    break;
            }
        }
        return receiptDetails;
    }

    /**
     * Used for code 6101. buildPaymentParams gets false, so no path segment is read, and nothing
     * starts when no activity is current.
     */
    public final void openTalreLor(DeeplinkRequest deeplinkRequest) {
        Activity currentActivity = this.activityProvider.getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.startActivity(TalreLorIntents.INSTANCE.paymentReceiptInitSelectorIntent(currentActivity, buildPaymentParams(deeplinkRequest, false)));
        }
    }

    /**
     * Used for code 6100. It differs from openTalreLor only in passing true, so the segment after
     * pago_de_recibos is stored as the path value.
     */
    public final void openTalreLorFromPath(DeeplinkRequest deeplinkRequest) {
        Activity currentActivity = this.activityProvider.getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.startActivity(TalreLorIntents.INSTANCE.paymentReceiptInitSelectorIntent(currentActivity, buildPaymentParams(deeplinkRequest, true)));
        }
    }

    @Override
    public List<DeeplinkConf> createDeeplinkMatchers() {
        // The wildcard pattern matches exactly one extra segment, as in pago_de_recibos/ABC, while
        // the second matches the bare path. The codes 6100 and 6101 must stay equal to the ones
        // onDeeplinkEvent compares against.
        return CollectionsKt.listOf(new DeeplinkConf("operacion", "pago_de_recibos/*", 6100, CollectionsKt.mutableListOf(DeeplinkScreen.SESSION)), new DeeplinkConf("operacion", "pago_de_recibos", 6101, CollectionsKt.mutableListOf(DeeplinkScreen.SESSION)));
    }

    @Override
    public boolean isAllowed(DeeplinkRequest deeplinkRequest) {
        Intrinsics.checkNotNullParameter(deeplinkRequest, "deeplinkEvent");
        // Every request is accepted, whatever its contents.
        return true;
    }

    @Override
    public boolean onDeeplinkEvent(DeeplinkRequest deeplinkRequest) {
        Intrinsics.checkNotNullParameter(deeplinkRequest, "deeplinkEvent");
        int match = getUriMatcher().match(deeplinkRequest.getOriginUri());
        // 6100 opens with the path segment, 6101 without it, and any other code opens nothing.
        // True is returned in all three cases, so the request counts as handled even when nothing
        // starts.
        if (match != 6100) {
            if (match == 6101) {
                openTalreLor(deeplinkRequest);
            }
        } else {
            openTalreLorFromPath(deeplinkRequest);
        }
        return true;
    }
}
