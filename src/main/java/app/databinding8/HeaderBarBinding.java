package app.databinding8;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * View binding of the header bar included in the shimmer toolbar layout (header_include). Its root is the only view it holds.
 */
public final class HeaderBarBinding {
    @NonNull
    public final LinearLayout rootView;

    public HeaderBarBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBarBinding bind(@NonNull View rootView) {
        return new HeaderBarBinding((LinearLayout) rootView);
    }
}
