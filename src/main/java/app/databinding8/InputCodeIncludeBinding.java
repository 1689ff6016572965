package app.databinding8;

import android.view.View;

/**
 * View binding of the block that the code input screen includes. Its callers only bind it;
 * none of its views is read.
 */
public final class InputCodeIncludeBinding {

    public final View rootView;

    public InputCodeIncludeBinding(View rootView) {
        this.rootView = rootView;
    }

    public static InputCodeIncludeBinding bind(View rootView) {
        return new InputCodeIncludeBinding(rootView);
    }
}
