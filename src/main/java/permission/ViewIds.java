/*
 * Gathers view ids under field names, so callers find views through this class rather than through
 * R. Every field holds the id of the same name except pinKeyboard, whose id is written
 * pin_keyboard. Several fields are near twins, such as titleText and titleView, and each one maps
 * to its own id.
 */
package permission;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewIds {

    /**
     * Private, so the class is never instantiated; it only carries static constants.
     */
    private ViewIds() {
    }

    public static final int actionButton = R.id.actionButton;
    public static final int animationView = R.id.animationView;
    public static final int bodyText = R.id.bodyText;
    public static final int bottomSpacer = R.id.bottomSpacer;
    public static final int closeIcon = R.id.closeIcon;
    /**
     * The confirmation ids are separate from mainButton and titleText, so each screen's views are
     * looked up by their own ids.
     */
    public static final int confirmationMainButton = R.id.confirmationMainButton;
    public static final int confirmationTitleText = R.id.confirmationTitleText;
    public static final int extraIcon = R.id.extraIcon;
    public static final int frameContainer = R.id.frameContainer;
    public static final int guideline = R.id.guideline;
    public static final int headerAnimationView = R.id.headerAnimationView;
    public static final int lottieMainButton = R.id.lottieMainButton;
    public static final int mainButton = R.id.mainButton;
    public static final int nestedScrollView = R.id.nestedScrollView;
    public static final int pairPrimaryButton = R.id.pairPrimaryButton;
    public static final int pairSecondaryButton = R.id.pairSecondaryButton;
    public static final int pinFooterText = R.id.pinFooterText;
    public static final int pinHeaderText = R.id.pinHeaderText;
    /**
     * The one field whose name differs from its resource id: renaming the id in a layout means
     * editing this right-hand side, not the field name.
     */
    public static final int pinKeyboard = R.id.pin_keyboard;
    public static final int primaryButton = R.id.primaryButton;
    public static final int rootLayout = R.id.rootLayout;
    public static final int secondaryIcon = R.id.secondaryIcon;
    public static final int subtitleText = R.id.subtitleText;
    /**
     * subtitleText and subtitleView are two different ids, like titleText and titleView. Picking
     * the wrong one finds no view, or finds a different one.
     */
    public static final int subtitleView = R.id.subtitleView;
    public static final int titleText = R.id.titleText;
    public static final int titleView = R.id.titleView;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbarInclude = R.id.toolbarInclude;
    /**
     * topSpacer and bottomSpacer are separate ids, so one can be changed without touching the
     * other.
     */
    public static final int topSpacer = R.id.topSpacer;
}
