/*
 * Gathers view ids from the app's generated R class under plain names, so other packages reach
 * them through this one class. Each field copies the same-named R.id value.
 */
package app.psd2;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewIds {

    /**
     * The private constructor keeps the class, which holds only constants, from being instantiated
     * outside it.
     */
    private ViewIds() {
    }

    /**
     * If a view id is removed or renamed in the layouts, the R.id reference fails and this class
     * stops compiling.
     */
    public static final int amountLabel = R.id.amountLabel;
    public static final int chart = R.id.chart;
    public static final int chartExtraText = R.id.chartExtraText;
    public static final int chartGroup = R.id.chartGroup;
    public static final int chartImage = R.id.chartImage;
    public static final int chartSubtitle = R.id.chartSubtitle;
    public static final int chartTitle = R.id.chartTitle;
    public static final int contentLayout = R.id.contentLayout;
    public static final int detailText = R.id.detailText;
    public static final int footerText = R.id.footerText;
    public static final int infoLayout = R.id.infoLayout;
    public static final int logo = R.id.logo;
    public static final int noteText = R.id.noteText;
    public static final int primaryButton = R.id.primaryButton;
    public static final int progressChart = R.id.progressChart;
    public static final int scrollView = R.id.scrollView;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int subtitleText = R.id.subtitleText;
    public static final int tertiaryButton = R.id.tertiaryButton;
    public static final int titleText = R.id.titleText;
    /**
     * Like every field here, this holds only the id value; getting the view still needs a lookup
     * in an inflated layout.
     */
    public static final int toolbar = R.id.toolbar;
}
