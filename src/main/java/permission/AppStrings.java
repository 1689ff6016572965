/*
 * Gathers string resource ids under field names, so callers reach them through this class rather
 * than through R. Each field holds the string resource of its own name, except the four
 * ...ReinforcementIcon fields, which hold the matching ...Title string. Each of the four
 * reinforcements (biometric, camera, location, notification) has one Icon field and one Label
 * field.
 */
package permission;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class AppStrings {

    /**
     * Private, so the class is never instantiated; it only carries static constants.
     */
    private AppStrings() {
    }

    /** The four reinforcement icons are the title texts of the reinforcement screen (ReinforcementPermissionsActivity). */
    public static final int biometricReinforcementIcon = R.string.biometricTitle;
    public static final int biometricReinforcementLabel = R.string.biometricReinforcementLabel;
    /**
     * Denial title and message come in pairs for camera, contacts and gallery. Contacts and
     * gallery have no reinforcement Icon or Label here, so those pairs stand on their own.
     */
    public static final int cameraDenialMessage = R.string.cameraDenialMessage;
    public static final int cameraDenialTitle = R.string.cameraDenialTitle;
    public static final int cameraReinforcementIcon = R.string.cameraTitle;
    public static final int cameraReinforcementLabel = R.string.cameraReinforcementLabel;
    public static final int contactsDenialMessage = R.string.contactsDenialMessage;
    public static final int contactsDenialTitle = R.string.contactsDenialTitle;
    /**
     * From here down to the gallery pair, the fields hold the PIN and fingerprint setup texts,
     * each under its own resource name.
     */
    public static final int enterPinButton = R.string.enterPinButton;
    public static final int fingerprintSetupBody = R.string.fingerprintSetupBody;
    public static final int fingerprintSetupTitle = R.string.fingerprintSetupTitle;
    public static final int fpDeniedBody = R.string.fpDeniedBody;
    public static final int fpDeniedTitle = R.string.fpDeniedTitle;
    /**
     * The confirm dialog's title and description are a pair. Change both together so the dialog's
     * two texts keep matching.
     */
    public static final int fpDialogDescriptionConfirm = R.string.fpDialogDescriptionConfirm;
    public static final int fpDialogTitleConfirm = R.string.fpDialogTitleConfirm;
    public static final int fpSetupBody = R.string.fpSetupBody;
    public static final int fpSetupCancelButton = R.string.fpSetupCancelButton;
    public static final int fpSetupEndButton = R.string.fpSetupEndButton;
    public static final int fpSetupErrorMessage = R.string.fpSetupErrorMessage;
    public static final int fpSetupTitle = R.string.fpSetupTitle;
    public static final int fpSetupVerifyButton = R.string.fpSetupVerifyButton;
    public static final int galleryDenialMessage = R.string.galleryDenialMessage;
    public static final int galleryDenialTitle = R.string.galleryDenialTitle;
    public static final int locationReinforcementIcon = R.string.locationTitle;
    public static final int locationReinforcementLabel = R.string.locationReinforcementLabel;
    public static final int notificationReinforcementIcon = R.string.notificationTitle;
    public static final int notificationReinforcementLabel = R.string.notificationReinforcementLabel;
    /**
     * Stands apart from the reinforcement and denial groups; like enterPinButton, it maps straight
     * to the string of the same name.
     */
    public static final int rememberPin = R.string.rememberPin;
}
