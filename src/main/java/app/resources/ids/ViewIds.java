/*
 * Maps sixty-three R.id names one-to-one onto fields of the same name, so each field holds the
 * value the build generated for that id. R.id is one namespace across all resources, so a field
 * here equals any other class's field built from the same R.id name, such as contentLayout,
 * labelText or valueText in the resources3 and resources10 ViewIds. No two fields here share a
 * value, so all of them can sit together as case labels in one switch.
 */
package app.resources.ids;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewIds {

    /**
     * Private, so the class is never instantiated and callers only read its static fields.
     */
    private ViewIds() {
    }

    public static final int accountArrow = R.id.accountArrow;
    public static final int accountContainer = R.id.accountContainer;
    public static final int accountIcon = R.id.accountIcon;
    public static final int accountSelector = R.id.accountSelector;
    public static final int actionToSytezaError = R.id.actionToSytezaError;
    public static final int amountInput = R.id.amountInput;
    public static final int amountLabel = R.id.amountLabel;
    public static final int arrowIcon = R.id.arrowIcon;
    /**
     * The Destination fields are plain R.id values like the rest, so a view given the same name
     * elsewhere would carry the same number.
     */
    public static final int backDestination = R.id.backDestination;
    public static final int bottomLayout = R.id.bottomLayout;
    public static final int buttonsLayout = R.id.buttonsLayout;
    public static final int cardView = R.id.cardView;
    public static final int centerIcon = R.id.centerIcon;
    public static final int clearButton = R.id.clearButton;
    public static final int closeDestination = R.id.closeDestination;
    public static final int contactAvatar = R.id.contactAvatar;
    public static final int contactName = R.id.contactName;
    public static final int contactsFooter = R.id.contactsFooter;
    public static final int contactsTitle = R.id.contactsTitle;
    public static final int contentLayout = R.id.contentLayout;
    public static final int descriptionText = R.id.descriptionText;
    public static final int doneDestination = R.id.doneDestination;
    public static final int errorDestination = R.id.errorDestination;
    /**
     * firstContact, secondContact, thirdContact and fourthContact are four separate constants
     * whose values need not be consecutive, so code that walks them by position must list them
     * rather than add to firstContact.
     */
    public static final int firstContact = R.id.firstContact;
    public static final int fourthContact = R.id.fourthContact;
    public static final int groupSection = R.id.groupSection;
    public static final int headerImage = R.id.headerImage;
    public static final int headerLayout = R.id.headerLayout;
    public static final int headerText = R.id.headerText;
    public static final int hintText = R.id.hintText;
    public static final int homeDestination = R.id.homeDestination;
    public static final int iconImageViewAccount = R.id.iconImageViewAccount;
    public static final int iconView = R.id.iconView;
    public static final int imageView = R.id.imageView;
    public static final int infoLayout = R.id.infoLayout;
    public static final int inputCode = R.id.inputCode;
    public static final int inputField = R.id.inputField;
    public static final int labelText = R.id.labelText;
    public static final int leftIcon = R.id.leftIcon;
    public static final int loadingDestination = R.id.loadingDestination;
    public static final int messageText = R.id.messageText;
    public static final int operationDestination = R.id.operationDestination;
    public static final int primaryButton = R.id.primaryButton;
    public static final int refreshDestination = R.id.refreshDestination;
    public static final int rightIcon = R.id.rightIcon;
    public static final int scrollView = R.id.scrollView;
    public static final int secondContact = R.id.secondContact;
    public static final int secondaryButton = R.id.secondaryButton;
    /**
     * simpleAccount and simpleAccountView are separate ids, as are accountIcon and
     * iconImageViewAccount; using the wrong one still compiles but findViewById then finds a
     * different view or null.
     */
    public static final int simpleAccount = R.id.simpleAccount;
    public static final int simpleAccountView = R.id.simpleAccountView;
    public static final int space = R.id.space;
    public static final int subtitleView = R.id.subtitleView;
    public static final int tabItemImage = R.id.tabItemImage;
    public static final int tabItemLayout = R.id.tabItemLayout;
    public static final int tabItemText = R.id.tabItemText;
    /**
     * tabRequest and tabSend have distinct values, so a switch on a tab id can use both as case
     * labels.
     */
    public static final int tabRequest = R.id.tabRequest;
    public static final int tabSend = R.id.tabSend;
    public static final int tabsView = R.id.tabsView;
    public static final int thirdContact = R.id.thirdContact;
    public static final int titleView = R.id.titleView;
    public static final int toggleSwitch = R.id.toggleSwitch;
    public static final int tvUserProfile = R.id.tvUserProfile;
    public static final int valueText = R.id.valueText;
}
