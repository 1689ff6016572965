package app.binding.shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * A menu card row: icon, title and subtitle inside a clickable root (see ItemViewHolder). Rows of
 * a concrete layout extend it with their inflate (ViewRowFormOverviewBinding).
 */
public class CardLayoutBinding {

    @NonNull
    public final View rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    protected CardLayoutBinding(@NonNull View rootLayout, @NonNull ImageView imageView,
            @NonNull TextView tvTitle, @NonNull TextView tvSubtitle) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** The view with [id] inside [root]; a missing one is reported by its resource name. */
    @NonNull
    protected static <T extends View> T requireView(@NonNull View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
