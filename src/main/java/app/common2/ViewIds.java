/*
 * Each of the 25 fields copies the R.id constant of the same name, so callers reach these view ids
 * through one class in this package. Nothing is computed here; the values are exactly the app's
 * ids.
 */
package app.common2;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewIds {

    /**
     * A private, empty constructor means no caller outside the class can create an instance; only
     * the static ids are used.
     */
    private ViewIds() {
    }

    /**
     * The fields run in alphabetical order of name, which makes a missing or duplicate entry easy
     * to spot.
     */
    public static final int amountField = R.id.amountField;
    public static final int amountLabel = R.id.amountLabel;
    public static final int amountView = R.id.amountView;
    public static final int avatar = R.id.avatar;
    public static final int button = R.id.button;
    public static final int cardRow = R.id.cardRow;
    public static final int complementCard = R.id.complementCard;
    public static final int contactsSection = R.id.contactsSection;
    public static final int description = R.id.description;
    public static final int emptyText = R.id.emptyText;
    public static final int icon = R.id.icon;
    public static final int image = R.id.image;
    public static final int infoButton = R.id.infoButton;
    public static final int label = R.id.label;
    public static final int leftIcon = R.id.leftIcon;
    public static final int mobileNumberInput = R.id.mobileNumberInput;
    /**
     * This phoneInput is a view id; the field of the same name in IxviRexLayoutIds holds a layout
     * id, so the two are not interchangeable.
     */
    public static final int phoneInput = R.id.phoneInput;
    public static final int rightIcon = R.id.rightIcon;
    public static final int secondaryLabel = R.id.secondaryLabel;
    public static final int seekBar = R.id.seekBar;
    public static final int subtitleText = R.id.subtitleText;
    public static final int title = R.id.title;
    public static final int titleLabel = R.id.titleLabel;
    public static final int titleText = R.id.titleText;
    public static final int transferActivityLink = R.id.transferActivityLink;
}
