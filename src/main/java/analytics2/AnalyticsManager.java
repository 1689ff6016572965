/*
 * Starts the Adobe Mobile SDK when constructed and forwards app metrics to it. The constructor
 * hands the application to MobileCore, sets debug logging, makes the series of extension calls,
 * and then calls MobileCore.k with the shared LaunchCallback. After that, track sends each
 * metric's name and stringified parameters to trackState when the metric is a screen, and to
 * trackAction for every other type. Both forward to a MobileCore call.
 */
package analytics2;

import android.app.Application;

import analytics.tracking.AnalyticsMetric;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import kotlin.jvm.internal.Intrinsics;

import com.adobe.marketing.mobile.Analytics;
import com.adobe.marketing.mobile.CampaignClassic;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.UserProfile;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Manager class for Analytics and Adobe Experience Platform (AEP).
 */
public final class AnalyticsManager implements KoinComponent, analytics.tracking.AnalyticsManager {

    public AnalyticsManager(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "application");


        // The application is given to MobileCore before any of the SDK calls that follow.
        MobileCore.setApplication(application);
        MobileCore.setLogLevel(LoggingMode.DEBUG);

        Target.e();
        Analytics.d();
        Identity.b();
        Lifecycle.b();
        Signal.b();
        UserProfile.b();
        CampaignClassic.b();

        MobileCore.k(LaunchCallback.INSTANCE);
    }

    @Override
    public void track(@NotNull AnalyticsMetric analyticsMetric) {
        Intrinsics.checkNotNullParameter(analyticsMetric, "analyticsMetric");
        String name = analyticsMetric.getName();
        AnalyticsMetric.MetricType type = analyticsMetric.getType();
        AnalyticsMetric.MetricType screen = AnalyticsMetric.MetricType.SCREEN;

        // Only SCREEN goes to trackState; any other type, including one added to the enum later,
        // goes to trackAction.
        if (type == screen) {
            Map<String, String> params = analyticsMetric.getParams();
            // Null params are passed on as null, not as an empty map.
            trackState(name, (params != null) ? stringifyParams(params) : null);
        } else {
            Map<String, String> params = analyticsMetric.getParams();
            trackAction(name, (params != null) ? stringifyParams(params) : null);
        }

        // flush has an empty body, so this call changes nothing.
        flush();
    }

    @NotNull
    public final HashMap<String, String> stringifyParams(@NotNull Map<String, ?> map) {
        HashMap result = new HashMap();

        // String.valueOf turns a null value into the text "null". The result is a HashMap, so the
        // source map's order is not kept.
        for (String key : map.keySet()) {
            result.put(key, String.valueOf(map.get(key)));
        }
        return result;
    }

    public final void flush() {
    }

    public final void trackState(String state, HashMap<String, String> params) {
        MobileCore.m(state, params);
    }

    public final void trackAction(String action, HashMap<String, String> params) {
        MobileCore.l(action, params);
    }

    @NotNull
    @Override
    public AnalyticsMetric.Environment getEnvironment() {
        // Metrics tracked by this manager are reported under the BUSINESS environment.
        return AnalyticsMetric.Environment.BUSINESS;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
