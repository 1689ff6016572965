/*
 * Gathers integer view ids in two forms: a table of hex-named literal constants and a list of
 * named aliases read from the app's R.id class. The literals are compile-time constants, so Java
 * copies their values into the classes that use them. A change here therefore reaches those
 * classes only when they are recompiled. The aliases take whatever values R.id holds.
 */
package app.resources9;

// View ids, named after their hex value
public final class ResourceIds {

    /**
     * The table reads as three sorted columns laid side by side, and reading down the first
     * column, then the second, then the third gives one ascending list. For example, the first
     * column ends with resourceId7f0a063b, and the second starts in this row with
     * resourceId7f0a063c.
     */
    public static final int resourceId7f0a0016 = 2131361814;
    public static final int resourceId7f0a063c = 2131363388;
    /**
     * The third column starts here with resourceId7f0a0b88, right after resourceId7f0a0b87, the
     * last entry of the second column.
     */
    public static final int resourceId7f0a0b88 = 2131364744;

    /**
     * Each value is the hex suffix of its name read as a number: 0x7f0a0082 is 0x7f0a0000
     * (2131361792) plus 0x82 (130), which gives 2131361922.
     */
    public static final int resourceId7f0a0082 = 2131361922;
    public static final int resourceId7f0a0653 = 2131363411;
    public static final int resourceId7f0a0b89 = 2131364745;

    /**
     * The ids are not contiguous, so no id can be worked out from a neighbour; 0x7f0a0082 is
     * followed by 0x7f0a008b, a gap of nine.
     */
    public static final int resourceId7f0a008b = 2131361931;
    public static final int resourceId7f0a0676 = 2131363446;
    public static final int resourceId7f0a0b93 = 2131364755;

    public static final int resourceId7f0a00ca = 2131361994;
    public static final int resourceId7f0a0677 = 2131363447;
    public static final int resourceId7f0a0b95 = 2131364757;

    public static final int resourceId7f0a00f0 = 2131362032;
    public static final int resourceId7f0a067d = 2131363453;
    public static final int resourceId7f0a0b96 = 2131364758;

    public static final int resourceId7f0a0127 = 2131362087;
    public static final int resourceId7f0a0684 = 2131363460;
    public static final int resourceId7f0a0b97 = 2131364759;

    public static final int resourceId7f0a0135 = 2131362101;
    public static final int resourceId7f0a0692 = 2131363474;
    public static final int resourceId7f0a0ba8 = 2131364776;

    public static final int resourceId7f0a0140 = 2131362112;
    public static final int resourceId7f0a078e = 2131363726;
    public static final int resourceId7f0a0bb4 = 2131364788;

    public static final int resourceId7f0a015f = 2131362143;
    public static final int resourceId7f0a07da = 2131363802;
    public static final int resourceId7f0a0bb5 = 2131364789;

    public static final int resourceId7f0a01a1 = 2131362209;
    public static final int resourceId7f0a07db = 2131363803;
    public static final int resourceId7f0a0bb6 = 2131364790;

    public static final int resourceId7f0a01b9 = 2131362233;
    public static final int resourceId7f0a0857 = 2131363927;
    public static final int resourceId7f0a0bb7 = 2131364791;

    public static final int resourceId7f0a0204 = 2131362308;
    public static final int resourceId7f0a087a = 2131363962;
    public static final int resourceId7f0a0bb8 = 2131364792;

    public static final int resourceId7f0a024e = 2131362382;
    public static final int resourceId7f0a0882 = 2131363970;
    public static final int resourceId7f0a0bb9 = 2131364793;

    public static final int resourceId7f0a02c5 = 2131362501;
    public static final int resourceId7f0a089c = 2131363996;
    public static final int resourceId7f0a0bba = 2131364794;

    public static final int resourceId7f0a02d2 = 2131362514;
    public static final int resourceId7f0a08d1 = 2131364049;
    public static final int resourceId7f0a0bbb = 2131364795;

    public static final int resourceId7f0a02d3 = 2131362515;
    public static final int resourceId7f0a08d2 = 2131364050;
    public static final int resourceId7f0a0bbc = 2131364796;

    public static final int resourceId7f0a02d4 = 2131362516;
    public static final int resourceId7f0a08e2 = 2131364066;
    public static final int resourceId7f0a0bbd = 2131364797;

    public static final int resourceId7f0a02f2 = 2131362546;
    public static final int resourceId7f0a0923 = 2131364131;
    public static final int resourceId7f0a0bbe = 2131364798;

