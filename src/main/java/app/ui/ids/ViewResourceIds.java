package app.ui.ids;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewResourceIds {

    private ViewResourceIds() {
    }

    public static final int appBar = R.id.appBar;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int icon = R.id.icon;
    public static final int primaryButton = R.id.primaryButton;
    public static final int recyclerView = R.id.recyclerView;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbarLayout = R.id.toolbarLayout;
}
