package permission;

import com.braroto.bancamovil.particulares.R;

/**
 * Resource ids the callers of this class use, as the app's R constants (usable as case labels). The reinforcement
 * screen (ReinforcementPermissionsActivity) shows a reinforcement's title id as its icon and its message id as its
 * close icon, so these are drawables.
 */
public final class ReinforcementStrings {

    private ReinforcementStrings() {
    }

    public static final int biometricMessage = R.drawable.reinforcement_close;
    public static final int biometricTitle = R.drawable.biometric_reinforcement_icon;
    public static final int cameraMessage = R.drawable.reinforcement_close;
    public static final int cameraTitle = R.drawable.camera_reinforcement_icon;
    public static final int locationMessage = R.drawable.reinforcement_close;
    public static final int locationTitle = R.drawable.location_reinforcement_icon;
    public static final int notificationMessage = R.drawable.reinforcement_close;
    public static final int notificationTitle = R.drawable.notification_reinforcement_icon;
}
