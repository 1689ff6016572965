/*
 * Holds the coverage list sheet's views as final fields, each found once by id. inflate builds the
 * layout unattached, adds it to the parent if asked, then hands the root to bind. bind looks up
 * the three required views in turn and throws a NullPointerException naming the first one that is
 * missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.braroto.android_new_seguros.presentation.widget.coverageonoff.CoverageOnOffListView;
import com.braroto.bancamovil.particulares.R;

/**
 * View binding of bottom_sheet_coverage_list: the sheet's title, its close icon and the list of
 * coverage switches (the view the sheet also finds by R.id.coverageOnOffListView).
 */
public final class BottomSheetCoverageListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final CoverageOnOffListView coverageList;

    /**
     * Private, so instances come only from bind, which has already checked that each view is
     * non-null.
     */
    private BottomSheetCoverageListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
            @NonNull ImageView iconImage, @NonNull CoverageOnOffListView coverageList) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.iconImage = iconImage;
        this.coverageList = coverageList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetCoverageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false so that bind receives the layout's own
        // root rather than the parent. When attachToParent is true, parent must be non-null, or
        // addView throws.
        View root = inflater.inflate(R.layout.bottom_sheet_coverage_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetCoverageListBinding bind(@NonNull View rootView) {
        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: tvTitle");
        }
        ImageView iconImage = rootView.findViewById(R.id.iconImage);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: iconImage");
        }
        // The field is named coverageList, but the lookup and the error message use the id
        // coverageOnOffListView.
        CoverageOnOffListView coverageList = rootView.findViewById(R.id.coverageOnOffListView);
        if (coverageList == null) {
            throw new NullPointerException("Missing required view with ID: coverageOnOffListView");
        }
        // The cast requires the layout's root to be a LinearLayout; any other root throws a
        // ClassCastException.
        return new BottomSheetCoverageListBinding((LinearLayout) rootView, tvTitle, iconImage, coverageList);
    }
}
