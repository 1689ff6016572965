/*
 * Sends targeting requests through the Adobe Mobile SDK's Target and Identity classes on behalf of
 * AdobeTracker. The constructor uses the poc flag to choose one JSON mbox name and one visitor-id
 * key, and the rest of the class reuses both: initialize runs prefetchMboxes on that mbox,
 * setDataLayerListener runs loadJsonMbox on it and hands the mapped model to the caller, and reset
 * registers the hashed client id under that key. The prefetch and load paths both build their
 * profile parameters with buildTargetParams from the SHA-256 hash of the id returned by
 * clientIdProvider. getAdobeDataLayer makes no SDK call and only merges caller parameters into an
 * ad tag.
 */
package app.marketing;

import usecases.UseCase3.UseCaseEmpty;

import app.ads.mapping.AdTagFactory;
import app.banking.model.AdobeTarget;
import app.banking.model.DeviceInfo;
import app.data.mapper2.DtoMappersKt;
import app.date.LanguageManager;
import app.date.Sha256Util;
import app.domain.usecase.GetAliasUseCase;
import app.session.AdobeTracker;

import analytics.tracking.AnalyticsMetric;

import com.braroto.bancamovil.core.marketing_campaign.TargetInvalidDataException;
import com.braroto.core2.data.model.AdobeTargetDTO;
import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.TargetParameters;
import com.adobe.marketing.mobile.TargetPrefetch;
import com.adobe.marketing.mobile.TargetRequest;
import com.adobe.marketing.mobile.VisitorID;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.TuplesKt;

public final class AdobeTargetService implements AdobeTracker {
    public final DeviceInfo deviceInfo;
    public final String appVersion;
    public final LanguageManager localeWrapper;
    public final GetAliasUseCase clientIdProvider;
    public final String deeplinkSchema;
    public final boolean poc;
    public final String jsonMboxName;
    public final String visitorIdKey;

    public AdobeTargetService(DeviceInfo deviceInfo, String appVersion, LanguageManager localeWrapper, GetAliasUseCase clientIdProvider, String deeplinkSchema, boolean z) {
        this.deviceInfo = deviceInfo;
        this.appVersion = appVersion;
        this.localeWrapper = localeWrapper;
        this.clientIdProvider = clientIdProvider;
        this.deeplinkSchema = deeplinkSchema;
        this.poc = z;
        // Both derived names depend on the same flag, so jsonMboxName and visitorIdKey always
        // change together and stay fixed for the life of the instance.
        this.jsonMboxName = z ? "bm_json_poc_test" : "BM_CORTINILLA_INICIO";
        this.visitorIdKey = z ? "POCBM" : "audiencia_bm_cortinilla_inicio_pro";
    }

    /**
     * Static accessor through which the anonymous callback in loadJsonMbox reads deeplinkSchema.
     */
    public static final String access$getDeeplinkSchema$p(AdobeTargetService $this) {
        return $this.deeplinkSchema;
    }

    @Override
    public void updateConfig(AdobeTarget data) {
        Map onViewParams = data.getOnViewTargetParameters();
        // Nothing is sent when data carries no on-view parameters, whether the map is null or
        // empty; otherwise one call to Target.c carries a single-element list holding data's mbox
        // name.
        if (onViewParams != null && !onViewParams.isEmpty()) {
            List mboxes = CollectionsKt.mutableListOf(new String[]{data.getMBoxName()});
            TargetParameters.Builder localBuilder = new TargetParameters.Builder();
            localBuilder.i(onViewParams);
            Target.c(mboxes, localBuilder.e());
        }
    }

    @Override
    public void initialize() {
        prefetchMboxes(CollectionsKt.listOf(this.jsonMboxName));
    }

    @Override
    public void reset() {
        String clientId = this.clientIdProvider.execute(new UseCaseEmpty());
        // An empty client id skips the call entirely, unlike prefetchMboxes and loadJsonMbox,
        // which hash whatever id they receive; a non-empty id is hashed first, so only the SHA-256
        // digest reaches Identity.c, marked AUTHENTICATED.
        if (clientId.length() > 0) {
            String hashedID = Sha256Util.INSTANCE.hashSha256(clientId);
            Map visitorIDs = MapsKt.mapOf(TuplesKt.to(this.visitorIdKey, hashedID));
            Identity.c(visitorIDs, VisitorID.AuthenticationState.AUTHENTICATED);
        }
    }

    @Override
    public void trackEvent(String mboxName, Map<String, String> params) {
        // Caller params go through as given; no client id or device fields from buildTargetParams
        // are added here.
        TargetParameters.Builder localBuilder = new TargetParameters.Builder();
        localBuilder.i(params);
        Target.b(mboxName, localBuilder.e());
    }

    @Override
    public void setDataLayerListener(Function1<? super AdobeTarget, Unit> result) {
        loadJsonMbox(this.jsonMboxName, result);
    }

