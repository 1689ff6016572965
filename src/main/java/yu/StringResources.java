/*
 * Copies string resource ids from the app's R.string into static fields of the same names, so code
 * in this package can reach them through one class. Renaming or deleting one of these string
 * resources stops this class from compiling, since each field reads R by that name.
 */
package yu;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringResources {

    /**
     * Private, as only the static ids are read and no instance of this class is needed.
     */
    private StringResources() {
    }

    public static final int activeCard = R.string.activeCard;
    public static final int alertActivateTitle = R.string.alertActivateTitle;
    public static final int alertExpireTitle = R.string.alertExpireTitle;
    public static final int alertRenewTitle = R.string.alertRenewTitle;
    public static final int alertSubtitle = R.string.alertSubtitle;
    public static final int apk_error_something_happened = R.string.apk_error_something_happened;
    public static final int availableLabel = R.string.availableLabel;
    public static final int change_modality_loading = R.string.change_modality_loading;
    public static final int consumedLabel = R.string.consumedLabel;
    public static final int inactiveCard = R.string.inactiveCard;
    public static final int loadingMessage = R.string.loadingMessage;
    public static final int turnOff_card_loading = R.string.turnOff_card_loading;
    public static final int turnOn_card_loading = R.string.turnOn_card_loading;
}
