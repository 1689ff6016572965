package permission;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ReinforcementStrings {

    private ReinforcementStrings() {
    }

    public static final int biometricMessage = R.string.biometricMessage;
    public static final int biometricTitle = R.string.biometricTitle;
    public static final int cameraMessage = R.string.cameraMessage;
    public static final int cameraTitle = R.string.cameraTitle;
    public static final int locationMessage = R.string.locationMessage;
    public static final int locationTitle = R.string.locationTitle;
    public static final int notificationMessage = R.string.notificationMessage;
    public static final int notificationTitle = R.string.notificationTitle;
}
