package app.databinding8;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * View binding of the search bar included in the shimmer toolbar layout (search_include). Its root is the only view it holds.
 */
public final class SearchBarBinding {
    @NonNull
    public final LinearLayout rootView;

    public SearchBarBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        return new SearchBarBinding((LinearLayout) rootView);
    }
}