    public static final int resourceId7f0a030a = 2131362570;
    public static final int resourceId7f0a09ee = 2131364334;
    public static final int resourceId7f0a0bbf = 2131364799;

    public static final int resourceId7f0a0334 = 2131362612;
    public static final int resourceId7f0a0a0f = 2131364367;
    public static final int resourceId7f0a0bc0 = 2131364800;

    public static final int resourceId7f0a0388 = 2131362696;
    public static final int resourceId7f0a0a18 = 2131364376;
    public static final int resourceId7f0a0bc1 = 2131364801;

    public static final int resourceId7f0a0389 = 2131362697;
    public static final int resourceId7f0a0a2c = 2131364396;
    public static final int resourceId7f0a0bc2 = 2131364802;

    public static final int resourceId7f0a03e2 = 2131362786;
    public static final int resourceId7f0a0a6e = 2131364462;
    public static final int resourceId7f0a0bc3 = 2131364803;

    public static final int resourceId7f0a03f2 = 2131362802;
    public static final int resourceId7f0a0a6f = 2131364463;
    public static final int resourceId7f0a0bcc = 2131364812;

    public static final int resourceId7f0a03f4 = 2131362804;
    public static final int resourceId7f0a0a80 = 2131364480;
    public static final int resourceId7f0a0bcf = 2131364815;

    public static final int resourceId7f0a0441 = 2131362881;
    public static final int resourceId7f0a0a88 = 2131364488;
    public static final int resourceId7f0a0be9 = 2131364841;

    public static final int resourceId7f0a0459 = 2131362905;
    public static final int resourceId7f0a0a94 = 2131364500;
    public static final int resourceId7f0a0bf6 = 2131364854;

    public static final int resourceId7f0a045f = 2131362911;
    public static final int resourceId7f0a0a95 = 2131364501;
    public static final int resourceId7f0a0c00 = 2131364864;

    public static final int resourceId7f0a046c = 2131362924;
    public static final int resourceId7f0a0a96 = 2131364502;
    /**
     * resourceId7f0a0c20 is the last and largest entry of the third column, which is shorter than
     * the other two.
     */
    public static final int resourceId7f0a0c20 = 2131364896;

    /**
     * From here on each row holds only a first-column and a second-column id. A new literal keeps
     * the single ascending order only if it goes into its column at the sorted position.
     */
    public static final int resourceId7f0a046d = 2131362925;
    public static final int resourceId7f0a0a97 = 2131364503;

    public static final int resourceId7f0a046e = 2131362926;
    public static final int resourceId7f0a0a98 = 2131364504;

    public static final int resourceId7f0a046f = 2131362927;
    public static final int resourceId7f0a0a99 = 2131364505;

    public static final int resourceId7f0a048a = 2131362954;
    public static final int resourceId7f0a0a9a = 2131364506;

    public static final int resourceId7f0a048c = 2131362956;
    public static final int resourceId7f0a0a9b = 2131364507;

    public static final int resourceId7f0a0490 = 2131362960;
    public static final int resourceId7f0a0a9c = 2131364508;

    public static final int resourceId7f0a04cc = 2131363020;
    public static final int resourceId7f0a0aa1 = 2131364513;

    public static final int resourceId7f0a04f1 = 2131363057;
    public static final int resourceId7f0a0aa3 = 2131364515;

    public static final int resourceId7f0a0553 = 2131363155;
    public static final int resourceId7f0a0ac3 = 2131364547;

    public static final int resourceId7f0a0591 = 2131363217;
    public static final int resourceId7f0a0ac5 = 2131364549;

    public static final int resourceId7f0a0592 = 2131363218;
    public static final int resourceId7f0a0ac6 = 2131364550;

    public static final int resourceId7f0a05a5 = 2131363237;
    public static final int resourceId7f0a0ada = 2131364570;

    public static final int resourceId7f0a05c8 = 2131363272;
    public static final int resourceId7f0a0adb = 2131364571;

    public static final int resourceId7f0a05c9 = 2131363273;
    public static final int resourceId7f0a0adc = 2131364572;

    public static final int resourceId7f0a05db = 2131363291;
    public static final int resourceId7f0a0add = 2131364573;

    public static final int resourceId7f0a05df = 2131363295;
    public static final int resourceId7f0a0aed = 2131364589;

    public static final int resourceId7f0a05ec = 2131363308;
    public static final int resourceId7f0a0afb = 2131364603;

    public static final int resourceId7f0a05f1 = 2131363313;
    public static final int resourceId7f0a0b0b = 2131364619;

