/*
 * Gives other code named handles for view ids, each field copying one R.id constant. A caller
 * passes a value to findViewById, or compares it with View.getId. One R.id value is shared by
 * every layout that declares that id, so a field names a view within whatever hierarchy it is
 * looked up in, not a particular layout. findViewById returns the first matching descendant, so
 * when two included layouts reuse an id the lookup has to start from the right parent.
 */
package app.resourceids;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewIds {

    /**
     * Private so no instance is created; every member is a static constant.
     */
    private ViewIds() {
    }

    public static final int actionButton = R.id.actionButton;
    public static final int amountLabel = R.id.amountLabel;
    public static final int animationView = R.id.animationView;
    public static final int appBarLayout = R.id.appBarLayout;
    public static final int bottomDivider = R.id.bottomDivider;
    public static final int checkboxGroup = R.id.checkboxGroup;
    public static final int collapsingToolbar = R.id.collapsingToolbar;
    public static final int contentLayout = R.id.contentLayout;
    /**
     * detail and details are two distinct ids despite differing by one letter, so a lookup with
     * the wrong one finds a different view or none.
     */
    public static final int detail = R.id.detail;
    public static final int details = R.id.details;
    /**
     * The CheckBox, OptionText and Space ids form three parallel sets (first, second, third). A
     * lookup for one option must use ids with the same ordinal, and each kind needs a new id of
     * its own if an option is added.
     */
    public static final int firstCheckBox = R.id.firstCheckBox;
    public static final int firstLabel = R.id.firstLabel;
    public static final int firstOptionText = R.id.firstOptionText;
    public static final int firstSpace = R.id.firstSpace;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int frameContainer = R.id.frameContainer;
    public static final int group = R.id.group;
    public static final int groupButton = R.id.groupButton;
    public static final int groupFooter = R.id.groupFooter;
    public static final int groupSubtitle = R.id.groupSubtitle;
    public static final int groupSwitch = R.id.groupSwitch;
    public static final int groupTitle = R.id.groupTitle;
    public static final int headerIcon = R.id.headerIcon;
    public static final int headerTitle = R.id.headerTitle;
    public static final int icon = R.id.icon;
    public static final int imageSubtitle = R.id.imageSubtitle;
    public static final int imageTitle = R.id.imageTitle;
    public static final int includedPanel = R.id.includedPanel;
    public static final int itemIcon = R.id.itemIcon;
    public static final int limitText = R.id.limitText;
    public static final int listContainer = R.id.listContainer;
    /**
     * A view id, while the mainButton fields of the LayoutIds classes are R.layout ids; the two
     * come from different resource types and cannot be used in place of each other.
     */
    public static final int mainButton = R.id.mainButton;
    public static final int mainSubtitle = R.id.mainSubtitle;
    public static final int mainTitle = R.id.mainTitle;
    public static final int nestedScrollView = R.id.nestedScrollView;
    public static final int optionsGroup = R.id.optionsGroup;
    public static final int rowLabel = R.id.rowLabel;
    public static final int rowSwitch = R.id.rowSwitch;
    public static final int rowValue = R.id.rowValue;
    /**
     * scrollView and nestedScrollView are separate ids, so code has to use the one the layout
     * actually declares.
     */
    public static final int scrollView = R.id.scrollView;
    public static final int secondCheckBox = R.id.secondCheckBox;
    public static final int secondLabel = R.id.secondLabel;
    public static final int secondOptionText = R.id.secondOptionText;
    public static final int secondSpace = R.id.secondSpace;
    public static final int settingsSwitch = R.id.settingsSwitch;
    public static final int sliderIcon = R.id.sliderIcon;
    public static final int sliderLimit = R.id.sliderLimit;
    public static final int submitButton = R.id.submitButton;
    public static final int subtitle = R.id.subtitle;
    public static final int switchControl = R.id.switchControl;
    public static final int switchLabel = R.id.switchLabel;
    public static final int switchPanel = R.id.switchPanel;
    public static final int switchText = R.id.switchText;
    public static final int thirdCheckBox = R.id.thirdCheckBox;
    public static final int thirdOptionText = R.id.thirdOptionText;
    public static final int thirdSpace = R.id.thirdSpace;
    /**
     * title here is R.id.title, a view id, whereas app.res3.LayoutIds.title is R.layout.title; the
     * shared name does not make the values equal.
     */
    public static final int title = R.id.title;
    public static final int titleImage = R.id.titleImage;
    public static final int toolbar = R.id.toolbar;
    public static final int topDivider = R.id.topDivider;
}
