/*
 * Session tracker for MobileCore. start gives the stored application to MobileCore again and then
 * calls MobileCore.g with null; stop calls MobileCore.f.
 */
package analytics2;

import android.app.Application;

import analytics.tracking.SessionTracker;
import kotlin.jvm.internal.Intrinsics;

import com.adobe.marketing.mobile.MobileCore;

import org.jetbrains.annotations.NotNull;

public final class MobileCoreController implements SessionTracker {
    public final Application application;

    public MobileCoreController(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "application");

        this.application = application;
    }

    @Override
    public void start() {
        // The application is set on every start, so each start rebinds the same instance held
        // since construction.
        MobileCore.setApplication(this.application);
        MobileCore.g(null);
    }

    @Override
    public void stop() {
        MobileCore.f();
    }
}