    public static final int resourceId7f0a05f5 = 2131363317;
    public static final int resourceId7f0a0b11 = 2131364625;

    public static final int resourceId7f0a05f6 = 2131363318;
    public static final int resourceId7f0a0b2f = 2131364655;

    public static final int resourceId7f0a05f7 = 2131363319;
    public static final int resourceId7f0a0b55 = 2131364693;

    public static final int resourceId7f0a061a = 2131363354;
    public static final int resourceId7f0a0b7a = 2131364730;

    /**
     * The last row: resourceId7f0a063b ends the first column and resourceId7f0a0b87 ends the
     * second, and each is one below the id that opens the next column.
     */
    public static final int resourceId7f0a063b = 2131363387;
    public static final int resourceId7f0a0b87 = 2131364743;

    // Ids the callers use that the table above lacks, as the app's R constants.
    public static final int accountCard = com.braroto.bancamovil.particulares.R.id.accountCard;
    /**
     * The aliases are in name order, and each one reads the R.id field of the same name, with one
     * exception further down.
     */
    public static final int accountView = com.braroto.bancamovil.particulares.R.id.accountView;
    public static final int actionButton = com.braroto.bancamovil.particulares.R.id.actionButton;
    public static final int amountLabel = com.braroto.bancamovil.particulares.R.id.amountLabel;
    public static final int amountLayout = com.braroto.bancamovil.particulares.R.id.amountLayout;
    public static final int amountPrefix = com.braroto.bancamovil.particulares.R.id.amountPrefix;
    public static final int amountSuffix = com.braroto.bancamovil.particulares.R.id.amountSuffix;
    public static final int amountText = com.braroto.bancamovil.particulares.R.id.amountText;
    public static final int appBar = com.braroto.bancamovil.particulares.R.id.appBar;
    public static final int appBarLayout = com.braroto.bancamovil.particulares.R.id.appBarLayout;
    public static final int balanceLabel = com.braroto.bancamovil.particulares.R.id.balanceLabel;
    public static final int bankIcon = com.braroto.bancamovil.particulares.R.id.bankIcon;
    public static final int billsCard = com.braroto.bancamovil.particulares.R.id.billsCard;
    public static final int captionText = com.braroto.bancamovil.particulares.R.id.captionText;
    public static final int cardDetailText = com.braroto.bancamovil.particulares.R.id.cardDetailText;
    public static final int cardFirstText = com.braroto.bancamovil.particulares.R.id.cardFirstText;
    public static final int cardFourthText = com.braroto.bancamovil.particulares.R.id.cardFourthText;
    public static final int cardIcon = com.braroto.bancamovil.particulares.R.id.cardIcon;
    public static final int cardSecondText = com.braroto.bancamovil.particulares.R.id.cardSecondText;
    public static final int cardSubtitleText = com.braroto.bancamovil.particulares.R.id.cardSubtitleText;
    public static final int cardThirdText = com.braroto.bancamovil.particulares.R.id.cardThirdText;
    public static final int cardTitleText = com.braroto.bancamovil.particulares.R.id.cardTitleText;
    public static final int cardValueText = com.braroto.bancamovil.particulares.R.id.cardValueText;
    public static final int cardView = com.braroto.bancamovil.particulares.R.id.cardView;
    public static final int circleSeekBar = com.braroto.bancamovil.particulares.R.id.circleSeekBar;
    public static final int collapsingToolbar = com.braroto.bancamovil.particulares.R.id.collapsingToolbar;
    public static final int collapsingToolbarLayout = com.braroto.bancamovil.particulares.R.id.collapsingToolbarLayout;
    public static final int container = com.braroto.bancamovil.particulares.R.id.container;
    public static final int contentEnd = com.braroto.bancamovil.particulares.R.id.contentEnd;
    public static final int contentLayout = com.braroto.bancamovil.particulares.R.id.contentLayout;
    public static final int coordinatorLayout = com.braroto.bancamovil.particulares.R.id.coordinatorLayout;
    public static final int dateText = com.braroto.bancamovil.particulares.R.id.dateText;
    public static final int detailIcon = com.braroto.bancamovil.particulares.R.id.detailIcon;
    public static final int detailsGroup = com.braroto.bancamovil.particulares.R.id.detailsGroup;
    public static final int divider = com.braroto.bancamovil.particulares.R.id.divider;
    public static final int emptyGroup = com.braroto.bancamovil.particulares.R.id.emptyGroup;
    public static final int emptyText = com.braroto.bancamovil.particulares.R.id.emptyText;
    public static final int emptyTitle = com.braroto.bancamovil.particulares.R.id.emptyTitle;
    public static final int emptyView = com.braroto.bancamovil.particulares.R.id.emptyView;
    public static final int endGuideline = com.braroto.bancamovil.particulares.R.id.endGuideline;
    public static final int errorText = com.braroto.bancamovil.particulares.R.id.errorText;
    public static final int firstRow = com.braroto.bancamovil.particulares.R.id.firstRow;
    public static final int firstText = com.braroto.bancamovil.particulares.R.id.firstText;
    public static final int footerGroup = com.braroto.bancamovil.particulares.R.id.footerGroup;
    public static final int footerLayout = com.braroto.bancamovil.particulares.R.id.footerLayout;
    public static final int fragmentContainer = com.braroto.bancamovil.particulares.R.id.fragmentContainer;
    public static final int headerIcon = com.braroto.bancamovil.particulares.R.id.headerIcon;
    public static final int headerImage = com.braroto.bancamovil.particulares.R.id.headerImage;
    public static final int icon = com.braroto.bancamovil.particulares.R.id.icon;
    public static final int imageCaption = com.braroto.bancamovil.particulares.R.id.imageCaption;
    public static final int imageCenter = com.braroto.bancamovil.particulares.R.id.imageCenter;
    public static final int imageEnd = com.braroto.bancamovil.particulares.R.id.imageEnd;
    public static final int imageStart = com.braroto.bancamovil.particulares.R.id.imageStart;
    public static final int infoFirstText = com.braroto.bancamovil.particulares.R.id.infoFirstText;
    public static final int infoFourthText = com.braroto.bancamovil.particulares.R.id.infoFourthText;
    public static final int infoGroup = com.braroto.bancamovil.particulares.R.id.infoGroup;
    public static final int infoSecondText = com.braroto.bancamovil.particulares.R.id.infoSecondText;
    public static final int infoThirdText = com.braroto.bancamovil.particulares.R.id.infoThirdText;
    public static final int infoTitle = com.braroto.bancamovil.particulares.R.id.infoTitle;
    public static final int label = com.braroto.bancamovil.particulares.R.id.label;
    public static final int labelText = com.braroto.bancamovil.particulares.R.id.labelText;
    public static final int leadingIcon = com.braroto.bancamovil.particulares.R.id.leadingIcon;
    public static final int limitEighthText = com.braroto.bancamovil.particulares.R.id.limitEighthText;
    public static final int limitFifthText = com.braroto.bancamovil.particulares.R.id.limitFifthText;
    public static final int limitFirstText = com.braroto.bancamovil.particulares.R.id.limitFirstText;
    public static final int limitFourthText = com.braroto.bancamovil.particulares.R.id.limitFourthText;
    public static final int limitNinthText = com.braroto.bancamovil.particulares.R.id.limitNinthText;
    public static final int limitSecondText = com.braroto.bancamovil.particulares.R.id.limitSecondText;
    public static final int limitSeventhText = com.braroto.bancamovil.particulares.R.id.limitSeventhText;
    public static final int limitSixthText = com.braroto.bancamovil.particulares.R.id.limitSixthText;
    public static final int limitTenthText = com.braroto.bancamovil.particulares.R.id.limitTenthText;
    public static final int limitThirdText = com.braroto.bancamovil.particulares.R.id.limitThirdText;
    public static final int limitsLayout = com.braroto.bancamovil.particulares.R.id.limitsLayout;
    public static final int listSubtitle = com.braroto.bancamovil.particulares.R.id.listSubtitle;
    public static final int listTitle = com.braroto.bancamovil.particulares.R.id.listTitle;
    public static final int loansCard = com.braroto.bancamovil.particulares.R.id.loansCard;
    public static final int logoImage = com.braroto.bancamovil.particulares.R.id.logoImage;
    public static final int mainButton = com.braroto.bancamovil.particulares.R.id.mainButton;
    public static final int maxSelector = com.braroto.bancamovil.particulares.R.id.maxSelector;
    public static final int minSelector = com.braroto.bancamovil.particulares.R.id.minSelector;
    public static final int nestedScrollView = com.braroto.bancamovil.particulares.R.id.nestedScrollView;
    public static final int pdfDestination = com.braroto.bancamovil.particulares.R.id.pdfDestination;
    public static final int primaryDivider = com.braroto.bancamovil.particulares.R.id.primaryDivider;
    public static final int primaryText = com.braroto.bancamovil.particulares.R.id.primaryText;
    public static final int progressEighthText = com.braroto.bancamovil.particulares.R.id.progressEighthText;
    public static final int progressFifthText = com.braroto.bancamovil.particulares.R.id.progressFifthText;
    public static final int progressFirstText = com.braroto.bancamovil.particulares.R.id.progressFirstText;
    public static final int progressFourthText = com.braroto.bancamovil.particulares.R.id.progressFourthText;
    public static final int progressImage = com.braroto.bancamovil.particulares.R.id.progressImage;
    public static final int progressSecondText = com.braroto.bancamovil.particulares.R.id.progressSecondText;
    public static final int progressSeventhText = com.braroto.bancamovil.particulares.R.id.progressSeventhText;
    public static final int progressSixthText = com.braroto.bancamovil.particulares.R.id.progressSixthText;
    public static final int progressThirdText = com.braroto.bancamovil.particulares.R.id.progressThirdText;
    /**
     * The exception: this alias reads R.id.loanProgressView, so a search for R.id.progressView
     * will not find it, and a rename on either side must keep the pair matched.
     */
    public static final int progressView = com.braroto.bancamovil.particulares.R.id.loanProgressView;
    public static final int recyclerView = com.braroto.bancamovil.particulares.R.id.recyclerView;
    public static final int rowDetailText = com.braroto.bancamovil.particulares.R.id.rowDetailText;
    public static final int rowFirstText = com.braroto.bancamovil.particulares.R.id.rowFirstText;
    public static final int rowFooterText = com.braroto.bancamovil.particulares.R.id.rowFooterText;
    public static final int rowIcon = com.braroto.bancamovil.particulares.R.id.rowIcon;
    public static final int rowSecondText = com.braroto.bancamovil.particulares.R.id.rowSecondText;
    public static final int rowSubtitleText = com.braroto.bancamovil.particulares.R.id.rowSubtitleText;
    public static final int rowThirdText = com.braroto.bancamovil.particulares.R.id.rowThirdText;
    public static final int rowTitleText = com.braroto.bancamovil.particulares.R.id.rowTitleText;
    public static final int rowValueText = com.braroto.bancamovil.particulares.R.id.rowValueText;
    public static final int scrollContent = com.braroto.bancamovil.particulares.R.id.scrollContent;
    public static final int scrollLayout = com.braroto.bancamovil.particulares.R.id.scrollLayout;
    public static final int secondRow = com.braroto.bancamovil.particulares.R.id.secondRow;
    public static final int secondaryText = com.braroto.bancamovil.particulares.R.id.secondaryText;
    public static final int space = com.braroto.bancamovil.particulares.R.id.space;
    public static final int startGuideline = com.braroto.bancamovil.particulares.R.id.startGuideline;
    public static final int statusIcon = com.braroto.bancamovil.particulares.R.id.statusIcon;
    public static final int statusText = com.braroto.bancamovil.particulares.R.id.statusText;
    public static final int subtitleText = com.braroto.bancamovil.particulares.R.id.subtitleText;
    public static final int summaryText = com.braroto.bancamovil.particulares.R.id.summaryText;
    public static final int symbiosisCard = com.braroto.bancamovil.particulares.R.id.symbiosisCard;
    public static final int tertiaryText = com.braroto.bancamovil.particulares.R.id.tertiaryText;
    public static final int textSubtitle = com.braroto.bancamovil.particulares.R.id.textSubtitle;
    public static final int textTitle = com.braroto.bancamovil.particulares.R.id.textTitle;
    public static final int titleLayout = com.braroto.bancamovil.particulares.R.id.titleLayout;
    public static final int titleText = com.braroto.bancamovil.particulares.R.id.titleText;
    public static final int titleView = com.braroto.bancamovil.particulares.R.id.titleView;
    public static final int toolbar = com.braroto.bancamovil.particulares.R.id.toolbar;
    public static final int totalAmountLabel = com.braroto.bancamovil.particulares.R.id.totalAmountLabel;
    public static final int totalAmountText = com.braroto.bancamovil.particulares.R.id.totalAmountText;
    public static final int totalLabel = com.braroto.bancamovil.particulares.R.id.totalLabel;
    public static final int trailingIcon = com.braroto.bancamovil.particulares.R.id.trailingIcon;
    public static final int value = com.braroto.bancamovil.particulares.R.id.value;
    public static final int valueText = com.braroto.bancamovil.particulares.R.id.valueText;
    public static final int viewSpacer = com.braroto.bancamovil.particulares.R.id.viewSpacer;
}
