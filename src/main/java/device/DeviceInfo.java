/*
 * A singleton that exposes build properties of the running device, plus a display name that
 * combines manufacturer and brand.
 */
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
        return Build.VERSION.RELEASE;
    }

    public final String getBrand() {
        return Build.BRAND;
    }

    public final String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public final String getDeviceName() {
        String brand = Build.BRAND;
        // A null brand and an empty brand both count as empty, and either falls through to the
        // manufacturer alone.
        boolean brandEmpty = true;
        if (brand != null && brand.length() != 0) {
            brandEmpty = false;
        }
        if (!brandEmpty) {
            String manufacturer = Build.MANUFACTURER;
            // The comparison ignores case: brand "x" with manufacturer "X" yields "X", while brand
            // "B" with manufacturer "M" yields "M B".
            if (!kotlin.text.StringsKt.equals(brand, manufacturer, true)) {
                return manufacturer + " " + brand;
            }
        }
        return Build.MANUFACTURER;
    }

    public final String getModel() {
        return Build.MODEL;
    }
}
