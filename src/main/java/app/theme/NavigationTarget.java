/*
 * Gives names to the app's generated resource ids: two navigation destinations and the view ids
 * that the data-binding classes find in their layouts. Each field copies one R.id value and
 * computes nothing, so a value changes only when the resources are rebuilt. Callers get the same
 * number as the R constant, so a view id can be compared with either form.
 */
package app.theme;

import com.braroto.bancamovil.particulares.R;

/** View ids the data-binding classes look up, as the app's R constants. */
public final class NavigationTarget {

    /**
     * The private constructor means the class is only a holder of static constants and cannot be
     * created from outside.
     */
    private NavigationTarget() {
    }

    /** The internal transfer screen's destinations: the express-money summary and the express-money choice. */
    public static final int TRANSFERABLE = R.id.expressMoneySummaryFragment;
    /**
     * EXPRESS_MONEY points at the express-money fragment itself, while TRANSFERABLE above points
     * at its summary. Swapping the two would open the other step of the flow.
     */
    public static final int EXPRESS_MONEY = R.id.expressMoneyFragment;

    /**
     * Each field must match an id that exists in a layout. If a view id is renamed or removed in
     * the XML, the matching line here stops compiling until it is updated.
     */
    public static final int amountAccountView = R.id.amountAccountView;
    /**
     * The field name is plural but the id is rvInstalment. Searching the layouts for the field
     * name finds nothing, so search for the R id instead.
     */
    public static final int rvInstalments = R.id.rvInstalment;
    public static final int amountCurrencyInput = R.id.amountCurrencyInput;
    public static final int amountLayout = R.id.amountLayout;
    /**
     * From here the fields are grouped by id prefix (confirmation, list, summary, transfer) in
     * alphabetical order. Add a new id to its group so the file stays easy to search.
     */
    public static final int confirmationAmountLabel = R.id.confirmationAmountLabel;
    public static final int confirmationDetailsLayout = R.id.confirmationDetailsLayout;
    public static final int confirmationFirstCard = R.id.confirmationFirstCard;
    public static final int confirmationFirstIcon = R.id.confirmationFirstIcon;
    public static final int confirmationFirstLabel = R.id.confirmationFirstLabel;
    public static final int confirmationInstalmentSelector = R.id.confirmationInstalmentSelector;
    public static final int confirmationRootLayout = R.id.confirmationRootLayout;
    public static final int confirmationSecondCard = R.id.confirmationSecondCard;
    public static final int confirmationSecondIcon = R.id.confirmationSecondIcon;
    public static final int confirmationSecondLabel = R.id.confirmationSecondLabel;
    public static final int confirmationSubtitleText = R.id.confirmationSubtitleText;
    public static final int confirmationText = R.id.confirmationText;
    public static final int confirmationThirdIcon = R.id.confirmationThirdIcon;
    public static final int confirmationThirdLabel = R.id.confirmationThirdLabel;
    public static final int confirmationTitleText = R.id.confirmationTitleText;
    public static final int confirmationView = R.id.confirmationView;
    public static final int detailText = R.id.detailText;
    public static final int listContainer = R.id.listContainer;
    public static final int listIcon = R.id.listIcon;
    public static final int listRecycler = R.id.listRecycler;
    public static final int listSecondIcon = R.id.listSecondIcon;
    public static final int listSecondText = R.id.listSecondText;
    public static final int listText = R.id.listText;
    public static final int listTitle = R.id.listTitle;
    public static final int scrollView = R.id.scrollView;
    public static final int summaryAmountText = R.id.summaryAmountText;
    public static final int summaryDateText = R.id.summaryDateText;
    public static final int summaryFeeText = R.id.summaryFeeText;
    public static final int summaryFirstLayout = R.id.summaryFirstLayout;
    public static final int summaryFirstView = R.id.summaryFirstView;
    public static final int summaryRow = R.id.summaryRow;
    public static final int summarySecondLayout = R.id.summarySecondLayout;
    public static final int summarySecondView = R.id.summarySecondView;
    public static final int summaryText = R.id.summaryText;
    public static final int summaryThirdView = R.id.summaryThirdView;
    public static final int summaryTotalText = R.id.summaryTotalText;
    public static final int transferAccountView = R.id.transferAccountView;
    public static final int transferCard = R.id.transferCard;
    public static final int transferFirstAmount = R.id.transferFirstAmount;
    public static final int transferFirstLabel = R.id.transferFirstLabel;
    public static final int transferFirstLayout = R.id.transferFirstLayout;
    public static final int transferFirstText = R.id.transferFirstText;
    public static final int transferFourthLabel = R.id.transferFourthLabel;
    public static final int transferIcon = R.id.transferIcon;
    public static final int transferSecondAmount = R.id.transferSecondAmount;
    public static final int transferSecondLabel = R.id.transferSecondLabel;
    public static final int transferSecondLayout = R.id.transferSecondLayout;
    public static final int transferSecondText = R.id.transferSecondText;
    public static final int transferThirdAmount = R.id.transferThirdAmount;
    public static final int transferThirdLabel = R.id.transferThirdLabel;
    public static final int transferThirdLayout = R.id.transferThirdLayout;
    public static final int transferThirdText = R.id.transferThirdText;
}
