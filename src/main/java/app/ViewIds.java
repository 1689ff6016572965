/*
 * Gives the app's R.id view ids under the names the bindings and screens look views up by. The ids
 * fall into prefix groups: action, amount, card, form, frame, header, row and summary. Most fields
 * carry the id of the same name. Each value is read once, when the class initialises, and never
 * changes. The class has no methods and no other state, so no call order applies.
 */
package app;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewIds {

    /**
     * The private constructor means the class is never instantiated and only its static fields are
     * read.
     */
    private ViewIds() {
    }

    /**
     * Each value comes from the app's R.id, so renaming or removing one of these ids in the
     * layouts stops this file from compiling rather than failing later at a view lookup.
     */
    public static final int actionButton = R.id.actionButton;
    public static final int actionDescription = R.id.actionDescription;
    public static final int actionIcon = R.id.actionIcon;
    public static final int actionLabel = R.id.actionLabel;
    /**
     * The amount block's ids run from amountButton to amountValue. They are plain ints, so two
     * fields holding one id would clash as duplicate case labels in a switch.
     */
    public static final int amountButton = R.id.amountButton;
    public static final int amountDetail = R.id.amountDetail;
    public static final int amountLabel = R.id.amountLabel;
    public static final int amountProgress = R.id.amountProgress;
    public static final int amountSubtitle = R.id.amountSubtitle;
    public static final int amountTitle = R.id.amountTitle;
    public static final int amountValue = R.id.amountValue;
    public static final int cardButton = R.id.cardButton;
    public static final int cardDescription = R.id.cardDescription;
    public static final int cardLogo = R.id.cardLogo;
    public static final int cardSubtitle = R.id.cardSubtitle;
    public static final int cardTitle = R.id.cardTitle;
    public static final int cardView = R.id.shareButton;
    /**
     * The form block's ids: the radio group with its three choices, the scroll view, the seek bar
     * and the form's two texts.
     */
    public static final int formButton = R.id.formButton;
    public static final int formRadioGroup = R.id.formRadioGroup;
    public static final int formRadioNo = R.id.formRadioNo;
    public static final int formRadioThird = R.id.formRadioThird;
    public static final int formRadioYes = R.id.formRadioYes;
    public static final int formScrollView = R.id.formScrollView;
    public static final int formSeekBar = R.id.formSeekBar;
    public static final int formSubtitle = R.id.formSubtitle;
    public static final int formTitle = R.id.formTitle;
    public static final int frameDetail = R.id.frameDetail;
    public static final int frameImage = R.id.frameImage;
    public static final int frameSection = R.id.frameSection;
    public static final int frameSubtitle = R.id.frameSubtitle;
    public static final int frameTitle = R.id.frameTitle;
    public static final int frameValue = R.id.frameValue;
    public static final int headerSubtitle = R.id.headerSubtitle;
    public static final int headerTitle = R.id.headerTitle;
    public static final int iconSection = R.id.iconSection;
    public static final int imageContainer = R.id.imageContainer;
    public static final int innerCardView = R.id.editLimitButton;
    public static final int primaryButton = R.id.primaryButton;
    public static final int progressSection = R.id.progressSection;
    /**
     * The row ids name one id per kind of view, so a lookup under a root that holds several rows
     * returns the first match it finds.
     */
    public static final int rowCheckBox = R.id.rowCheckBox;
    public static final int rowDivider = R.id.rowDivider;
    public static final int rowSubtitle = R.id.rowSubtitle;
    public static final int rowTitle = R.id.rowTitle;
    public static final int rowValue = R.id.rowValue;
    /**
     * The summary block's ids, from summaryAmount to summaryTitle.
     */
    public static final int summaryAmount = R.id.summaryAmount;
    public static final int summaryDate = R.id.summaryDate;
    public static final int summaryDetail = R.id.summaryDetail;
    public static final int summaryIcon = R.id.summaryIcon;
    public static final int summaryLabel = R.id.summaryLabel;
    public static final int summaryNote = R.id.summaryNote;
    public static final int summaryStatusIcon = R.id.summaryStatusIcon;
    public static final int summarySubtitle = R.id.summarySubtitle;
    public static final int summaryTitle = R.id.summaryTitle;
    public static final int toggleSection = R.id.toggleSection;
}
