package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braroto.bancamovil.particulares.R;

/** Binding of view_row_form_overview, a row of the profile menu (OverviewMenuActivity). */
public final class ViewRowFormOverviewBinding extends CardLayoutBinding {

    private ViewRowFormOverviewBinding(@NonNull View root) {
        super(root, requireView(root, R.id.imageView), requireView(root, R.id.tvTitle),
                requireView(root, R.id.tvSubtitle));
    }

    @NonNull
    public static ViewRowFormOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_row_form_overview, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRowFormOverviewBinding bind(@NonNull View root) {
        return new ViewRowFormOverviewBinding(root);
    }
}
