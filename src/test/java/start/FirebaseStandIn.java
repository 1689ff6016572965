package start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

/**
 * What a device build gives Firebase before the application starts, and Robolectric does not: the
 * component registrars that the libraries' manifests declare (merged into the app's manifest by the
 * Android build) and the default app that FirebaseInitProvider creates from the project's
 * google-services values (here a stand-in project). Tests only.
 */
final class FirebaseStandIn {

    private static final String[] REGISTRARS = {
        "com.google.firebase.FirebaseCommonKtxRegistrar",
        "com.google.firebase.installations.FirebaseInstallationsRegistrar",
        "com.google.firebase.remoteconfig.RemoteConfigRegistrar",
        "com.google.firebase.abt.component.AbtRegistrar",
        "com.google.firebase.crashlytics.CrashlyticsRegistrar",
        "com.google.firebase.sessions.FirebaseSessionsRegistrar",
        "com.google.firebase.datatransport.TransportRegistrar",
        "com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar",
    };

    private FirebaseStandIn() {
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
            .setApiKey("AIzaSy00000000000000000000000000000000")
            .setProjectId("stand-in")
            .build());
    }
}
