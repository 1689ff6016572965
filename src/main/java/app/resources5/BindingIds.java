package app.resources5;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class BindingIds {

    private BindingIds() {
    }

    public static final int description = R.id.description;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int highlightColorLayout = R.id.highlightColorLayout;
    public static final int imageView = R.id.imageView;
    public static final int sendMoneyFragmentContainerView = R.id.sendMoneyFragmentContainerView;
    public static final int title = R.id.title;
    public static final int titleTextView = R.id.titleTextView;
    public static final int toolbar = R.id.toolbar;
    public static final int topSpaceLinearLayout = R.id.topSpaceLinearLayout;
}
