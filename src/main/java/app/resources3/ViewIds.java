/*
 * Maps thirty-one R.id names to fields of the same name, none sharing a value. R.id is one
 * namespace, so names that recur in other classes hold equal values there: contentLayout,
 * headerImage, hintText, iconView, imageView, labelText, scrollView and valueText match
 * app.resources.ids.ViewIds.
 */
package app.resources3;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int amountText = R.id.amountText;
    public static final int appBar = R.id.appBar;
    public static final int checkBox = R.id.checkBox;
    public static final int checkboxLayout = R.id.checkboxLayout;
    public static final int collapsingToolbar = R.id.collapsingToolbar;
    public static final int contentLayout = R.id.contentLayout;
    public static final int divider = R.id.divider;
    public static final int enabledSwitch = R.id.enabledSwitch;
    public static final int firstText = R.id.firstText;
    public static final int formSwitch = R.id.formSwitch;
    public static final int headerImage = R.id.headerImage;
    public static final int hintText = R.id.hintText;
    public static final int iconLabel = R.id.iconLabel;
    public static final int iconView = R.id.iconView;
    public static final int imageView = R.id.imageView;
    public static final int labelText = R.id.labelText;
    public static final int mainButton = R.id.mainButton;
    public static final int optionsLayout = R.id.optionsLayout;
    public static final int recyclerView = R.id.recyclerView;
    public static final int saveButton = R.id.saveButton;
    public static final int scrollView = R.id.scrollView;
    public static final int secondText = R.id.secondText;
    /**
     * settingsRecyclerView and recyclerView are different ids, as are summaryTitleText and
     * titleText, so a lookup through the wrong one finds another view or none.
     */
    public static final int settingsRecyclerView = R.id.settingsRecyclerView;
    public static final int settingsTitle = R.id.settingsTitle;
    public static final int spacer = R.id.spacer;
    public static final int subtitleText = R.id.subtitleText;
    public static final int summarySubtitleText = R.id.summarySubtitleText;
    public static final int summaryTitleText = R.id.summaryTitleText;
    public static final int titleText = R.id.titleText;
    /**
     * toolbar has the same value as BindingIds.toolbar in app.resources5, and imageView the same
     * as BindingIds.imageView.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int valueText = R.id.valueText;
}
