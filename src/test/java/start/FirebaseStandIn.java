package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

/**
 * What a device build gives Firebase before the application starts, and Robolectric does not: the
 * component registrars that the libraries' manifests declare (merged into the app's manifest by the
 * Android build) and the default app that FirebaseInitProvider creates from the project's
 * google-services values (here a stand-in project). Tests only.
 * On a device that provider runs before the application's onCreate; here {@link ApplicationShadow}
 * does it at the start of Application.onCreate, which the application calls first, with Picasso's provider.
 */
public final class FirebaseStandIn {

    private static final String[] REGISTRARS = {
        "com.google.firebase.FirebaseCommonKtxRegistrar",
        "com.google.firebase.installations.FirebaseInstallationsRegistrar",
        "com.google.firebase.iid.Registrar",
        "com.google.firebase.messaging.FirebaseMessagingRegistrar",
        "com.google.firebase.perf.FirebasePerfRegistrar",
        "com.google.firebase.remoteconfig.RemoteConfigRegistrar",
        "com.google.firebase.abt.component.AbtRegistrar",
        "com.google.firebase.crashlytics.CrashlyticsRegistrar",
        "com.google.firebase.sessions.FirebaseSessionsRegistrar",
        "com.google.firebase.datatransport.TransportRegistrar",
        "com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar",
    };

    private FirebaseStandIn() {
    }

    /** Application.onCreate under Robolectric: first the default Firebase app, as FirebaseInitProvider makes it. */
    @Implements(Application.class)
    public static class ApplicationShadow extends ShadowApplication {
        @RealObject
        private Application application;

        @Implementation
        public void onCreate() {
            initialize(application);
            // Picasso's provider (declared in the app's manifest, from Picasso's own) hands Picasso its context
            // before the application starts; Robolectric creates manifest providers only when they are queried.
            Robolectric.setupContentProvider(PicassoProvider.class, application.getPackageName() + ".com.squareup.picasso");
        }
    }

    static void initialize(Context context) {
        if (!FirebaseApp.getApps(context).isEmpty()) return;
        ServiceInfo discovery = new ServiceInfo();
        discovery.packageName = context.getPackageName();
        discovery.name = "com.google.firebase.components.ComponentDiscoveryService";
        discovery.applicationInfo = context.getApplicationInfo();
        discovery.metaData = new Bundle();
        for (String registrar : REGISTRARS) {
            discovery.metaData.putString("com.google.firebase.components:" + registrar, "com.google.firebase.components.ComponentRegistrar");
        }
        shadowOf(context.getPackageManager()).addOrUpdateService(discovery);
        FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
            .setApplicationId("1:100000000000:android:0000000000000000")
            .setApiKey("AIzaSy000000000000000000000000000000000")
            .setProjectId("stand-in")
            .build());
    }
}