    @Override
    public AnalyticsMetric getAdobeDataLayer(String pageID, Map<String, String> params, String str, String mBoxName) {
        String actionUrl = str;
        // The order of steps sets precedence: the tag's own params are laid down first, then
        // caller params overwrite equal keys, then urlaction overwrites both. Example: tag params
        // {a=1}, params {a=2, b=3} and actionUrl "x" give {a=2, b=3, urlaction=x}.
        AnalyticsMetric adTag = AdTagFactory.INSTANCE.createAdTag(mBoxName, pageID);
        Map mutableParams = adTag.getParams();
        if (mutableParams != null) {
            // toMutableMap builds a new map, so the puts below do not alter the params held by
            // adTag; a tag with no params starts from an empty LinkedHashMap instead.
            mutableParams = MapsKt.toMutableMap(mutableParams);
        }
        Map dataLayerParams = mutableParams;
        if (dataLayerParams == null) {
            dataLayerParams = new LinkedHashMap();
        }
        dataLayerParams.putAll(params);
        if (actionUrl != null) {
            dataLayerParams.put("urlaction", actionUrl);
        }
        // Keeps the first, second and fourth fields of adTag (mask 11 in the compiled call). It
        // replaces only the third with dataLayerParams.
        return adTag.copy(adTag.getName(), adTag.getType(), dataLayerParams, adTag.getEnviroment());
    }

    /**
     * Produces eight fixed keys for Target requests. clientId is stored as given, and both callers
     * in this class pass the SHA-256 hash rather than the raw id; pageLanguage is the toString of
     * the current locale.
     */
    public final Map<String, String> buildTargetParams(String clientId) {
        String language = this.localeWrapper.getActualLocale().toString();
        return MapsKt.mapOf(TuplesKt.to("appVersion", this.appVersion), TuplesKt.to("pageLanguage", language), TuplesKt.to("clientID", clientId), TuplesKt.to("supportedTypes", "basico"), TuplesKt.to("os", this.deviceInfo.getPlatform()), TuplesKt.to("osVersion", this.deviceInfo.getSwVersion()), TuplesKt.to("deviceVendor", this.deviceInfo.getVendor()), TuplesKt.to("deviceName", this.deviceInfo.getDeviceModel()));
    }

    public final void prefetchMboxes(List<String> mboxNames) {
        TargetParameters targetParameters;
        String targetPrefetchMbox;
        // One TargetPrefetch is built per name, each with its own Builder but identical
        // parameters, because the client id is fetched and hashed once before the loop.
        List prefetchBatch = new ArrayList();
        String clientId = this.clientIdProvider.execute(new UseCaseEmpty());
        String targetId = Sha256Util.INSTANCE.hashSha256(clientId);
        Iterator<String> it = mboxNames.iterator();
        while (it.hasNext()) {
            targetPrefetchMbox = it.next();
            TargetParameters.Builder parameters = new TargetParameters.Builder();
            parameters.g(buildTargetParams(targetId));
            targetParameters = parameters.e();
            prefetchBatch.add(new TargetPrefetch(targetPrefetchMbox, targetParameters));
        }
        // The double negation returns early when the batch is empty, which happens only for an
        // empty mboxNames, so Target.d is never called with an empty batch; PrefetchLogCallback
        // receives its string result.
        if (!(!prefetchBatch.isEmpty())) {
            return;
        }
        Target.d(prefetchBatch, null, PrefetchLogCallback.INSTANCE);
    }

    public final void loadJsonMbox(final String mboxName, final Function1<? super AdobeTarget, Unit> callback) {
        // Each call of the anonymous a below invokes callback exactly once: with a mapped model
        // when the content parses, and with null for the NO_JSON default or a parse failure.
        String clientId = this.clientIdProvider.execute(new UseCaseEmpty());
        String targetId = Sha256Util.INSTANCE.hashSha256(clientId);
        TargetParameters.Builder localBuilder = new TargetParameters.Builder();
        localBuilder.i(buildTargetParams(targetId));
        // Kept final because the same parameters object is set on the TargetRequest and is also
        // passed as the second argument of Target.f.
        final TargetParameters parameters = localBuilder.e();
        // "NO_JSON" is the default content returned when the mbox has no offer
        Target.f(CollectionsKt.listOf(new TargetRequest(mboxName, parameters, "NO_JSON", new AdobeCallback<String>() {
            @Override
            public final void a(String str) {
                // Intrinsics.areEqual is null-safe, so a null str does not match NO_JSON and goes
                // on to parse.
                if (!Intrinsics.areEqual(str, "NO_JSON")) {
                    AdobeTargetDTO dto = AdobeTargetDTO.Companion.parse(str, AdobeTargetService.access$getDeeplinkSchema$p(AdobeTargetService.this));
                    if (dto != null) {
                        // The requested mbox name is set on the dto before it is mapped.
                        dto.setMBoxName(mboxName);
                        callback.invoke(DtoMappersKt.toAdobeTargetModel(dto));
                        return;
                    } else {
                        // A parse failure is recorded to Crashlytics as a
                        // TargetInvalidDataException tagged with the mbox name, and the caller
                        // still receives null so its flow can continue.
                        FirebaseCrashlytics.getInstance().recordException(new TargetInvalidDataException("TARGET: " + mboxName + " - Error decodificando los datos"));
                        callback.invoke(null);
                        return;
                    }
                }
                callback.invoke(null);
            }
        })), parameters);
    }
}
