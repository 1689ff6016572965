/*
 * Answers SessionSettings queries with DeviceInfo values, fixed constants or the interface's
 * default helper. init starts the login activity.
 */
package app.talratia;

import android.content.Context;

import device.DeviceInfo;
import app.session.SessionSettings;
import app.overview.AppIntentHelper;

public final class AppConfigProvider implements SessionSettings {
    @Override
    public String getAlias() {
        return DeviceInfo.INSTANCE.getManufacturer();
    }

    @Override
    public String getToken() {
        return DeviceInfo.INSTANCE.getOsVersion();
    }

    @Override
    public void init(Context context) {
        // With a null context nothing is started and no error is raised.
        if (context != null) {
            // mask 6: the second and third arguments take their default values
            context.startActivity(AppIntentHelper.INSTANCE.createLoginIntent(context, false, null));
        }
    }

    @Override
    public boolean isDebugMode() {
        // Delegates to the interface's default implementation, passing this object.
        return SessionSettings.Defaults.isDebugMode(this);
    }

    @Override
    public String getEnvironment() {
        return DeviceInfo.INSTANCE.getBrand();
    }

    @Override
    public String getUrl() {
        return DeviceInfo.INSTANCE.getModel();
    }

    @Override
    public String getAppVersion() {
        return DeviceInfo.INSTANCE.getDeviceName();
    }

    @Override
    public Integer getTimeoutSeconds() {
        // A fixed value, not read from any configuration.
        return 6;
    }

    @Override
    public boolean isSecure() {
        return true;
    }

    @Override
    public String getDeviceId() {
        return "11.11.1";
    }

}
