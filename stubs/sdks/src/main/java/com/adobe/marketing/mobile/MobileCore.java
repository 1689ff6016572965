// Stand-in for the Adobe Experience Platform Mobile SDK's MobileCore, which no registry serves.
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import java.util.Map;

/**
 * Core of the marketing SDK. Nothing is sent anywhere: the calls are kept in the log (at the
 * level chosen with setLogLevel) and callbacks are answered at once on the caller's thread.
 */
public final class MobileCore {
    static final String TAG = "AdobeMobileCore";

    private static volatile Application application;
    private static volatile LoggingMode logLevel;
    private static volatile String appId;
    private static volatile boolean started;
    private static volatile boolean lifecycleRunning;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    /**
     * Configures the SDK with the launch app id.
     */
    public static void c(String launchAppId) {
        appId = launchAppId;
        log("configured with app id " + launchAppId);
    }

    /**
     * Starts the SDK with the registered extensions; the callback is answered with no value.
     * Starting needs setApplication() first, as in the app's AnalyticsManager.
     */
    public static void k(AdobeCallback<?> callback) {
        if (application == null) {
            log("start ignored: no application set");
            return;
        }
        started = true;
        log("started");
        if (callback != null) {
            callback.call(null);
        }
    }

    /**
     * Starts (or resumes) a lifecycle session, with optional extra context data.
     */
    public static void g(Map<String, String> contextData) {
        lifecycleRunning = true;
        log("lifecycle start " + (contextData != null ? contextData : "{}"));
    }

    /**
     * Pauses the lifecycle session.
     */
    public static void f() {
        lifecycleRunning = false;
        log("lifecycle pause");
    }

    /**
     * Tracks an action (an event of the user); contextData may be null.
     */
    public static void l(String action, Map<String, String> contextData) {
        log("trackAction " + action + " " + (contextData != null ? contextData : "{}"));
    }

    /**
     * Tracks a state (a screen); contextData may be null.
     */
    public static void m(String state, Map<String, String> contextData) {
        log("trackState " + state + " " + (contextData != null ? contextData : "{}"));
    }

    static void registerExtension(String name) {
        log("extension registered: " + name);
    }

    static void log(String message) {
        if (logLevel == LoggingMode.DEBUG) {
            Log.d(TAG, message);
        }
    }
}
