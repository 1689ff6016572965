package app.databinding8;

import android.view.View;

/**
 * View binding of the title block that the credit card layout includes. Its callers only bind it;
 * none of its views is read.
 */
public final class TitleLayoutBinding {

    public final View rootView;

    public TitleLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    public static TitleLayoutBinding bind(View rootView) {
        return new TitleLayoutBinding(rootView);
    }
}
