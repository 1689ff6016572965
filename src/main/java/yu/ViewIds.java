/*
 * Copies view ids from the app's R.id into static fields that carry each id's own name, so the
 * layouts' views are found through this one class. A view id renamed or removed in the layouts
 * stops this class from compiling, as every field reads R by that name.
 */
package yu;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewIds {

    /**
     * Private, as only the static ids are read and no instance of this class is needed.
     */
    private ViewIds() {
    }

    /**
     * The fields run in alphabetical order of name, which keeps prefix groups such as activate,
     * alert and operations together; a new id goes in its alphabetical place.
     */
    public static final int activateImage = R.id.activateImage;
    public static final int activateLayout = R.id.activateLayout;
    public static final int activateProgress = R.id.activateProgress;
    public static final int activateSwitch = R.id.activateSwitch;
    public static final int activateText = R.id.activateText;
    public static final int alertArrowImage = R.id.alertArrowImage;
    public static final int alertLayout = R.id.alertLayout;
    public static final int alertSubtitleText = R.id.alertSubtitleText;
    public static final int alertTitleText = R.id.alertTitleText;
    public static final int arrangedLabelText = R.id.arrangedLabelText;
    public static final int arrangedLayout = R.id.arrangedLayout;
    public static final int arrangedValueText = R.id.arrangedValueText;
    public static final int availableLabelText = R.id.availableLabelText;
    public static final int availableValueText = R.id.availableValueText;
    public static final int creditSeekbarView = R.id.creditSeekbarView;
    public static final int groupReady = R.id.groupReady;
    public static final int mcvContainer = R.id.mcvContainer;
    public static final int obeCreditAmountText = R.id.obeCreditAmountText;
    public static final int obeCreditLayout = R.id.obeCreditLayout;
    public static final int operationsLayout = R.id.operationsLayout;
    public static final int operationsLeftButton = R.id.operationsLeftButton;
    public static final int operationsRightButton = R.id.operationsRightButton;
    public static final int operationsTopLineView = R.id.operationsTopLineView;
    public static final int optionalBottomSpace = R.id.optionalBottomSpace;
    public static final int prepayAmountText = R.id.prepayAmountText;
    public static final int prepayLayout = R.id.prepayLayout;
    public static final int seekbar = R.id.seekbar;
}
