package device;

import android.os.Build;

import java.util.UUID;

public final class DeviceInfo {
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    static {
        // The generated value is not kept.
        UUID.randomUUID().toString();
    }

    public final String getOsVersion() {
        String osVersion = Build.VERSION.RELEASE;
        return osVersion;
    }

    public final String getBrand() {
        String brand = Build.BRAND;
        return brand;
    }

    public final String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer;
    }

    /**
     * Returns the manufacturer, a space and the brand when the brand is non-empty and the check
     * against the manufacturer fails; otherwise returns the manufacturer alone.
     */
    public final String getDeviceName() {
        String brand = Build.BRAND;
        // A null brand counts as empty.
        boolean brandEmpty = true;
        if (brand != null && brand.length() != 0) {
            brandEmpty = false;
        }
        if (!brandEmpty) {
            String manufacturer = Build.MANUFACTURER;
            if (!kotlin.text.StringsKt.equals(brand, manufacturer, true)) {
                return manufacturer + " " + brand;
            }
        }
        String manufacturer = Build.MANUFACTURER;
        return manufacturer;
    }

    public final String getModel() {
        String model = Build.MODEL;
        return model;
    }
}
